/*
 * Adds a fixed points amount to today's stored credits when a points response comes back.
 */
package vcall.free.international.phone.wifi.calling.ui

import app.database.VcallDatabaseHelper
import vcall.free.international.phone.wifi.calling.api.AddPointsResp

class AddPointsHandler(private val points: Int) : (AddPointsResp) -> Unit {
    override fun invoke(resp: AddPointsResp) {
        // Only errcode 0 counts; e.g. 30 credits plus 10 points stores 40, any other code changes
        // nothing.
        if (resp.errcode == 0) {
            VcallDatabaseHelper.getInstance().let { it.setTodayCredits(it.getTodayCredits() + points) }
        }
    }
}
