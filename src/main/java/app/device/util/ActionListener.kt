/*
 * Callbacks that report acceptance, rejection, successful loading or failure to an implementer.
 */
package app.device.util

interface ActionListener {

    fun onAccepted()

    fun onRejected()

    fun onLoaded()

    fun onFailed()
}
