/*
 * Binds the subclass layout in onCreate, stores it, then calls onBindingCreated so overrides can
 * rely on binding.
 */
package vcall.free.international.phone.wifi.calling.lib

import android.os.Bundle
import androidx.annotation.CallSuper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

abstract class BaseDataBindingActivity<T : ViewDataBinding> : BaseActivity() {
    /**
     * Reading it before onCreate assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var binding: T

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, layoutRes)
        onBindingCreated(savedInstanceState)
    }

    open fun onBindingCreated(savedInstanceState: Bundle?) {

    }
}
