/*
 * One argumentless callback; the implementer decides what confirming does.
 */
package app.dialog

/**
 * Handles the confirm button of the daily sign-in dialog layout.
 */
interface ClickPresenter {
    fun confirm()
}
