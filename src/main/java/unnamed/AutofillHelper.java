/*
 * Forwards autofill notifications from views to the platform AutofillManager. The manager is
 * looked up from the context on first use and cached in a field. Every notify, request and commit
 * call goes through getAutofillManager, so each one reaches the IllegalStateException path when
 * the context yields no AutofillManager. Visibility changes are forwarded only on API 27 and
 * above.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.autofill.AutofillManager;
import android.view.autofill.AutofillValue;

public final class AutofillHelper implements AutofillDelegate {
    public final Context context;
    public AutofillManager autofillManager;

    public AutofillHelper(Context context2) {
        this.context = context2;
    }

    /**
     * Returns the cached manager when it is set. Otherwise it looks up the system service and
     * caches the result only when it is non-null, so a failed lookup is retried on the next call.
     */
    public final AutofillManager getAutofillManager() {
        AutofillManager autofillManager2 = this.autofillManager;
        if (autofillManager2 != null) {
            return autofillManager2;
        }
        AutofillManager asAutofillManager = AutofillCompat.toAutofillManager(this.context.getSystemService(AutofillCompat.autofillManagerClass()));
        if (asAutofillManager != null) {
            this.autofillManager = asAutofillManager;
            return asAutofillManager;
        }
        InlineClassHelper.throwIllegalStateException("Could not locate AutofillManager from context");
        return null;
    }

    @Override
    public void notifyValueChanged(View view, int autofillId, AutofillValue value) {
        getAutofillManager().notifyValueChanged(view, autofillId, value);
    }

    @Override
    public void notifyViewExited(View view, int autofillId) {
        getAutofillManager().notifyViewExited(view, autofillId);
    }

    @Override
    public void requestAutofill(View view, int autofillId, Rect bounds) {
        getAutofillManager().requestAutofill(view, autofillId, bounds);
    }

    @Override
    public void commit() {
        getAutofillManager().commit();
    }

    @Override
    public void notifyViewEntered(View view, int autofillId, Rect bounds) {
        getAutofillManager().notifyViewEntered(view, autofillId, bounds);
    }

    @Override
    public void notifyVisibilityChanged(View view, int code, boolean isA11yServicesActive) {
        // Below API 27 the visibility notification is dropped without any call.
        if (Build.VERSION.SDK_INT >= 27) {
            AutofillApi27.notifyVisibilityChanged(view, getAutofillManager(), code, isA11yServicesActive);
        }
    }
}
