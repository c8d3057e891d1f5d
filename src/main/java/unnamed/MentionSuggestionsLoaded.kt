package unnamed

import kotlinx.collections.immutable.ImmutableList

/** The mention candidates found for the word being typed in the chat's input. */
data class MentionSuggestionsLoaded(val users: ImmutableList<RecipientTarget>)
