/*
 * Holds int identifiers as public static final fields for other code to read.
 */
package unnamed;

public final class StringResources6 {
    public static final int attach_poll_options_left = 2131820544;
    public static final int attach_selected_count = 2131820545;
    public static final int branch_replies_count = 2131820546;
    public static final int call_members_count = 2131820547;
    public static final int chat_delete_selected_confirmation = 2131820548;
    public static final int chat_members_count = 2131820549;
    public static final int chat_section_delete_body = 2131820550;
    public static final int chat_section_move_title = 2131820551;
    public static final int chat_sections_chat_count = 2131820552;
    /**
     * No initializer here; the static block assigns it, as it does for three other fields.
     */
    public static final int chat_tag_settings_attached_count;
    public static final int chat_tag_settings_attached_hidden_count;
    public static final int chats_in_other_teams;
    public static final int clear_history_deleted_count = 2131820556;
    public static final int folding_posts_more = 2131820559;
    public static final int forward_forwarded_count = 2131820560;
    public static final int manage_tags_selected_count;
    public static final int poll_voters_count = 2131820563;

    static {
        // Fields assigned in this block are not compile-time constants, so other classes read them
        // from this class at run time instead of copying the number into their own code.
        chat_tag_settings_attached_count = 2131820553;
        chat_tag_settings_attached_hidden_count = 2131820554;
        chats_in_other_teams = 2131820555;
        manage_tags_selected_count = 2131820561;
    }
}
