package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.Objects;

/**
 * Callback which removes its pending result from the owner's pending results once a status arrives.
 */
public final class PendingResultRemover implements PendingResultBase.ResultCallback {
    public final PendingResultOwner owner;
    public final BasePendingResult pendingResult;

    public PendingResultRemover(PendingResultOwner owner, BasePendingResult pendingResult) {
        this.pendingResult = pendingResult;
        Objects.requireNonNull(owner);
        this.owner = owner;
    }

    @Override
    public final void onFailure(Status status) {
        this.owner.pendingResults.remove(this.pendingResult);
    }
}
