/*
 * Shows the about screen and fills the layout binding with the app's version name once the binding
 * exists.
 */
package vcall.free.international.phone.wifi.calling.ui

import android.os.Bundle
import app.databinding.ActivityAboutBinding
import util.getVersionName
import vcall.free.international.phone.wifi.calling.R
import vcall.free.international.phone.wifi.calling.lib.BaseBackActivity

class AboutActivity : BaseBackActivity<ActivityAboutBinding>() {

  override val layoutRes: Int
    get() = R.layout.activity_about

  override fun onBindingCreated(savedInstanceState: Bundle?) {
    super.onBindingCreated(savedInstanceState)

    // The version name is read again each time the screen is created.
    binding.version = getVersionName(this)
  }
}
