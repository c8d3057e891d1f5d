package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.Objects;

public final class SearchFiltersBottomSheet extends BottomSheetDialogFragment {
    public static final Companion companion = new Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        // The dialog uses this fragment's theme.
        return new BottomSheetDialog(requireContext(), getTheme());
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        layoutInflater.getClass();
        ComposeView composeView = new ComposeView(Objects.requireNonNull(requireContext()), null, 0, 6, null);
        composeView.setViewCompositionStrategy(ViewCompositionStrategies.Default.INSTANCE);
        composeView.setContent(new ComposableContent(1614238586, true, new AuthFragmentContent(this, 0)));
        return composeView;
    }

    @Override
    public final void onStart() {
        super.onStart();
        // The sheet is adjusted only when the dialog is a BottomSheetDialog and its views exist.
        Dialog dialog = getDialog();
        BottomSheetDialog bottomSheetDialog = null;
        if (dialog instanceof BottomSheetDialog) {
            bottomSheetDialog = (BottomSheetDialog) dialog;
        }
        if (bottomSheetDialog != null) {
            View findViewById = bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
            if (findViewById != null) {
                // Removes the sheet container's default background, so only the composed content
                // shows.
                findViewById.setBackground(null);
            }
            // h is read as the sheet behavior below. e() runs first whenever h is still null.
            if (bottomSheetDialog.h == null) {
                bottomSheetDialog.e();
            }
            BottomSheetBehavior behavior = bottomSheetDialog.h;
            behavior.L(3);
            behavior.d0 = true;
        }
    }
}
