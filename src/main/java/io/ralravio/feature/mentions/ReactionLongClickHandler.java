package io.ralravio.feature.mentions;

import unnamed.Destination;
import unnamed.EventFactory;
import unnamed.FunctionReference;
import unnamed.PolicyChain;
import unnamed.TriFunction;
import unnamed.Unit;

/**
 * Function reference for the view model's onReactionLongClick: opens the list of users who reacted.
 */
public final class ReactionLongClickHandler extends FunctionReference implements TriFunction {
    /**
     * Arguments are chat id, post number and reaction string. No state is read; the values go
     * straight into UsersReacted.
     */
    @Override
    public Object invoke(Object chatId, Object postNo, Object reaction) {
        int chatIdInt = ((Number)chatId).intValue();
        int postNoInt = ((Number)postNo).intValue();
        String reactionStr = (String)reaction;
        reactionStr.getClass();
        MentionsViewModel mentionsViewModel = (MentionsViewModel)this.receiver;
        mentionsViewModel.getClass();
        PolicyChain policyChain = mentionsViewModel.router;

        EventFactory eventFactory = EventFactory.NavigationRegistryInstance;

        policyChain.addSecondaryStep(eventFactory.create(new Destination.UsersReacted(chatIdInt, postNoInt, reactionStr)));
        return Unit.INSTANCE;
    }

    public ReactionLongClickHandler(int i, Object object, Class class_, String string, String string2, int n2) {
        super(i, object, class_, string, string2, n2);
    }
}
