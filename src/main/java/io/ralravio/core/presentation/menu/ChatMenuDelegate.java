/*
 * Provides the default chat context menu as a list of three MenuItem2.Item entries. They are mark
 * mentions as read, open the root chat at the branch, and hide the branch, each with a title, an
 * icon and a menu id.
 */
package io.ralravio.core.presentation.menu;

import io.ralravio.R;
import java.util.List;

import javax.inject.Inject;

import unnamed.DrawableResourceIds;
import unnamed.StringResourceIds;
import kotlin.collections.CollectionsKt;

public final class ChatMenuDelegate {
    @Inject
    public ChatMenuDelegate() {}

    // 24: color and isActive take their defaults
    public static List defaultMenu() {
        // List order is the row order in MenuBottomSheetDialogFragment. The R.id value of the
        // tapped row comes back to the target fragment as the "menu item" extra.
        return CollectionsKt.listOf(new MenuItem2.Item[]{
                new MenuItem2.Item(StringResourceIds.mentions_read_all, DrawableResourceIds.ic_check_20,
                        R.id.menu_id_branch_read, null, false, 24, null),
                new MenuItem2.Item(StringResourceIds.branches_open_root, DrawableResourceIds.ic_branch,
                        R.id.menu_id_open_chat_with_branch, null, false, 24, null),
                new MenuItem2.Item(StringResourceIds.mentions_hide_branch, DrawableResourceIds.ic_hide_branch,
                        R.id.menu_id_hide_branch, null, false, 24, null)});
    }
}
