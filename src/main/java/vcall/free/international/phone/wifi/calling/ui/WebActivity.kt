/*
 * Shows a page in a WebView with JavaScript turned on, taking the page address and the action-bar
 * title from the url and title intent extras.
 */
package vcall.free.international.phone.wifi.calling.ui

import android.annotation.SuppressLint
import android.os.Bundle
import app.databinding.ActivityWebBinding
import vcall.free.international.phone.wifi.calling.R
import vcall.free.international.phone.wifi.calling.lib.BaseBackActivity

class WebActivity : BaseBackActivity<ActivityWebBinding>() {

    override val layoutRes: Int
        get() = R.layout.activity_web

    @SuppressLint("SetJavaScriptEnabled")
    override fun onBindingCreated(savedInstanceState: Bundle?) {
        super.onBindingCreated(savedInstanceState)

        val title = intent.getStringExtra("title")
        supportActionBar?.title = title

        val url = intent.getStringExtra("url")
        binding.webView.settings.javaScriptEnabled = true
        // A missing url extra loads an empty string instead of passing null.
        binding.webView.loadUrl(url ?: "")
    }

}
