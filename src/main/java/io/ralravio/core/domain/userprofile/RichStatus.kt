package io.ralravio.core.domain.userprofile

import unnamed.ParsedTextToken

/** A status text of a user with its markup (links, mentions ...) as the server parses it. */
data class RichStatus(
    val status: String,
    val markup: List<ParsedTextToken>,
)
