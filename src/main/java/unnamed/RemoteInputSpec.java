/*
 * Description of a remote input with final fields: result key, label, choices, free-form flag,
 * edit-choices mode, extras and allowed data types. The constructor checks that the edit mode and
 * the free-form flag fit together. Nested static helpers forward the edit-choices setting and
 * allowed data types to RemoteInput and RemoteInput.Builder. The builder class starts with
 * free-form input allowed, edit mode 0, and empty extras and data types.
 */
package unnamed;

import android.app.RemoteInput;
import android.os.Bundle;

import java.util.HashSet;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class RemoteInputSpec {

    public final CharSequence[] choices;

    public final Bundle extras;
    public final boolean allowFreeFormInput;

    public final Set<String> allowedDataTypes;
    public final int editChoicesBeforeSending;

    public final String resultKey;

    public final CharSequence label;

    public static final class EditChoicesApi {
        public static int getEditChoicesBeforeSending(RemoteInput remoteInput) {
            return remoteInput.getEditChoicesBeforeSending();
        }

        /**
         * Forwards the mode straight to the platform builder with no check of its value.
         */
        public static void setEditChoicesBeforeSending(RemoteInput.Builder builder, int editChoicesBeforeSending) {
            builder.setEditChoicesBeforeSending(editChoicesBeforeSending);
        }
    }

    public static final class RemoteInputBuilder {

        public CharSequence[] choices;

        public final HashSet allowedDataTypes = new HashSet<>();

        public final Bundle extras = new Bundle();
        /**
         * Free-form input starts enabled, so choosing edit mode 2 on the builder passes the
         * constructor check by default.
         */
        public boolean allowFreeFormInput = true;
        public int editChoicesBeforeSending = 0;

        public CharSequence label;

        public final String resultKey;

        public RemoteInputBuilder(String resultKey) {
            // A null key throws IllegalStateException from throwIllegalState; the throw null after
            // it only ends the branch.
            if (resultKey == null) {
                Intrinsics.throwIllegalState("Result key can't be null");
                throw null;
            }
            this.resultKey = resultKey;
        }
    }

    public static final class RemoteInputBuilderApi {
        public static void setAllowDataType(RemoteInput.Builder builder, String str) {
            // Always passes true, so this helper can only allow a data type, never disallow one.
            builder.setAllowDataType(str, true);
        }
    }

    public RemoteInputSpec(String resultKey, CharSequence label, CharSequence[] choices, boolean allowFreeFormInput, int editChoicesBeforeSending, Bundle extras, Set<String> allowedDataTypes) {
        this.resultKey = resultKey;
        this.label = label;
        this.choices = choices;
        this.allowFreeFormInput = allowFreeFormInput;
        this.editChoicesBeforeSending = editChoicesBeforeSending;
        this.extras = extras;
        this.allowedDataTypes = allowedDataTypes;
        // Mode 2 is rejected without free-form input. Mode 2 with free-form false throws, while
        // mode 2 with true, or mode 0 or 1 with false, passes.
        if (editChoicesBeforeSending == 2 && !allowFreeFormInput) {
            Intrinsics.throwIllegalState("setEditChoicesBeforeSending requires setAllowFreeFormInput");
            throw null;
        }
    }
}
