package unnamed

/**
 * No field is nullable or defaulted, so each key must be present.
 */
data class CreateCallDto(
    @gs9("access_key") val accessKey: String,
    @gs9("media_server") val mediaServer: String,
    @gs9("result") val result: String,
    @gs9("room_id") val roomId: String,
    @gs9("turnhost") val turnHost: String,
    @gs9("turnuser") val turnUser: String,
    @gs9("turnpassword") val turnPassword: String
)
