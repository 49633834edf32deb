/*
 * Stores the application context in a static field when the process starts. The companion then
 * hands out that context, the files path and a lazily built set of app-wide services.
 */
package vcall.free.international.phone.wifi.calling.lib

import android.app.Application
import android.content.Context
import app.device.util.KService
import app.device.util.TranslatePrefs

class App : Application() {

    override fun onCreate() {
        super.onCreate()
        context = this
    }

    /**
     * The app-wide services that AppServices hands out, built on first use.
     */
    class Component(context: Context) {
        private val translatePrefs = TranslatePrefs(context)
        private val kService = KService()

        fun translatePrefs(): TranslatePrefs? = translatePrefs

        fun kService(): KService? = kService
    }

    companion object {
        private var context: Context? = null

        /**
         * Built on its first read, which must come after onCreate, or context!! throws.
         */
        val component: Component by lazy { Component(context!!) }

        @JvmStatic
        fun getContext(): Context? = context

        @JvmStatic
        fun getFilesPath(): String = context!!.filesDir.path
    }
}
