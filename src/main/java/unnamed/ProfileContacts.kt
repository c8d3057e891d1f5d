/*
 * Holds a profile's optional email and phone, and whether a password is set.
 */
package unnamed

data class ProfileContacts(
    val email: String?,
    val phone: String?,
    val hasPassword: Boolean,
)
