package vcall.free.international.phone.wifi.calling.api

/**
 * One phone number of a contact on the phone: id is the number's row, contactId the contact's,
 * photoId the row of its photo (0 for none).
 */
data class Contact(val id: Long, val contactId: Long, val phone: String, val username: String, val photoId: Long)
