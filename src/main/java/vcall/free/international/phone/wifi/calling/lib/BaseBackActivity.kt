/*
 * Builds on the data-binding base: once binding exists, a view with id toolbar becomes the action
 * bar, and its navigation click hides the keyboard and finishes.
 */
package vcall.free.international.phone.wifi.calling.lib

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ViewDataBinding
import app.device.util.hideSoftKeyboard
import vcall.free.international.phone.wifi.calling.R

abstract class BaseBackActivity<T : ViewDataBinding> : BaseDataBindingActivity<T>() {

    var toolbar: Toolbar? = null



    override fun onBindingCreated(savedInstanceState: Bundle?) {
        super.onBindingCreated(savedInstanceState)

        toolbar = findViewById(R.id.toolbar)
        // Layouts without R.id.toolbar leave toolbar null and skip this setup.
        toolbar?.let {
            setSupportActionBar(it)
            it.setNavigationOnClickListener {
                hideSoftKeyboard(this)
                finish()
            }

        }
    }

}
