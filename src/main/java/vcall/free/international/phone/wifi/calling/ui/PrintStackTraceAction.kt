/*
 * Error handler that prints any throwable's stack trace.
 */
package vcall.free.international.phone.wifi.calling.ui

object PrintStackTraceAction : (Throwable) -> Unit {
    override fun invoke(e: Throwable) = e.printStackTrace()
}
