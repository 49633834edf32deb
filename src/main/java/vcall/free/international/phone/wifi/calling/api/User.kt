package vcall.free.international.phone.wifi.calling.api

import java.io.Serializable

/**
 * Serializable because UserHolder keeps it in a file between starts.
 */
data class User(val points: Int, val max_wheel: Int, val invite: String?, val phone: String?) : Serializable
