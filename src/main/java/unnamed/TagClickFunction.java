package unnamed;

import io.ralravio.feature.chattags.overview.ChatsAndTagsViewModel;

public final class TagClickFunction extends BoundFunctionReference implements Action1 {

    public TagClickFunction(final int arity, final Object receiver, final Class owner, final String name, final String signature, final int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(final Object p0) {
        final String tagId;
        // p0 is the tag id and must be a String, else the cast throws.
        tagId = (String) p0;
        final ChatsAndTagsViewModel receiver = (ChatsAndTagsViewModel) this.receiver;
        final ScreenRouter router = receiver.router;
        // Opens the clicked tag by adding a TagDetails step for tagId as a secondary step on the
        // router.
        final Screen.TagDetails screen = new Screen.TagDetails(tagId);
        router.addSecondaryStep(NavigationStep.of(screen));
        return UnitValue.INSTANCE;
    }
}
