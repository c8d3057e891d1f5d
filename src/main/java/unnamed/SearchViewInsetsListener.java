package unnamed;

import android.view.View;

import com.google.android.material.search.SearchView;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.graphics.Insets;

/**
 * An insets listener for a {@link SearchView}.
 *
 * <p>Pads the search view's bar by the horizontal window insets on top of its initial padding, and
 * passes window insets on to the {@link SearchView}.
 */
public final class SearchViewInsetsListener implements ViewUtils.OnApplyInsetsListener, OnApplyWindowInsetsListener {
    public final SearchView searchView;

    public SearchViewInsetsListener(SearchView searchView) {
        this.searchView = searchView;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets, ViewUtils.RelativePadding initialPadding) {
        View searchBar = this.searchView.g;
        boolean isRtl = ViewUtils.isLayoutRtl(searchBar);
        // Start and end swap in RTL, so the left and right padding keep the matching initial side.
        int i = isRtl ? initialPadding.end : initialPadding.start;
        int i2 = isRtl ? initialPadding.start : initialPadding.end;

        Insets systemInsets = insets.impl.getInsets(647);
        // In LTR, a start padding of 16 plus a left inset of 24 gives a left padding of 40. Top
        // and bottom keep their initial values.
        searchBar.setPadding(i + systemInsets.left, initialPadding.top, i2 + systemInsets.right, initialPadding.bottom);

        return insets;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        SearchView searchView = this.searchView;

        // The insets are passed on and returned unchanged, not consumed.
        SearchView.e(searchView, insets);
        return insets;
    }


}
