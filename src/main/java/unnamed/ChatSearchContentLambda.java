package unnamed;

import android.os.Bundle;

import androidx.compose.runtime.Composer;

import io.ralravio.feature.search.ChatSearchFragment;

/**
 * Kind 0 passes a fragment result (key and bundle) to onSearchFiltersResult. Kind 1 restarts the
 * Content composable.
 */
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
                return ChatSearchFragment.onSearchFiltersResult(fragment, (String) obj, (Bundle) obj2);
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                KPropertyArray<Object>[] kPropertyArray = ChatSearchFragment.properties2;
                // Passing 1 through updateChangedFlags forces the restarted Content to run.
                fragment.Content(composer, Preconditions.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The int argument only selects this constructor; kind is always 1 here.
     */
    public ChatSearchContentLambda(ChatSearchFragment fragment, int i) {
        this.kind = 1;
        this.fragment = fragment;
    }
}
