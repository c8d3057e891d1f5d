package unnamed;

import io.ralravio.feature.chattags.overview.ChatsAndTagsViewModel;

/**
 * Bound reference to onSectionsClick; adds the ChatSections screen as a secondary step on the view
 * model's router.
 */
public final class SectionsClickFunction extends BoundFunctionReference implements Action0 {

    public SectionsClickFunction(final int arity, final Object receiver, final Class owner, final String name, final String signature, final int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        ((ChatsAndTagsViewModel) this.receiver).router.addSecondaryStep(ScreenRoutes.toStep(Screen.ChatSections.INSTANCE));
        return UnitValue.INSTANCE;
    }
}
