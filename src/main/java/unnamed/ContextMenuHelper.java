package unnamed;

import android.app.Dialog;
import android.content.Context;

import androidx.compose.ui.platform.ComposeView;
import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import io.ralravio.core.presentation.menu.MenuItem2;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;

/**
 * Shows the chat screen's menu (a post's, a broken post's or a failed upload's) in a bottom sheet, as MessageMenu.MenuContent
 * draws it. A pick goes back to the fragment as the "chat_context_menu_result" fragment result: the item's id under
 * "menu_item", for an item of a broken post or a failed upload with its uuid or path under "post_uuid"; a reaction under
 * "reaction", with its post under "post_no".
 */
public final class ContextMenuHelper {
    private ContextMenuHelper() {
    }

    public static void show(Fragment fragment, List<MenuItem2> menuItems) {
        Context context = fragment.getContext();
        if (context == null) {
            return;
        }
        BottomSheetDialog dialog = new BottomSheetDialog(context);
        ComposeView view = new ComposeView(context);
        view.setContent((composer, changed) -> {
            AppThemeKt.AppTheme((themed, themedChanged) -> {
                MessageMenu.MenuContent(menuItems,
                        id -> answer(fragment, dialog, new Pair<>("menu_item", id)),
                        reaction -> answer(fragment, dialog, new Pair<>("reaction", reaction.getReaction()),
                                new Pair<>("post_no", reaction.getReactionIsForPostNo())),
                        (id, uuid) -> answer(fragment, dialog, new Pair<>("menu_item", id), new Pair<>("post_uuid", uuid)),
                        themed, 0);
                return Unit.INSTANCE;
            }, composer, 0);
            return Unit.INSTANCE;
        });
        dialog.setContentView(view);
        // The sheet goes with the fragment's view: a turn leaves no window of it behind.
        Lifecycle lifecycle = fragment.getViewLifecycleOwner().getLifecycle();
        LifecycleEventObserver observer = (owner, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                dialog.dismiss();
            }
        };
        lifecycle.addObserver(observer);
        dialog.setOnDismissListener(d -> lifecycle.removeObserver(observer));
        dialog.show();
    }

    @SafeVarargs
    private static Unit answer(Fragment fragment, Dialog dialog, Pair<String, Object>... result) {
        fragment.getParentFragmentManager().setFragmentResult("chat_context_menu_result", BundleKt.bundleOf(result));
        dialog.dismiss();
        return Unit.INSTANCE;
    }
}
