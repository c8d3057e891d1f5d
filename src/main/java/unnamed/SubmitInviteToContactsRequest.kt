package unnamed

import java.time.OffsetDateTime

/**
 * activeTo is the only field without a default, so every request must set it.
 */
data class SubmitInviteToContactsRequest(
	@JsonField("name")
	val name: String = "",
	@JsonField("welcome_text")
	val welcomeText: String? = null,
	@JsonField("invite")
	val invite: String? = null,
	@JsonField("active_to")
	val activeTo: OffsetDateTime,
	@JsonField("quantity")
	val quantity: Int? = null
)
