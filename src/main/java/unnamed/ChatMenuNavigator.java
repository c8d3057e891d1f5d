package unnamed;

import android.content.Context;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import io.ralravio.core.presentation.menu.MenuItem2;

import java.util.ArrayList;
import java.util.List;

/** Shows a chat's menu as a list of its items; a pick goes to the view model with the item's id. */
public final class ChatMenuNavigator {
    private ChatMenuNavigator() {
    }

    public static void showMenu(ChatListFragment fragment, List<MenuItem2> menuItems) {
        Context context = fragment.getContext();
        if (context == null) {
            return;
        }
        // Separators only group the items: the list shows the items.
        List<MenuItem2.Item> items = new ArrayList<>();
        for (MenuItem2 menuItem : menuItems) {
            if (menuItem instanceof MenuItem2.Item) {
                items.add((MenuItem2.Item) menuItem);
            }
        }
        CharSequence[] titles = new CharSequence[items.size()];
        for (int i = 0; i < titles.length; i++) {
            titles[i] = context.getString(items.get(i).getTitle());
        }
        new MaterialAlertDialogBuilder(context)
                .setItems(titles, (dialog, which) -> fragment.getViewModel().onChatMenuItemClick(items.get(which).getId()))
                .show();
    }
}
