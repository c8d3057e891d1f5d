/*
 * Adapts the screen's two-argument move callback to the view model, passing a section id and the
 * new order list to submitOrder.
 */
package unnamed;

import io.ralravio.feature.chatsections.list.ChatSectionsViewModel;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class MoveAction extends FunctionReferenceImpl implements Function2 {
    public MoveAction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        String sectionId = (String) p0;
        List order = (List) p1;
        // Calling getClass() on each argument throws NullPointerException for null before the view
        // model is reached.
        sectionId.getClass();
        order.getClass();
        ((ChatSectionsViewModel) receiver).submitOrder(sectionId, order);
        return Unit.INSTANCE;
    }
}
