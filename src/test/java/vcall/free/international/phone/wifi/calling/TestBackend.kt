/*
 * Shared helpers for the Robolectric tests. start runs an ApiServer on a free port and stores its
 * address in the app's preferences, so the app's requests go there. waitFor advances the main
 * looper until a condition holds or 30 seconds pass. openHome and openFromDrawer start
 * MainActivity as a returning user with contacts allowed, and the latter follows a drawer item to
 * the activity it starts.
 */
package vcall.free.international.phone.wifi.calling

import android.Manifest
import android.app.Activity
import android.os.Looper
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.ApiServer
import vcall.free.international.phone.wifi.calling.lib.AppServices

/** Test help: the server stand-in on a free port with the app pointed at it, waiting on replies, and opening the home screen. */
object TestBackend {

    fun start(): ApiServer {
        // Port 0 lets the system choose a free port, so tests never collide on a fixed one.
        val server = ApiServer.start(0)
        // Must be written before the app makes its first request, or that request goes to whatever
        // address was stored before.
        AppServices.translatePrefs.putString("server_url", "http://127.0.0.1:${server.port()}/")
        return server
    }

    /** Runs the main looper until [done] holds (replies arrive on a worker, then on the main thread). */
    fun waitFor(done: () -> Boolean) {
        // On timeout the loop returns without failing. The caller's next assertion is what reports
        // the failure.
        val end = System.currentTimeMillis() + 30_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done() || System.currentTimeMillis() > end) return
            // The sleep lets worker threads deliver replies between two idles of the main looper.
            Thread.sleep(20)
        }
    }

    /** Starts the app from its launcher for a returning user (agreement accepted before). */
    fun openHome(): MainActivity {
        val app = RuntimeEnvironment.getApplication()
        AppServices.translatePrefs.putBoolean("is_first", false)
        // Contacts allowed: the contacts page asks for nothing, so no permission request joins the started activities.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.READ_PHONE_STATE)
        return Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
    }

    /** Opens the home screen, then the drawer's [item], which must start [screen]. */
    fun <T : Activity> openFromDrawer(item: Int, screen: Class<T>): T {
        val main = openHome()
        // Runs the menu item's action directly, without opening the drawer.
        main.binding.navigationView.menu.performIdentifierAction(item, 0)
        val started = shadowOf(main).nextStartedActivity
        assertEquals(screen.name, started.component!!.className)
        // The started intent is used as is, so the screen gets the extras the drawer item put on
        // it.
        return Robolectric.buildActivity(screen, started).setup().get()
    }
}
