package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import io.ralravio.core.presentation.mvvm.ViewModelComposeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart of a Compose screen fragment's Content: when the composer restarts the group, Content runs
 * again with the captured changed bits. The id tells the screen that registered it.
 */
public final class RecomposeLambda implements Function2 {
    public final ViewModelComposeFragment<?> fragment;
    public final int changed;
    public final int id;

    public RecomposeLambda(ViewModelComposeFragment<?> fragment, int changed, int id) {
        this.fragment = fragment;
        this.changed = changed;
        this.id = id;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        this.fragment.Content((Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
