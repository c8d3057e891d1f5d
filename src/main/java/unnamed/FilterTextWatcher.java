/*
 * Reacts to text edits for one of two targets, picked by variant. Variant 0 refilters a
 * SearchAdapter and shows or hides its empty view and clear button. Any other variant shows or
 * hides the SearchView's l view. Only onTextChanged does any work.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;

import com.google.android.material.search.SearchView;

public final class FilterTextWatcher implements TextWatcher {
    public final int variant;
    public final Object target;

    public FilterTextWatcher(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    private final void handleAfterText(Editable editable) {
    }

    private final void handleBeforeText(Editable editable) {
    }

    private final void handleChangeEvent(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void handleTextChange(int i, int i2, int i3, CharSequence charSequence) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (this.variant) {
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (this.variant) {
        }
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (this.variant) {
            case 0:
                SearchAdapter searchAdapter = (SearchAdapter) this.target;
                String obj = charSequence.toString();
                View emptyView = searchAdapter.emptyView;
                // The empty view is hidden first and shown again only when the filter returns
                // nothing, so it does not stay visible after a match.
                emptyView.setVisibility(8);
                // toLowerCase with no argument uses the default locale.
                String query = obj.toLowerCase();
                // a leading '+' is ignored when filtering
                searchAdapter.filtered = searchAdapter.filter(query.length() > 0 && query.charAt(0) == '+' ? query.substring(1) : query);
                if (searchAdapter.filtered.size() == 0) {
                    emptyView.setVisibility(0);
                }
                // Refreshes the list after filtered is replaced, so the adapter draws the new
                // results.
                searchAdapter.notifyDataSetChanged();
                // The clear button uses the trimmed text, so a query of only spaces hides it even
                // though that query was still filtered.
                boolean isEmpty = charSequence.toString().trim().equals("");
                ImageView imageView = searchAdapter.clearButton;
                if (isEmpty) {
                    imageView.setVisibility(8);
                    return;
                } else {
                    imageView.setVisibility(0);
                    return;
                }
            default:
                SearchView searchView = (SearchView) this.target;
                // 0 and 8 are View.VISIBLE and View.GONE, so the view shows for any non-empty
                // text.
                searchView.l.setVisibility(charSequence.length() > 0 ? 0 : 8);
                return;
        }
    }
}
