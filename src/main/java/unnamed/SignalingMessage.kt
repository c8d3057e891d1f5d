package unnamed

public data class SignalingMessage(
    @JsonField("message") public val message: String,
    @JsonField("retryCount") public val retryCount: Int = 1,
)
