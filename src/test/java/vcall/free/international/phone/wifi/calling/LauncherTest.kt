/*
 * Opens the app from its launcher intent against a local ApiServer, then reports what came up. It
 * prints the user fetched from the server and every visible text on screen, and draws the window
 * into target/screenshot.png. Finally it asserts that the launcher started MainActivity, that the
 * app name is on screen and that a user arrived.
 */
package vcall.free.international.phone.wifi.calling

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.device.util.UserHolder
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileOutputStream

/**
 * Starts the server stand-in (stubs/server) and the app from its launcher intent, prints the user
 * the app got from the server and the texts on screen and writes a screenshot to
 * target/screenshot.png; the README's start command runs this class.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LauncherTest {

    @Test
    fun launcherOpensHomeScreen() {
        val server = TestBackend.start()
        // Port 0 asks the system for any free port. The port actually chosen is printed.
        println("server stand-in: http://127.0.0.1:${server.port()}/")
        val context = RuntimeEnvironment.getApplication()
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        // The activity class is looked up by the launcher component's name, not named directly, so
        // the assertion below checks what the launcher really starts.
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(launch.component!!.className) as Class<android.app.Activity>
        val activity = Robolectric.buildActivity(launcher, Intent(launch)).setup().get()
        TestBackend.waitFor { UserHolder.instance.user != null }
        println("user from the server: ${UserHolder.instance.user}")
        val root = activity.window.decorView
        val texts = ArrayList<String>()
        collectTexts(root, texts)
        texts.forEach { println("screen text: $it") }
        // Bitmap.createBitmap rejects a width or height of zero, so an unmeasured window still
        // gets a 1x1 bitmap.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The target directory is created first, because FileOutputStream fails when its parent
        // directory does not exist.
        File("target").mkdirs()
        FileOutputStream("target/screenshot.png").use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: target/screenshot.png")
        assertTrue(activity is MainActivity)
        assertTrue(texts.contains(activity.getString(R.string.app_name)))
        assertNotNull(UserHolder.instance.user)
        server.stop()
    }

    private fun collectTexts(view: View, out: MutableList<String>) {
        // A view that is not visible is skipped together with all its children, so hidden texts
        // are never collected.
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotEmpty()) out.add(view.text.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) collectTexts(view.getChildAt(i), out)
    }
}
