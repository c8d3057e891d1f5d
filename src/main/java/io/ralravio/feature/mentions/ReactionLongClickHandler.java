/*
 * Turns a long press on a reaction into navigation. It unboxes the chat id and post number and
 * null-checks the reaction string. It then pushes a UsersReacted destination, built through
 * NavigationRegistry, onto the view model's router. No state is read or changed.
 */
package io.ralravio.feature.mentions;

import unnamed.Destination;
import unnamed.NavigationRegistry;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import com.github.terrakok.cicerone.Router;

/**
 * Function reference for the view model's onReactionLongClick: opens the list of users who reacted.
 */
public final class ReactionLongClickHandler extends FunctionReferenceImpl implements Function3 {
    @Override
    public Object invoke(Object chatId, Object postNo, Object reaction) {
        // Both numeric arguments arrive boxed as Number. A null or non-Number value throws before
        // any navigation.
        int chatIdInt = ((Number)chatId).intValue();
        int postNoInt = ((Number)postNo).intValue();
        String reactionStr = (String)reaction;
        reactionStr.getClass();
        MentionsViewModel mentionsViewModel = (MentionsViewModel)this.receiver;
        mentionsViewModel.getClass();
        Router policyChain = mentionsViewModel.router;

        NavigationRegistry eventFactory = NavigationRegistry.INSTANCE;

        // navigateTo adds the new screen on top of the current one in the router's chain.
        policyChain.navigateTo(eventFactory.createScreen(new Destination.UsersReacted(chatIdInt, postNoInt, reactionStr)));
        return Unit.INSTANCE;
    }

    public ReactionLongClickHandler(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
