/*
 * Builds the lists of menu entries shown for a long-pressed post and for a chat in the chat list.
 * getDataForContextMenu reads flags from ContextMenuData and appends items in a fixed order:
 * reactions, a quick-access row, then action items with separators. Posts still sending or broken
 * get only a short resend, copy and cancel menu from dataForBrokenPostsMenu. getMenuForChat uses
 * only the chat's favorite flag.
 */
package io.ralravio.ui.chat;

import io.ralravio.core.presentation.menu.MenuItem2;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import unnamed.Chat;
import unnamed.ContextMenuData;
import unnamed.MenuAction;
import unnamed.QuickAccessItem;
import unnamed.Meta;
import unnamed.RalravioFile;
import unnamed.PostState;
import unnamed.PostType;
import unnamed.ResourceIds2;
import unnamed.StringResourceIds5;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ContextMenuDeleagate {
    public static final int $stable = 0;

    @Inject
    public ContextMenuDeleagate() {}

    /**
     * Returns a new list with the given items followed by resend, copy and cancel, each tagged
     * with the post uuid so the handler knows which post the action targets.
     */
    private List<MenuItem2> dataForBrokenPostsMenu(List<? extends MenuItem2> menuItems, ContextMenuData data) {
        // Copies into a mutable list so the caller's list is left untouched.
        List<MenuItem2> result = CollectionsKt.toMutableList(menuItems);
        // A null uuid is passed on as an empty string, so each BrokenItem gets a non-null id.
        String resendUuid = data.getPost().getUuid();
        result.add(
                new MenuItem2.BrokenItem(
                        StringResourceIds5.post_menu_resend,
                        0,
                        ResourceIds2.menu_id_resend,
                        resendUuid == null ? "" : resendUuid
                )
        );
        String copyUuid = data.getPost().getUuid();
        result.add(
                new MenuItem2.BrokenItem(
                        StringResourceIds5.post_menu_copy_text,
                        0,
                        ResourceIds2.menu_id_copy_broken,
                        copyUuid == null ? "" : copyUuid
                )
        );
        String cancelUuid = data.getPost().getUuid();
        result.add(
                new MenuItem2.BrokenItem(
                        StringResourceIds5.post_menu_cancel,
                        0,
                        ResourceIds2.menu_id_cancel_broken,
                        cancelUuid == null ? "" : cancelUuid
                )
        );
        return result;
    }

    /**
     * Item order in the returned list is the display order, so moving a block changes where it
     * appears in the menu.
     */
    public final List<MenuItem2> getDataForContextMenu(ContextMenuData data) {
        ArrayList<MenuItem2> menuItems = new ArrayList<>();

        // SENDING posts get the same menu as BROKEN ones; menuItems is still empty here, so the
        // result holds exactly the three broken-post items.
        if (data.getPost().getState() == PostState.SENDING || data.getPost().getState() == PostState.BROKEN) {
            return dataForBrokenPostsMenu(menuItems, data);
        }

        // Reactions go first and only when there are some, so an empty reaction list adds no row.
        if (!data.getReactionsList().isEmpty()) {
            menuItems.add(
                    new MenuItem2.ReactionsList(data.getReactionsList())
            );
        }

        ArrayList<QuickAccessItem> quickAccessMenuList = new ArrayList<>();

        // Reminder needs a non-event post with non-blank text or an attached file; an event post
        // gets no reminder even if it has text.
        if (!data.getPost().isEvent() && (!StringsKt.isBlank(data.getPost().getText())
                || (data.getPost().getMeta() != null && data.getPost().getMeta().getFile() != null))) {
            quickAccessMenuList.add(MenuAction.Reminder);
        }

        // Same condition as the reminder; the current bookmark flag picks which of the two toggle
        // actions is shown.
        if (!data.getPost().isEvent() && (!StringsKt.isBlank(data.getPost().getText())
                || (data.getPost().getMeta() != null && data.getPost().getMeta().getFile() != null))) {
            if (data.getBookmarked()) {
                quickAccessMenuList.add(MenuAction.RemoveBookmark);
            } else {
                quickAccessMenuList.add(MenuAction.AddBookmark);
            }
        }

        // Pin toggle is hidden in read-only chats where the user is not an admin and inside branch
        // chats.
        if (!data.isChatReadOnlyWithoutAdm() && !data.isChatBranch()) {
            if (data.isPinned()) {
                quickAccessMenuList.add(MenuAction.RemovePin);
            } else {
                quickAccessMenuList.add(MenuAction.AddPin);
            }
        }

        // Copy needs real text, so a file-only post with blank text has no copy action.
        if (!data.getPost().isEvent() && !StringsKt.isBlank(data.getPost().getText())) {
            quickAccessMenuList.add(MenuAction.CopyText);
        }

        // The quick-access row is added even when empty, for example for an event in a read-only
        // chat where none of the four checks pass.
        menuItems.add(new MenuItem2.QuickAccessList(CollectionsKt.toList(quickAccessMenuList)));

        // One shared separator instance is reused; items up to the permalink are each followed by
        // it, while later items are preceded by it, so the list never ends with a separator.
        MenuItem2.Separator separator = MenuItem2.Separator.INSTANCE;
        menuItems.add(separator);

        // Because && binds tighter than ||, isEditShared alone enables edit, even in a read-only
        // chat or on another user's post.
        if (!data.isChatReadOnlyWithoutAdm() && data.getPostFromCurUser() && !StringsKt.isBlank(data.getPost().getText())
                || data.isEditShared()) {
            menuItems.add(new MenuItem2.Item(StringResourceIds5.post_menu_edit, 0, ResourceIds2.menu_id_edit_post, null, false, 24, null));
            menuItems.add(separator);
        }

        // Share and save-to-downloads appear for any post with files, without checking the file
        // type.
        if (data.getPost().hasFiles()) {
            menuItems.add(new MenuItem2.Item(StringResourceIds5.post_menu_share, 0, ResourceIds2.menu_id_share, null, false, 24, null));
            menuItems.add(separator);
            menuItems.add(new MenuItem2.Item(StringResourceIds5.post_menu_save_to_downloads, 0, ResourceIds2.menu_id_save_to_downloads, null, false, 24, null));
            menuItems.add(separator);
        }

        // Save-to-gallery also needs meta with a file marked as an image; if hasFiles is true but
        // meta or its file is null, the item is skipped.
        if (data.getPost().hasFiles()) {
            Meta meta = data.getPost().getMeta();
            if (meta != null) {
                RalravioFile file = meta.getFile();
                if (file != null && file.isImage()) {
                    menuItems.add(new MenuItem2.Item(StringResourceIds5.post_menu_save_to_gallery, 0, ResourceIds2.menu_id_save_to_gallery, null, false, 24, null));
                    menuItems.add(separator);
                }
            }
        }

        // Retract vote is offered only on polls where the current user has already voted.
        if (data.getPost().isPoll() && data.isCurUserVoted()) {
            menuItems.add(new MenuItem2.Item(StringResourceIds5.post_menu_retract_vote, 0, ResourceIds2.menu_id_retract_vote, null, false, 24, null));
            menuItems.add(separator);
        }

        // Paragraph choice is limited to plain text posts: no files, no event, no poll, and a chat
        // the user may write in.
        if (!data.isChatReadOnlyWithoutAdm()
                && !data.getPost().hasFiles()
                && !data.getPost().isEvent()
                && !StringsKt.isBlank(data.getPost().getText())
                && !data.getPost().isPoll()
        ) {
            menuItems.add(
                    new MenuItem2.Item(StringResourceIds5.post_menu_choose_paragraph, 0, ResourceIds2.menu_id_choose_paragraph, null, false, 24, null)
            );
            menuItems.add(separator);
        }

        // Forward is withheld for events and for encrypted posts.
        if (!data.getPost().isEvent() && data.getPost().getPostType() != PostType.ENCRYPTED) {
            menuItems.add(new MenuItem2.Item(StringResourceIds5.post_menu_forward, 0, ResourceIds2.menu_id_forward, null, false, 24, null));
            menuItems.add(separator);
        }

        // Multi-select is withheld in read-only chats and for encrypted posts.
        if (!data.isChatReadOnlyWithoutAdm() && data.getPost().getPostType() != PostType.ENCRYPTED) {
            menuItems.add(
                    new MenuItem2.Item(
                            StringResourceIds5.post_menu_select_multiple,
                            0,
                            ResourceIds2.menu_id_select_multiple,
                            null,
                            false,
                            24,
                            null
                    )
            );
            menuItems.add(separator);
        }

        // Permalink is the one action added for every post that reaches this point.
        menuItems.add(
                new MenuItem2.Item(StringResourceIds5.post_menu_permalink, 0, ResourceIds2.menu_id_menu_permalink, null, false, 24, null)
        );

        // A branch can be created only from a normal post in a non-branch, non-private chat, and
        // only if that post has no branch yet.
        if (!data.getPost().isEvent() && !data.isChatBranch() && !data.isChatPm() && !data.getPost().hasBranch()) {
            menuItems.add(separator);
            menuItems.add(new MenuItem2.Item(StringResourceIds5.post_menu_create_branch, 0, ResourceIds2.menu_id_create_branch, null, false, 24, null));
        }

        if (!data.getPost().isEvent() && !StringsKt.isBlank(data.getPost().getText())) {
            menuItems.add(separator);
            menuItems.add(new MenuItem2.Item(StringResourceIds5.post_menu_who_read, 0, ResourceIds2.menu_id_who_read, null, false, 24, null));
        }

        // Delete needs a writable chat, a private chat or admin rights or own authorship, and text
        // or a file; for example an admin in a group chat can delete another user's file post.
        if (!data.isChatReadOnlyWithoutAdm() && (data.isChatPm() || data.getCurUserAdmin() || data.getPostFromCurUser())
                && (!StringsKt.isBlank(data.getPost().getText())
                || (data.getPost().getMeta() != null && data.getPost().getMeta().getFile() != null))) {
            menuItems.add(separator);
            menuItems.add(new MenuItem2.Item(StringResourceIds5.post_menu_delete, 0, ResourceIds2.menu_id_delete, null, false, 24, null));
        }

        return menuItems;
    }

    /**
     * Favorite toggle, then a separator, then hide, mark all read and leave with no separators
     * between them.
     */
    public final List<MenuItem2> getMenuForChat(Chat chat) {
        List<MenuItem2> menuItems = new ArrayList<>();
        // Comparing against Boolean.TRUE treats a null favorite flag as not favorite, so the add
        // action is shown.
        if (Intrinsics.areEqual(chat.isFavorite(), Boolean.TRUE)) {
            menuItems.add(new MenuItem2.Item(StringResourceIds5.chat_remove_favorite, 0, ResourceIds2.menu_id_chat_remove_from_favorites, null, false, 24, null));
        } else {
            menuItems.add(new MenuItem2.Item(StringResourceIds5.chat_add_favorite, 0, ResourceIds2.menu_id_chat_add_to_favorites, null, false, 24, null));
        }

        menuItems.add(MenuItem2.Separator.INSTANCE);

        menuItems.add(new MenuItem2.Item(StringResourceIds5.chat_hide, 0, ResourceIds2.menu_id_chat_hide, null, false, 24, null));
        menuItems.add(new MenuItem2.Item(StringResourceIds5.chat_mark_read_all, 0, ResourceIds2.menu_id_chat_read_all, null, false, 24, null));
        menuItems.add(new MenuItem2.Item(StringResourceIds5.chat_leave, 0, ResourceIds2.menu_id_chat_leave, null, false, 24, null));

        return menuItems;
    }
}
