/*
 * Composable callback that, when invoked with a composer, draws content for one key name and id.
 * The kind chosen at construction picks which composable runs, and every call returns Unit.
 */
package unnamed;

import io.ralravio.feature.encryptionkey.sharekey.ShareKeySuccessDialogKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class KeyShareLambda implements Function2 {
    public final int kind;
    public final long keyId;
    public final String keyName;

    /**
     * The first argument is not stored. Kind 0 selects keyDetails, and any other value selects
     * shareKeySuccessContent.
     */
    public KeyShareLambda(int ignored, int kind, long keyId, String keyName) {
        this.kind = kind;
        this.keyName = keyName;
        this.keyId = keyId;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        int kind = this.kind;
        long keyId = this.keyId;
        String keyName = this.keyName;
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerArg;
        switch (kind) {
            case 0:
                // The changed argument of invoke is not read; updateChangedFlags(1) is passed in
                // its place.
                KeyComposables.keyDetails(keyName, keyId, composer, ComposeFlags.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                ShareKeySuccessDialogKt.shareKeySuccessContent(keyName, keyId, composer, ComposeFlags.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
