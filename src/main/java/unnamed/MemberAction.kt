package unnamed

/** What a chat admin may do to another member of the chat, with its title in ChatMemberSheet. */
enum class MemberAction(val titleRes: Int) {
    SetAdmin(StringResourceIds7._profile_member_set_admin),
    UnsetAdmin(StringResourceIds7._profile_member_unset_admin),
    Remove(StringResourceIds7._profile_member_remove),
}
