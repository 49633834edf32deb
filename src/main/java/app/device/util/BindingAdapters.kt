/*
 * Holds static helpers for Java callers, made static by @JvmStatic, that fill image views and text
 * from call and contact data: a flag, a contact avatar, a call's time and a state icon level.
 */
package app.device.util

import android.content.ContentUris
import android.provider.ContactsContract
import android.widget.ImageView
import app.ui.CircleCropTransformation
import com.bumptech.glide.Glide
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import vcall.free.international.phone.wifi.calling.R
import vcall.free.international.phone.wifi.calling.api.Contact

object BindingAdapters {

    /**
     * Shows the flag of the country with this ISO code; a null code clears it. The flag images
     * are not in the project, so every country shows the same placeholder.
     */
    @JvmStatic
    fun loadFlag(view: ImageView, iso: String?) {
        // isNullOrEmpty clears the image for an empty code too.
        if (iso.isNullOrEmpty()) {
            view.setImageDrawable(null)
        } else {
            view.setImageResource(R.drawable.flag_placeholder)
        }
    }

    /**
     * The contact's photo cropped to a circle, or the plain avatar for a contact without a photo.
     * Glide 3 is given the application context: with an activity it would look for the support
     * library's FragmentActivity.
     */
    @JvmStatic
    fun setContactAvatar(view: ImageView, contact: Contact?) {
        // Clearing first cancels any load still pending for this view, so a reused view never
        // receives the previous contact's photo late.
        Glide.clear(view)
        // A photoId of zero or below shows the avatar without touching the contacts provider.
        if (contact == null || contact.photoId <= 0) {
            view.setImageResource(R.drawable.l4_avatar)
        } else {
            val context = view.context.applicationContext
            // The image comes from the contact URI built from contactId. The avatar shows while it
            // loads, and the circle crop is applied to the result.
            Glide.with(context)
                .load(ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, contact.contactId))
                .placeholder(R.drawable.l4_avatar)
                .transform(CircleCropTransformation(context))
                .into(view)
        }
    }

    /**
     * The day and time of a call record, e.g. "2024-03-05 14:07".
     */
    @JvmStatic
    fun formatTime(time: Long): String = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(Date(time))

    /**
     * The state of a call record as the level of the state icon, each level in its own colour.
     */
    @JvmStatic
    fun setStateIcon(view: ImageView, state: Int) {
        // The drawable picks its image by level, so each state must be a level it defines.
        view.setImageLevel(state)
    }
}
