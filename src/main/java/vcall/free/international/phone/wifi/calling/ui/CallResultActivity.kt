package vcall.free.international.phone.wifi.calling.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.database.VcallDatabaseHelper
import app.databinding.CallResultActivityBinding
import vcall.free.international.phone.wifi.calling.R
import vcall.free.international.phone.wifi.calling.lib.BaseBackActivity

/**
 * Sums up the call just ended: the extras of the in-call screen plus "duration" (seconds) and
 * "points" (what the server billed). The primary action calls the number again, the secondary one
 * closes the screen.
 */
class CallResultActivity : BaseBackActivity<CallResultActivityBinding>() {
    override val layoutRes2: Int
        get() = R.layout.activity_call_result

    override fun onBindingCreated(savedInstanceState: Bundle?) {
        super.onBindingCreated(savedInstanceState)
        // The binding's variables are public fields named like their setters, so the setters are
        // called by name to rebind.
        binding.setCallResultActivity(this)
        binding.setCountry(VcallDatabaseHelper.getInstance().getCountryByIso(intent.getStringExtra("iso") ?: ""))
        binding.setPhoneNumber("+${intent.getStringExtra("code")} ${intent.getStringExtra("phone")}")
        binding.setDisplayName(intent.getStringExtra("contactName"))
        binding.titleText.text = CallActivity.formatDuration(intent.getLongExtra("duration", 0))
        binding.statusText.text = intent.getIntExtra("points", 0).toString()
        binding.progressBar.visibility = View.GONE
    }

    fun onPrimaryActionClick() {
        startActivity(Intent(this, CallActivity::class.java).putExtras(intent))
        finish()
    }

    fun onSecondaryActionClick() {
        finish()
    }
}
