/*
 * Holds the saved state of RetentionManager's maintenance routine between suspensions: two ints, a
 * long, an object, the last result and the state label.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.chuckerteam.chucker.api.RetentionManager", f = "RetentionManager.kt", l = {115, 55}, m = "doMaintenance$com_github_ChuckerTeam_Chucker_library", v = 2)
public final class RetentionMaintenanceContinuation extends ContinuationImpl {
    int I$0;

    int I$1;

    long J$0;

    Object L$0;

    Object result;

    int label;

    final RetentionManager this$0;

    public RetentionMaintenanceContinuation(RetentionManager $receiver, Continuation $completion) {
        super($completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit of label while keeping its lower state bits, then passing this same
        // object back, lets the routine resume from its saved fields.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.doMaintenance$com_github_ChuckerTeam_Chucker_library(this);
    }
}
