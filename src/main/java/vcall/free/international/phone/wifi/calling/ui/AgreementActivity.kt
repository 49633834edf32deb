/*
 * Opens a screen with a back action and fills its text from the agreement.txt asset.
 */
package vcall.free.international.phone.wifi.calling.ui

import android.os.Bundle
import android.text.Html
import app.databinding.ActivityAgreementBinding
import app.device.util.FileHelper
import vcall.free.international.phone.wifi.calling.R
import vcall.free.international.phone.wifi.calling.lib.BaseBackActivity

/** Shows the agreement text that the first-start dialog asks the user to accept. */
class AgreementActivity : BaseBackActivity<ActivityAgreementBinding>() {

    override val layoutRes: Int
        get() = R.layout.activity_agreement

    override fun onBindingCreated(savedInstanceState: Bundle?) {
        super.onBindingCreated(savedInstanceState)
        // Html.fromHtml turns the file's markup into styled text, so tags in the asset show as
        // formatting rather than as literal text.
        binding.agreementText.text = Html.fromHtml(FileHelper.readAssetText(assets, "agreement.txt"))
    }
}
