/*
 * Keeps the AppCompatDelegateImpl it was built with in a final field, for use wherever a
 * ContentFrameLayout.a is expected.
 */
package unnamed;

import androidx.appcompat.app.AppCompatDelegateImpl;
import androidx.appcompat.widget.ContentFrameLayout;

public final class DelegateAttachListener implements ContentFrameLayout.a {
    public final AppCompatDelegateImpl delegate;

    public DelegateAttachListener(AppCompatDelegateImpl delegate) {
        this.delegate = delegate;
    }
}
