/*
 * Defines the closed set of immutable chat event records that can appear in a conversation. Each
 * variant except Raw and WelcomeToOrg starts with the Actor who caused it and then adds the
 * entities it touched, usually as Ref id/name pairs. Actor, Ref and CallParticipant are nested
 * helper records rather than events themselves.
 */
package unnamed

import kotlinx.collections.immutable.ImmutableList

/**
 * Because the interface is sealed, a `when` over ChatEvent can be exhaustive, so adding a variant
 * forces every such `when` without an `else` to handle it.
 */
sealed interface ChatEvent {
    /**
     * Only text is guaranteed, since textParsed may be null, so consumers need a path that works
     * from text alone.
     */
    data class Raw(
        val textParsed: List<ParsedTextToken>?,
        val text: String,
    ) : ChatEvent

    /**
     * The id is nullable, so name is the only field every actor is sure to carry.
     */
    data class Actor(
        val id: Int?,
        val name: String,
    )

    /**
     * Ref has the same shape as Actor but is a distinct type, so one cannot be passed where the
     * other is expected without converting.
     */
    data class Ref(
        val id: Int?,
        val name: String,
    )

    /**
     * Events that need only an actor share this class and are told apart by kind rather than by
     * separate variants.
     */
    data class Info(
        val actor: Actor,
        val kind: InfoKind,
    ) : ChatEvent {
        /**
         * Code that branches exhaustively on these constants must change whenever one is added.
         */
        enum class InfoKind {
            CHAT_AVATAR,
            THREAD_LEFT,
            POST_PINNED,
            POST_UNPINNED,
            USER_DEACTIVATED,
            BRANCH_CREATED,
            BRANCH_CONVERTED,
            COMMON_CHAT_SET,
            COMMON_CHAT_UNSET,
            SETTINGS_CHANGED,
        }
    }

    data class RoleCreated(
        val actor: Actor,
        val role: Ref,
    ) : ChatEvent

    data class RoleUpdated(
        val actor: Actor,
        val role: Ref,
    ) : ChatEvent

    data class RoleDeleted(
        val actor: Actor,
        val role: Ref,
    ) : ChatEvent

    data class RoleLeft(
        val actor: Actor,
        val role: Ref,
    ) : ChatEvent

    data class RoleMembersAdded(
        val actor: Actor,
        val users: List<Ref>,
        val role: Ref,
    ) : ChatEvent

    data class RoleMembersRemoved(
        val actor: Actor,
        val users: List<Ref>,
        val role: Ref,
    ) : ChatEvent

    data class RoleAdminsAdded(
        val actor: Actor,
        val users: List<Ref>,
        val role: Ref,
    ) : ChatEvent

    data class NewThread(
        val actor: Actor,
        val users: List<Ref>,
    ) : ChatEvent

    data class ThreadMembersAdded(
        val actor: Actor,
        val users: List<Ref>,
    ) : ChatEvent

    data class ThreadMembersRemoved(
        val actor: Actor,
        val users: List<Ref>,
    ) : ChatEvent

    data class ThreadAdminsAdded(
        val actor: Actor,
        val users: List<Ref>,
    ) : ChatEvent

    data class ThreadAdminsRemoved(
        val actor: Actor,
        val users: List<Ref>,
    ) : ChatEvent

    /**
     * Like Raw, this variant carries no actor.
     */
    data class WelcomeToOrg(
        val orgTitle: String,
    ) : ChatEvent

    data class OrgMembersAdded(
        val actor: Actor,
        val users: List<Ref>,
        val orgTitle: String,
    ) : ChatEvent

    data class OrgMembersRemoved(
        val actor: Actor,
        val users: List<Ref>,
        val orgTitle: String,
    ) : ChatEvent

    data class OrgQuit(
        val actor: Actor,
        val orgTitle: String,
    ) : ChatEvent

    data class ChatTitleChanged(
        val actor: Actor,
        val newTitle: String,
    ) : ChatEvent

    data class ChatTransferredToTeam(
        val actor: Actor,
        val teamTitle: String,
    ) : ChatEvent

    data class ChatTransferredFromTeam(
        val actor: Actor,
        val teamTitle: String,
    ) : ChatEvent

    data class ChatForked(
        val actor: Actor,
        val toChatTitle: String,
    ) : ChatEvent

    data class ThreadEntered(
        val actor: Actor,
    ) : ChatEvent

    data class ThreadGroupsAdded(
        val actor: Actor,
        val groups: List<Ref>,
    ) : ChatEvent

    data class ThreadGroupsRemoved(
        val actor: Actor,
        val groups: List<Ref>,
    ) : ChatEvent

    /**
     * The start and end times are nullable seconds, and isOngoing is a separate flag rather than
     * being derived from endedAtSeconds.
     */
    data class Call(
        val actor: Actor,
        val isOngoing: Boolean,
        val startedAtSeconds: Long?,
        val endedAtSeconds: Long?,
        val participants: ImmutableList<CallParticipant>,
    ) : ChatEvent

    /**
     * Unlike Actor, userId here is non-null, so every participant has an id.
     */
    data class CallParticipant(
        val userId: Int,
        val name: String,
        val joinedAtSeconds: Long?,
        val leftAtSeconds: Long?,
    )
}
