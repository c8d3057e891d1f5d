package io.ralravio.core.presentation.menu;

import java.util.List;

import javax.inject.Inject;

import unnamed.CollectionsKt;
import unnamed.DrawableResourceIds;
import unnamed.MenuIds;
import unnamed.StringResourceIds;

/**
 * Supplies the fixed menu used for branches.
 */
public final class ChatMenuDelegate {
    @Inject
    public ChatMenuDelegate() {}

    // 24: color and isActive take their defaults
    public static List defaultMenu() {
        // Display order follows list order: read all, open root, hide. Each item carries its menu
        // id for click handling.
        return CollectionsKt.listOf(new MenuItem.Item[]{
                new MenuItem.Item(StringResourceIds.mentions_read_all, DrawableResourceIds.ic_check_20,
                        MenuIds.menu_id_branch_read, null, false, 24, null),
                new MenuItem.Item(StringResourceIds.branches_open_root, DrawableResourceIds.ic_branch,
                        MenuIds.menu_id_open_chat_with_branch, null, false, 24, null),
                new MenuItem.Item(StringResourceIds.mentions_hide_branch, DrawableResourceIds.ic_hide_branch,
                        MenuIds.menu_id_hide_branch, null, false, 24, null)});
    }
}
