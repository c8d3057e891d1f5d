/*
 * Bottom-sheet dialog fragment whose whole body is drawn with Compose. onCreateDialog builds a
 * BottomSheetDialog with this fragment's theme, onCreateView returns a ComposeView whose content
 * lambda wraps AuthFragmentContent bound to this fragment, and onStart, once the dialog exists,
 * strips the sheet container's background and forces it expanded. The companion holds no state.
 */
package unnamed;

import io.ralravio.R;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.Objects;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SearchFiltersBottomSheet extends BottomSheetDialogFragment {
    public static final Companion companion = new Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        // requireContext throws IllegalStateException if the fragment is not attached to a
        // context.
        return new BottomSheetDialog(requireContext(), getTheme());
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        layoutInflater.getClass();
        ComposeView composeView = new ComposeView(Objects.requireNonNull(requireContext()));
        // The default strategy disposes the composition when the view is detached from its window
        // or released from a pooling container.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.Companion.getDefault());
        composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(1614238586, true, new AuthFragmentContent(this, 0)));
        return composeView;
    }

    @Override
    public final void onStart() {
        super.onStart();
        // getDialog can return null; that, or any dialog other than a BottomSheetDialog, skips all
        // adjustments below.
        Dialog dialog = getDialog();
        BottomSheetDialog bottomSheetDialog = null;
        if (dialog instanceof BottomSheetDialog) {
            bottomSheetDialog = (BottomSheetDialog) dialog;
        }
        if (bottomSheetDialog != null) {
            // findViewById returns null if design_bottom_sheet is absent, and only then is the
            // background left as is.
            View findViewById = bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
            if (findViewById != null) {
                findViewById.setBackground(null);
            }
            // The sheet opens expanded and closes without stopping half way.
            BottomSheetBehavior behavior = bottomSheetDialog.getBehavior();
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            behavior.setSkipCollapsed(true);
        }
    }
}
