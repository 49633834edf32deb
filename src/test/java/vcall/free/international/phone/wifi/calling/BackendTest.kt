/*
 * Runs the app against the ApiServer from TestBackend.start, which is stopped after each test. The
 * first test follows the user from the first start, through the object file and a failed refresh,
 * to the drawer. The second test calls getPrice directly for a full number and for a shorter one.
 */
package vcall.free.international.phone.wifi.calling

import android.Manifest
import app.device.util.FileHelper
import app.device.util.UserHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.ApiServer
import vcall.free.international.phone.wifi.calling.api.Api
import vcall.free.international.phone.wifi.calling.ui.CallRatesActivity

@RunWith(RobolectricTestRunner::class)
class BackendTest {

    private lateinit var server: ApiServer

    @Before
    fun start() {
        server = TestBackend.start()
    }

    @After
    fun stop() = server.stop()

    @Test
    fun startGetsTheUserKeepsItAndTheDrawerOpensCallRates() {
        // Cleared so that the user awaited below can only come from the start of MainActivity.
        UserHolder.instance.user = null
        // Contacts allowed: the contacts page asks for nothing, so no permission request joins the started activities.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.READ_PHONE_STATE)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        TestBackend.waitFor { UserHolder.instance.user != null }
        val user = UserHolder.instance.user!!
        assertEquals(100, user.points)
        assertEquals(3, user.max_wheel)
        assertEquals(6, user.invite!!.length)
        // The user is also written to the "user" object file, equal to the one held.
        assertEquals(user, FileHelper.readObjectFile("user"))

        // A failed refresh keeps the user held.
        server.stop()
        val refresh = UserHolder.instance.refresh()
        // Waits until the refresh's subscription has ended, however it ended.
        TestBackend.waitFor { refresh.isDisposed }
        assertEquals(user, UserHolder.instance.user)

        main.binding.navigationView.menu.performIdentifierAction(R.id.nav_call_rates, 0)
        // The nav_call_rates item starts CallRatesActivity, read from the shadow's queue of
        // started activities.
        assertEquals(CallRatesActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun priceIsPerMinuteOrRefusedWithAMessage() {
        val price = Api.apiService.getPrice("GB", "447400123456").blockingFirst()
        assertEquals(0, price.errcode)
        assertEquals(10, price.points)
        val refused = Api.apiService.getPrice("GB", "4474001").blockingFirst()
        // The refusal comes as a non-zero errcode whose message names the country, not as an
        // error.
        assertTrue(refused.errcode != 0 && refused.errmsg.contains("United Kingdom"))
    }
}
