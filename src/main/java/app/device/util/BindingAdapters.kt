package app.device.util

import android.widget.ImageView
import vcall.free.international.phone.wifi.calling.R

object BindingAdapters {

    /**
     * Shows the flag of the country with this ISO code; a null code clears it. The flag images
     * are not in the project, so every country shows the same placeholder.
     */
    @JvmStatic
    fun loadFlag(view: ImageView, iso: String?) {
        if (iso.isNullOrEmpty()) {
            view.setImageDrawable(null)
        } else {
            view.setImageResource(R.drawable.flag_placeholder)
        }
    }
}
