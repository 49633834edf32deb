/*
 * Exposes two shared services, each fetched once from App.component on first read; a null result
 * throws.
 */
package vcall.free.international.phone.wifi.calling.lib

import app.device.util.KService
import app.device.util.TranslatePrefs

object AppServices {
    val translatePrefs: TranslatePrefs by lazy {
        App.component.translatePrefs()!!
    }
    val kService: KService by lazy {
        App.component.kService()!!
    }
}
