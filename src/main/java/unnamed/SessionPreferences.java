/*
 * Keeps session state in the app-private SharedPreferences file named after the package: the
 * current user id, a two-step flag and an inactive email. The preferences, a mutable signed-in
 * flag and its read-only StateFlow view are each created lazily on first use. The signed-in flag
 * is seeded from the stored user id, and within this class only setUserId changes it, so callers
 * of isSignedInFlow see updates made through setUserId.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class SessionPreferences {
    private static final String CURRENT_USER_ID = "current_user_id";
    private static final String IS_TWO_STEP_ENABLED = "IS_TWO_STEP_ENABLED";
    private static final String KEY_EMAIL_INACTIVE = "email_inactive";
    private static final int NO_USER_ID = 0;
    public static final Companion Companion = new Companion(null);
    private final Lazy preferencesDelegate;
    private final Lazy signedInStateDelegate;
    private final Lazy isSignedInFlowDelegate;

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }

    public SessionPreferences(Context context) {
        context.getClass();
        // Creating the preferences lazily keeps the constructor free of disk access; the first
        // getter or setter opens the file.
        this.preferencesDelegate = LazyKt.lazy(() -> newPreferences(context));
        // Seeding happens on first access to the flag, reading whatever user id is stored at that
        // moment.
        this.signedInStateDelegate = LazyKt.lazy(() -> newSignedInState(this));
        this.isSignedInFlowDelegate = LazyKt.lazy(() -> newSignedInFlow(this));
    }

    private static final MutableStateFlow createSignedInState(final SessionPreferences sessionPreferences) {
        // Signed in means a positive id, so 0, including the default for a missing key, and
        // negative ids count as signed out.
        return StateFlowKt.MutableStateFlow(sessionPreferences.getPreferences().getInt(CURRENT_USER_ID, 0) > 0);
    }

    private static final SharedPreferences createPreferences(Context context) {
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    // Entry points for the lazy initializers.
    public static MutableStateFlow newSignedInState(SessionPreferences sessionPreferences) {
        return createSignedInState(sessionPreferences);
    }

    public static StateFlow newSignedInFlow(SessionPreferences sessionPreferences) {
        return toSignedInFlowView(sessionPreferences);
    }

    public static SharedPreferences newPreferences(Context context) {
        return createPreferences(context);
    }

    private final SharedPreferences getPreferences() {
        return (SharedPreferences) this.preferencesDelegate.getValue();
    }

    private final MutableStateFlow<Boolean> getSignedInState() {
        return (MutableStateFlow) this.signedInStateDelegate.getValue();
    }

    private static final StateFlow toSignedInFlowView(SessionPreferences sessionPreferences) {
        return FlowKt.asStateFlow(sessionPreferences.getSignedInState());
    }

    public final String getEmailInactive() {
        // Returns "" both when the key is missing and when getString yields null, so callers never
        // get null.
        String email = getPreferences().getString(KEY_EMAIL_INACTIVE, "");
        if (email == null) {
            return "";
        }
        return email;
    }

    public final int getUserId() {
        return getPreferences().getInt(CURRENT_USER_ID, 0);
    }

    public final StateFlow<Boolean> isSignedInFlow() {
        return (StateFlow) this.isSignedInFlowDelegate.getValue();
    }

    public final boolean isTwoStepEnabled() {
        return getPreferences().getBoolean(IS_TWO_STEP_ENABLED, false);
    }

    /**
     * apply() writes asynchronously, unlike the commit() calls used for the user id and two-step
     * flag, which block until the write finishes.
     */
    public final void setEmailInactive(String email) {
        email.getClass();
        getPreferences().edit().putString(KEY_EMAIL_INACTIVE, email).apply();
    }

    public final void setTwoStepEnabled(boolean enabled) {
        getPreferences().edit().putBoolean(IS_TWO_STEP_ENABLED, enabled).commit();
    }

    /**
     * The id is committed before the flag changes, so a collector reacting to the change already
     * reads the new id. For example, setUserId(0) stores 0 and sets the flow to false.
     */
    public final void setUserId(int userId) {
        getPreferences().edit().putInt(CURRENT_USER_ID, userId).commit();
        getSignedInState().setValue(Boolean.valueOf(userId > 0));
    }
}
