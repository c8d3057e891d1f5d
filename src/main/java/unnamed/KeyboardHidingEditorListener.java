/*
 * Editor listener for a SearchPanel's input that hides the soft keyboard when the search action
 * fires.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

public final class KeyboardHidingEditorListener implements TextView.OnEditorActionListener {
    public final SearchPanel owner;

    public KeyboardHidingEditorListener(SearchPanel owner) {
        this.owner = owner;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        // 3 is the IME search action
        if (actionId != 3) {
            // Other actions return false, so the default editor handling still runs.
            return false;
        }
        SearchPanel panel = this.owner;
        ((InputMethodManager) panel.context.getSystemService("input_method")).hideSoftInputFromWindow(panel.searchInput.getWindowToken(), 0);
        // Returning true reports the search action as handled.
        return true;
    }
}
