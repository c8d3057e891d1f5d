/*
 * Shows a loading dialog that cannot be cancelled and fills the screen. It is built from the
 * fragment_loading_progress layout on a transparent window with no title bar.
 */
package unnamed;

import io.ralravio.R;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;

import java.util.Objects;

public class LoadingDialogFragment extends DialogFragment {

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Back presses and outside taps cannot dismiss it, so whatever shows it must also dismiss
        // it.
        setCancelable(false);
    }

    @Override
    public final Dialog onCreateDialog(final Bundle savedInstanceState) {
        // The view is inflated without a parent, so its layout params are set by hand on the next
        // line.
        final View v = LayoutInflater.from(getContext()).inflate(R.layout.fragment_loading_progress, null);
        v.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Throws NullPointerException if the fragment is not attached to an activity.
        Dialog builder = new Dialog(Objects.requireNonNull(getActivity()));
        // Android requires window features to be requested before setContentView.
        builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builder.setContentView(v);
        if (builder.getWindow() != null) {
            builder.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        Window window = builder.getWindow();
        if (window != null) {
            // Without this the window keeps the dialog's default size instead of matching the
            // screen.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        return builder;
    }
}
