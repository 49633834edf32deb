package vcall.free.international.phone.wifi.calling

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.core.view.GravityCompat
import app.databinding.ActivityMainBinding
import vcall.free.international.phone.wifi.calling.lib.BaseDataBindingActivity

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
            binding.drawer.closeDrawer(GravityCompat.START)
            true
        }
    }
}
