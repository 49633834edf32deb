/*
 * Hosts the home screen: a drawer that opens the settings, rates, phone, invite and feedback
 * screens, a container that starts with the home tabs, and the calling and dialer entry points
 * that other screens use. On creation it also offers notification settings, shows the agreement on
 * a first start and refreshes the user under compositeDisposable. startCall resolves the country,
 * shows CallDialog, and starts CallActivity with the call's details once the dialog returns a
 * price. Back closes the dialer first, or else asks through ExitDialog.
 */
package vcall.free.international.phone.wifi.calling

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.core.view.GravityCompat
import app.database.VcallDatabaseHelper
import app.databinding.ActivityMainBinding
import app.device.util.IntentBuilder
import app.device.util.NotificationHelper
import app.device.util.UserHolder
import app.device.util.showToast
import app.dialog.CallDialog
import app.dialog.DialHandler
import app.dialog.ExitDialog
import app.dialog.HomeTabsFragment
import com.google.i18n.phonenumbers.NumberParseException
import vcall.free.international.phone.wifi.calling.lib.AppServices
import vcall.free.international.phone.wifi.calling.lib.BaseDataBindingActivity
import vcall.free.international.phone.wifi.calling.ui.AgreementDialog
import vcall.free.international.phone.wifi.calling.ui.CallActivity
import vcall.free.international.phone.wifi.calling.ui.CallRatesActivity
import vcall.free.international.phone.wifi.calling.ui.CoinsFragment
import vcall.free.international.phone.wifi.calling.ui.FeedbackActivity
import vcall.free.international.phone.wifi.calling.ui.InviteFriendsDispatcher
import vcall.free.international.phone.wifi.calling.ui.SetPhoneNumberDispatcher
import vcall.free.international.phone.wifi.calling.ui.SettingActivity

class MainActivity : BaseDataBindingActivity<ActivityMainBinding>() {
    override val layoutRes: Int
        get() = R.layout.activity_main

    override fun onBindingCreated(savedInstanceState: Bundle?) {
        super.onBindingCreated(savedInstanceState)
        setSupportActionBar(binding.toolbar)
        // Both content descriptions are app_name, announced when the drawer opens and closes.
        val toggle = ActionBarDrawerToggle(this, binding.drawer, binding.toolbar, R.string.app_name, R.string.app_name)
        binding.drawer.addDrawerListener(toggle)
        // syncState after adding the listener puts the toggle icon in step with the drawer's
        // current state.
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
            // Every item, handled or not, closes the drawer, and returning true marks it as
            // selected.
            binding.drawer.closeDrawer(GravityCompat.START)
            true
        }
        // This runs only on a fresh start. After recreation the fragment manager restores the tabs
        // itself, and adding them here would stack a second copy.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction().add(R.id.container, HomeTabsFragment()).commit()
        // The notification offer goes first, so the agreement dialog of a first start lies on top.
        val notifications = NotificationHelper.getInstance()
        if (!notifications.areNotificationsEnabled()) notifications.showNotificationSettingsDialog(this)
        // A missing is_first counts as true, so the agreement shows; declining it finishes the
        // activity.
        if (AppServices.translatePrefs.getBoolean("is_first", true)) AgreementDialog(this) { agreed -> if (!agreed) finish() }.show()
        // The user comes from the server at every start.
        compositeDisposable.add(UserHolder.instance.refresh())
    }

    /**
     * Shows the call dialog for the national number [phone] in the country of [regionCode].
     */
    fun startCall(phone: String, regionCode: String, contactName: String = "") {
        // An ISO code without a country row stops with a toast instead of a dialog.
        val country = VcallDatabaseHelper.getInstance().getCountryByIso(regionCode)
            ?: return showToast(this, "Unknown country: $phone")
        // makeCall gets the price of a minute and opens the in-call screen.
        CallDialog(this) { price ->
            startActivity(Intent(this, CallActivity::class.java).putExtra("phone", phone).putExtra("iso", country.iso)
                .putExtra("code", country.code).putExtra("prefix", country.prefix).putExtra("contactName", contactName)
                .putExtra("price", price))
        }.apply {
            this.country = country
            phoneNumber = phone
            // The dialog is on screen before its price is asked for, so a parse failure below can
            // dismiss it again.
            show()
            try {
                fetchPrice()
            } catch (e: NumberParseException) {
                // A NumberParseException thrown by fetchPrice itself shows the parser's message
                // and closes the dialog.
                showToast(this@MainActivity, e.message)
                dismiss()
            }
        }
    }

    fun openDialer() {
        // Putting the dialer on the back stack is what lets onBackPressed pop it before the exit
        // dialog is considered.
        supportFragmentManager.beginTransaction().add(R.id.container, DialHandler()).addToBackStack(null).commit()
    }

    /**
     * Back on the home tabs asks first, with the exit dialog: its exit closes the app, check-in
     * and more credits go to the credits page, check-in also opening the page's check-in. An open
     * dialer is closed first.
     */
    override fun onBackPressed() {
        if (supportFragmentManager.backStackEntryCount > 0) return super.onBackPressed()
        ExitDialog(this) { action ->
            val tabs = supportFragmentManager.findFragmentById(R.id.container) as HomeTabsFragment
            // Actions other than 0, 2 and 3 do nothing.
            when (action) {
                0 -> finish()
                2, 3 -> {
                    // Tab 2 is the credits tab. first() throws unless a CoinsFragment is already
                    // among the tabs' child fragments.
                    tabs.selectTab(2)
                    val coins = tabs.childFragmentManager.fragments.filterIsInstance<CoinsFragment>().first()
                    // The check-in runs through the fragment's own click handler, given its
                    // button.
                    if (action == 2) coins.onCheckInClick(coins.binding.button)
                }
            }
        }.show()
    }
}
