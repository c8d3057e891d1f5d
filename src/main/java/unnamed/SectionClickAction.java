/*
 * Navigates to the ChatSection destination for the clicked section id, as a one-argument function
 * reference.
 */
package unnamed;

import io.ralravio.feature.chatsections.list.ChatSectionsViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class SectionClickAction extends FunctionReferenceImpl implements Function1 {
    public SectionClickAction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p0) {
        String sectionId = (String) p0;
        // Calling getClass() rejects a null id or receiver with NullPointerException before
        // navigation.
        sectionId.getClass();
        ChatSectionsViewModel chatSectionsViewModel = (ChatSectionsViewModel) receiver;
        chatSectionsViewModel.getClass();
        // The non-null id sets this path apart from NewSectionClickAction, which passes null.
        chatSectionsViewModel.router.navigateTo(NavigationRegistry.createScreen(new Destination.ChatSection(sectionId)));
        return Unit.INSTANCE;
    }
}
