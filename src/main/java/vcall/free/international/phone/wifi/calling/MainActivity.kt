package vcall.free.international.phone.wifi.calling

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.core.view.GravityCompat
import app.databinding.ActivityMainBinding
import app.device.util.IntentBuilder
import vcall.free.international.phone.wifi.calling.lib.BaseDataBindingActivity
import vcall.free.international.phone.wifi.calling.ui.FeedbackActivity
import vcall.free.international.phone.wifi.calling.ui.InviteFriendsDispatcher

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
                R.id.nav_invite -> IntentBuilder.build(this, InviteFriendsDispatcher).start()
                R.id.nav_feedback -> IntentBuilder.build(this) {
                    setTargetClass(FeedbackActivity::class.java)
                    useSlideAnimation()
                }.start()
            }
            binding.drawer.closeDrawer(GravityCompat.START)
            true
        }
    }
}
