/*
 * Gson fills only errcode from the points reply; other keys are ignored.
 */
package vcall.free.international.phone.wifi.calling.api

data class AddPointsResp(val errcode: Int)
