package vcall.free.international.phone.wifi.calling

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.core.view.GravityCompat
import app.databinding.ActivityMainBinding
import app.device.util.IntentBuilder
import app.device.util.NotificationHelper
import app.device.util.UserHolder
import app.dialog.ExitDialog
import vcall.free.international.phone.wifi.calling.lib.AppServices
import vcall.free.international.phone.wifi.calling.lib.BaseDataBindingActivity
import vcall.free.international.phone.wifi.calling.ui.AgreementDialog
import vcall.free.international.phone.wifi.calling.ui.CallRatesActivity
import vcall.free.international.phone.wifi.calling.ui.FeedbackActivity
import vcall.free.international.phone.wifi.calling.ui.InviteFriendsDispatcher
import vcall.free.international.phone.wifi.calling.ui.SetPhoneNumberDispatcher
import vcall.free.international.phone.wifi.calling.ui.SettingActivity

class MainActivity : BaseDataBindingActivity<ActivityMainBinding>() {
    override val layoutRes2: Int
        get() = R.layout.activity_main

    override fun onBindingCreated(savedInstanceState: Bundle?) {
        super.onBindingCreated(savedInstanceState)
        setSupportActionBar(binding.toolbar)
        val toggle = ActionBarDrawerToggle(this, binding.drawer, binding.toolbar, R.string.app_name, R.string.app_name)
        binding.drawer.addDrawerListener(toggle)
        toggle.syncState()
        binding.navigationView.setNavigationItemSelectedListener { item: MenuItem ->
            when (item.itemId) {
                R.id.nav_setting -> startActivity(Intent(this, SettingActivity::class.java))
                R.id.nav_call_rates -> startActivity(Intent(this, CallRatesActivity::class.java))
                R.id.nav_set_phone -> IntentBuilder.build(this, SetPhoneNumberDispatcher).start()
                R.id.nav_invite -> IntentBuilder.build(this, InviteFriendsDispatcher).start()
                R.id.nav_feedback -> IntentBuilder.build(this) {
                    setTargetClass(FeedbackActivity::class.java)
                    useSlideAnimation()
                }.start()
            }
            binding.drawer.closeDrawer(GravityCompat.START)
            true
        }
        // The notification offer goes first, so the agreement dialog of a first start lies on top.
        val notifications = NotificationHelper.getInstance()
        if (!notifications.areNotificationsEnabled()) notifications.showNotificationSettingsDialog(this)
        if (AppServices.translatePrefs.getBoolean("is_first", true)) AgreementDialog(this) { agreed -> if (!agreed) finish() }.show()
        // The user comes from the server at every start.
        compositeDisposable.add(UserHolder.instance.refresh())
    }

    /** Back on the home screen asks first, with the exit dialog; its exit closes the app. */
    override fun onBackPressed() {
        ExitDialog(this) { action ->
            when (action) {
                0 -> finish()
            }
        }.show()
    }
}
