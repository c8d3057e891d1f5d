/*
 * A redirect action that starts a stored Intent for a result, with request code 2, from a host
 * object. The kind field picks how host is cast: 0 treats it as a GoogleApiActivity, any other
 * value as a HostFragment.
 */
package unnamed;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiActivity;

public final class StartActivityForResultTask extends RedirectAction {
    public final int kind;
    public final Intent intent;
    public final Object host;

    public StartActivityForResultTask(Intent intent, Object obj, int i) {
        this.kind = i;
        this.intent = intent;
        this.host = obj;
    }

    @Override
    public final void redirect() {
        // A host whose type does not match kind throws ClassCastException at the cast. A null
        // intent makes both branches return without doing anything.
        switch (this.kind) {
            case 0:
                Intent intent = this.intent;
                if (intent != null) {
                    ((GoogleApiActivity) this.host).startActivityForResult(intent, 2);
                    return;
                }
                return;
            default:
                Intent intent2 = this.intent;
                if (intent2 != null) {
                    ((HostFragment) this.host).startActivityForResult(intent2, 2);
                    return;
                }
                return;
        }
    }
}
