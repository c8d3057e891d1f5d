/*
 * InputConnection wrapper built on m17 that passes rich content commits straight to the wrapped
 * connection.
 */
package unnamed;

import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputContentInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class CommitContentConnection extends m17 {
    public CommitContentConnection(InputConnection inputConnection, Function1<? super k17, Unit> function1) {
        super(inputConnection, function1);
    }

    @Override
    public final boolean commitContent(InputContentInfo inputContentInfo, int i, Bundle bundle) {
        // Reads b once into a local; when b is null the commit is reported as not handled by
        // returning false.
        InputConnection inputConnection = this.b;
        if (inputConnection != null) {
            return inputConnection.commitContent(inputContentInfo, i, bundle);
        }
        return false;
    }
}
