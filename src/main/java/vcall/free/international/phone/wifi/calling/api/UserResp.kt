/*
 * The server's user reply; callers read user only when errcode is 0.
 */
package vcall.free.international.phone.wifi.calling.api

data class UserResp(val errcode: Int, val user: User?)
