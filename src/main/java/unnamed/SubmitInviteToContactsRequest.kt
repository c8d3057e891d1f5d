/*
 * Request body that Gson serializes under snake_case keys. Only activeTo must be supplied; name
 * defaults to empty and the other fields default to null.
 */
package unnamed

import java.time.OffsetDateTime
import com.google.gson.annotations.SerializedName

data class SubmitInviteToContactsRequest(
	@SerializedName("name")
	val name: String = "",
	@SerializedName("welcome_text")
	val welcomeText: String? = null,
	@SerializedName("invite")
	val invite: String? = null,
	@SerializedName("active_to")
	val activeTo: OffsetDateTime,
	@SerializedName("quantity")
	val quantity: Int? = null
)
