/*
 * Each callback receives the clicked button's view, one method per button.
 */
package app.dialog

import android.view.View

/**
 * Click handler of the two buttons of dialog_rate (RateDialogBinding's handler).
 */
interface ClickActions {
    fun onFirstButtonClick(view: View)

    fun onSecondButtonClick(view: View)
}
