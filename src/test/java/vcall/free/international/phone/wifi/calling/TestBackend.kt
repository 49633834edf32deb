package vcall.free.international.phone.wifi.calling

import android.os.Looper
import org.robolectric.Shadows.shadowOf
import stubs.server.ApiServer
import vcall.free.international.phone.wifi.calling.lib.AppServices

/** Test help: the server stand-in on a free port with the app pointed at it, and waiting on replies. */
object TestBackend {

    fun start(): ApiServer {
        val server = ApiServer.start(0)
        AppServices.translatePrefs.putString2("server_url", "http://127.0.0.1:${server.port()}/")
        return server
    }

    /** Runs the main looper until [done] holds (replies arrive on a worker, then on the main thread). */
    fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done() || System.currentTimeMillis() > end) return
            Thread.sleep(20)
        }
    }
}
