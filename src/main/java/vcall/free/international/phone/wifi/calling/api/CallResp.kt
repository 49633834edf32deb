package vcall.free.international.phone.wifi.calling.api

/**
 * A call placed through the server: state is 1 ringing, 2 answered, 3 ended; duration is the
 * seconds it has been answered and points what it was billed once ended. errmsg says why the call
 * was refused (errcode not 0) or why it ended.
 */
data class CallResp(val errcode: Int, val errmsg: String, val id: String?, val state: Int, val duration: Long, val points: Int)
