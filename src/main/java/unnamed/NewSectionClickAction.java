/*
 * Navigates to a ChatSection destination with no section id when the create button is pressed, as
 * a no-argument function reference.
 */
package unnamed;

import io.ralravio.feature.chatsections.list.ChatSectionsViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class NewSectionClickAction extends FunctionReferenceImpl implements Function0 {
    public NewSectionClickAction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        ChatSectionsViewModel chatSectionsViewModel = (ChatSectionsViewModel) receiver;

        // When canCreateSection is false, the click is ignored and no navigation happens.
        if (chatSectionsViewModel.getState().getValue().canCreateSection) {

            // The null id sets this path apart from SectionClickAction, which passes the clicked
            // section's id.
            chatSectionsViewModel.router.navigateTo(NavigationRegistry.createScreen(new Destination.ChatSection(null)));
        }
        return Unit.INSTANCE;
    }
}
