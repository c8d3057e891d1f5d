/*
 * Two-role Function2 bound to a ChatSearchFragment. The one-argument constructor gives a listener
 * that forwards a String key and Bundle to onSearchFiltersResult; the two-argument constructor
 * gives a composable body that calls fragment.Content. Both return Unit.
 */
package unnamed;

import android.os.Bundle;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import io.ralravio.feature.search.ChatSearchFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChatSearchContentLambda implements Function2 {

    public final int kind;
    public final ChatSearchFragment fragment;

    public ChatSearchContentLambda(ChatSearchFragment fragment) {
        this.kind = 0;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                ChatSearchFragment.onSearchFiltersResult(fragment, (String) obj, (Bundle) obj2);
                return Unit.INSTANCE;
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                fragment.Content(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The int argument only selects this constructor; its value is not stored.
     */
    public ChatSearchContentLambda(ChatSearchFragment fragment, int i) {
        this.kind = 1;
        this.fragment = fragment;
    }
}
