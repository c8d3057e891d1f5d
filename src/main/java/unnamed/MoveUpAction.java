/*
 * Moves one section a single step by calling moveSectionBy with -1 for the given id, as a
 * one-argument function reference.
 */
package unnamed;

import io.ralravio.feature.chatsections.list.ChatSectionsViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class MoveUpAction extends FunctionReferenceImpl implements Function1 {
    public MoveUpAction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p0) {
        String sectionId = (String) p0;
        // Calling getClass() rejects a null id or receiver with NullPointerException before
        // moveSectionBy runs.
        sectionId.getClass();
        ChatSectionsViewModel chatSectionsViewModel = (ChatSectionsViewModel) receiver;
        chatSectionsViewModel.getClass();
        // A delta of -1 pairs with 1 in MoveDownAction, and the view model applies it.
        chatSectionsViewModel.moveSectionBy(-1, sectionId);
        return Unit.INSTANCE;
    }
}
