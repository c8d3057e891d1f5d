package unnamed;

import android.content.Context;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import io.ralravio.R;
import io.ralravio.core.presentation.menu.MenuItem2;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

/**
 * Shows the chat screen's menu as a list of its items (of the quick-access row, the bookmark's). A pick goes back to the fragment as the
 * "chat_context_menu_result" fragment result: the item's id under "menu_item", and for an item of a
 * broken post or a failed upload its uuid or path under "post_uuid".
 */
public final class ContextMenuHelper {
    private ContextMenuHelper() {
    }

    public static void show(Fragment fragment, List<MenuItem2> menuItems) {
        Context context = fragment.getContext();
        if (context == null) {
            return;
        }
        // Separators only group the items: the list shows the items.
        List<MenuItem2> items = new ArrayList<>();
        List<CharSequence> titles = new ArrayList<>();
        for (MenuItem2 menuItem : menuItems) {
            if (menuItem instanceof MenuItem2.Item) {
                items.add(menuItem);
                titles.add(context.getString(((MenuItem2.Item) menuItem).getTitle()));
            } else if (menuItem instanceof MenuItem2.BrokenItem) {
                items.add(menuItem);
                titles.add(context.getString(((MenuItem2.BrokenItem) menuItem).getTitle()));
            } else if (menuItem instanceof MenuItem2.QuickAccessList) {
                for (QuickAccessItem quick : ((MenuItem2.QuickAccessList) menuItem).getList()) {
                    // Titled as the post menu names the bookmark's actions.
                    int title = quick.getId() == R.id.menu_id_add_bookmark ? R.string.post_menu_add_bookmark
                            : quick.getId() == R.id.menu_id_remove_bookmark ? R.string.post_menu_remove_bookmark : 0;
                    if (title != 0) {
                        items.add(new MenuItem2.Item(title, 0, quick.getId()));
                        titles.add(context.getString(title));
                    }
                }
            }
        }
        new MaterialAlertDialogBuilder(context)
                .setItems(titles.toArray(new CharSequence[0]), (dialog, which) -> {
                    MenuItem2 picked = items.get(which);
                    Pair<String, Object>[] result = picked instanceof MenuItem2.BrokenItem
                            ? new Pair[]{new Pair<>("menu_item", ((MenuItem2.BrokenItem) picked).getId()),
                                    new Pair<>("post_uuid", ((MenuItem2.BrokenItem) picked).getPostUUID())}
                            : new Pair[]{new Pair<>("menu_item", ((MenuItem2.Item) picked).getId())};
                    fragment.getParentFragmentManager().setFragmentResult("chat_context_menu_result", BundleKt.bundleOf(result));
                })
                .show();
    }
}
