package vcall.free.international.phone.wifi.calling.api

/**
 * Each rate row is iso, points per minute, calling code, country name, sorted by name.
 */
data class RateResp(val errcode: Int, val rates: List<Array<String>>)
