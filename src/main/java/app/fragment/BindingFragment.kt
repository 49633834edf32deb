/*
 * Inflates the subclass's layout through DataBindingUtil in onCreateView and keeps the binding,
 * then calls initViews from onViewCreated. Subclasses may therefore use binding from initViews on,
 * but never before onCreateView.
 */
package app.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/**
 * A fragment whose view is the bound layout layoutResId2; initViews runs once the view exists.
 */
abstract class BindingFragment<B : ViewDataBinding> : Fragment() {
    lateinit var binding: B

    abstract val layoutResId2: Int

    abstract fun initViews(v: View)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager attaches the returned root to
        // container itself.
        binding = DataBindingUtil.inflate(inflater, layoutResId2, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews(view)
    }
}
