package unnamed;

import io.ralravio.feature.chatsections.list.ChatSectionsViewModel;

public final class NewSectionClickAction extends FunctionReferenceImpl implements Function0 {
    public NewSectionClickAction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        ChatSectionsViewModel chatSectionsViewModel = (ChatSectionsViewModel) receiver;

        // Taps are ignored unless the state allows creating a section.
        if (((ChatSectionsState) chatSectionsViewModel.state.getState().getValue()).canCreateSection) {

            // A null id, unlike the tap on an existing section.
            chatSectionsViewModel.router.navigate(EventMapper.map(new Screens.ChatSection(null)));
        }
        return Unit.INSTANCE;
    }
}
