package vcall.free.international.phone.wifi.calling.api

/**
 * points is the price of a minute; errmsg says why the number was refused when errcode is not 0.
 */
data class PriceResp(val errcode: Int, val errmsg: String, val points: Int)
