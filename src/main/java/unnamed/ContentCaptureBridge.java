/*
 * Forwards content-capture events for a host View to a platform ContentCaptureSession. Every
 * method first checks Build.VERSION.SDK_INT >= 29. Below that level the factory methods return
 * null and the notify and flush methods do nothing, so callers must accept null results. The
 * session is held as Object and cast back on each call, and the two methods that build ids also
 * need the view's own autofill id.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.ViewStructure;
import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;

import java.util.Objects;

/**
 * Wraps a ContentCaptureSession and its host View.
 */
public final class ContentCaptureBridge implements CaptureSessionHandle {
    /**
     * Typed as Object, so the field declaration names no API 29 type; every use casts it back.
     */
    public final Object session;
    public final View view;

    public ContentCaptureBridge(ContentCaptureSession session, View view) {
        this.session = session;
        this.view = view;
    }

    /**
     * The platform structure is wrapped in VirtualViewStructure; on releases below 29 null is
     * returned instead.
     */
    @Override
    public final VirtualViewStructure createVirtualViewStructure(AutofillId parentId, long virtualId) {
        VirtualViewStructure structureHolder;
        if (Build.VERSION.SDK_INT >= 29) {
            ViewStructure structure = SessionCasts.asSession(session).newVirtualViewStructure(parentId, virtualId);
            structureHolder = new VirtualViewStructure(structure);
        } else {
            structureHolder = null;
        }
        return structureHolder;
    }

    @Override
    public final void notifyViewDisappeared(AutofillId id) {
        if (Build.VERSION.SDK_INT >= 29) {
            SessionCasts.asSession(session).notifyViewDisappeared(id);
        }
    }

    @Override
    public final void notifyViewTextChanged(AutofillId id, String str) {
        // This method casts the field directly rather than going through SessionCasts.asSession as
        // the others do.
        if (Build.VERSION.SDK_INT >= 29) {
            ((ContentCaptureSession) session).notifyViewTextChanged(id, str);
        }
    }

    @Override
    public final void notifyViewAppeared(ViewStructure structure) {
        if (Build.VERSION.SDK_INT >= 29) {
            SessionCasts.asSession(session).notifyViewAppeared(structure);
        }
    }

    @Override
    public final AutofillId createAutofillId(long virtualId) {
        AutofillId autofillId;
        if (Build.VERSION.SDK_INT >= 29) {
            ContentCaptureSession captureSession = SessionCasts.asSession(session);
            // The view's autofill id is the parent of the new virtual id. Objects.requireNonNull
            // throws NullPointerException if ViewAutofill.autofillIdOf returns null.
            AutofillIdHolder holder = ViewAutofill.autofillIdOf(view);
            Objects.requireNonNull(holder);
            autofillId = captureSession.newAutofillId(AutofillCasts.toAutofillId(holder.value), virtualId);
        } else {
            autofillId = null;
        }
        return autofillId;
    }

    @Override
    public final void flush() {
        if (Build.VERSION.SDK_INT >= 29) {
            ContentCaptureSession captureSession = SessionCasts.asSession(session);
            AutofillIdHolder holder = ViewAutofill.autofillIdOf(view);
            Objects.requireNonNull(holder);
            // Reports one virtual id, Long.MIN_VALUE, as gone under the view's autofill id. Like
            // createAutofillId, it needs a non-null id for the view.
            captureSession.notifyViewsDisappeared(AutofillCasts.toAutofillId(holder.value), new long[]{Long.MIN_VALUE});
        }
    }
}
