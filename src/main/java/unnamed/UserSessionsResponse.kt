package unnamed

data class UserSessionsResponse(
    @JsonName("data") val data: List<UserSessionDto>,
) {
    /**
     * This replaces the data-class toString and labels output UserSessionsResponseDto.
     */
    override fun toString(): String = "UserSessionsResponseDto(data=$data)"
}
