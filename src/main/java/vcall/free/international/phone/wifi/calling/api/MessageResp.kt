package vcall.free.international.phone.wifi.calling.api

/**
 * errmsg says why the server refused the call when errcode is not 0.
 */
data class MessageResp(val errcode: Int, val errmsg: String)
