/*
 * Wraps the view model's back-press handling as a no-argument function reference, so the sections
 * screen can call it as a plain callback.
 */
package unnamed;

import io.ralravio.feature.chatsections.list.ChatSectionsViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class BackPressedAction extends FunctionReferenceImpl implements Function0 {
    public BackPressedAction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        ChatSectionsViewModel chatSectionsViewModel = (ChatSectionsViewModel) receiver;
        if (chatSectionsViewModel.getState().getValue().isPersisting) {

            // While a persist is in progress, no navigation happens here and only this flag is
            // set.
            chatSectionsViewModel.hasPendingMove = true;
        } else {
            chatSectionsViewModel.router.back();
        }
        return Unit.INSTANCE;
    }
}
