package vcall.free.international.phone.wifi.calling.api

/**
 * One call in the call history. addTime is the moment the record was saved; username is null for a
 * number that is not a contact.
 */
data class Record(
    val id: Long, val phoneId: Long, val contractId: Long, val phone: String, val iso: String, val code: String,
    val prefix: String, val username: String?, val userPhoto: Long, val addTime: Long, val duration: Long,
    val rate: Int, val coinCost: Int, val state: Int
)
