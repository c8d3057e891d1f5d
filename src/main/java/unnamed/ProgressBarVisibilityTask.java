/*
 * Runnable that changes a ContentLoadingProgressBar's visibility: kind 0 hides it with GONE, and
 * any other kind shows it with VISIBLE.
 */
package unnamed;

import android.view.View;

import androidx.core.widget.ContentLoadingProgressBar;

public final class ProgressBarVisibilityTask implements Runnable {
    public final int kind;
    public final ContentLoadingProgressBar progressBar;

    public ProgressBarVisibilityTask(ContentLoadingProgressBar contentLoadingProgressBar, int kind) {
        this.kind = kind;
        this.progressBar = contentLoadingProgressBar;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        View view = this.progressBar;
        // Only 0 hides the bar. Every other kind value falls into the show branch.
        switch (kind) {
            case 0: {
                int staticValue = ContentLoadingProgressBar.c;
                view.setVisibility(8);
                return;
            }

            default: {
                int staticValue = ContentLoadingProgressBar.c;
                System.currentTimeMillis();
                view.setVisibility(0);
                return;
            }
        }
    }
}
