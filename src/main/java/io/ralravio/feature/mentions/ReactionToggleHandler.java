/*
 * Starts the reaction toggle as a coroutine in the view model's viewModelScope. It passes the chat
 * id, post number, reaction string and the current user id to reactionToggle. invoke returns right
 * after launching, without waiting for the result.
 */
package io.ralravio.feature.mentions;

import unnamed.ReactionToggleCoroutineKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModelKt;

/**
 * Function reference for the view model's onReactionToggle: toggles the reaction in the view model's scope.
 */
public final class ReactionToggleHandler extends FunctionReferenceImpl implements Function3 {
    @Override
    public Object invoke(Object chatId, Object postNo, Object reaction) {
        int chatIdInt = ((Number)chatId).intValue();
        int postNoInt = ((Number)postNo).intValue();
        String reactionStr = (String)reaction;
        reactionStr.getClass();

        MentionsViewModel mentionsViewModel = (MentionsViewModel)this.receiver;
        mentionsViewModel.getClass();
        // The user id is read before launch, so the coroutine uses the id from the state at click
        // time.
        int currentUserId = mentionsViewModel.store.getState().getValue().currentUserId;
        // viewModelScope ties the coroutine to the view model's lifetime. EmptyCoroutineContext
        // adds nothing to the scope's context, and CoroutineStart.DEFAULT schedules the coroutine
        // at once.
        BuildersKt.launch(ViewModelKt.getViewModelScope(mentionsViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) (scope, continuation) -> ReactionToggleCoroutineKt.reactionToggle(mentionsViewModel, chatIdInt, postNoInt, reactionStr, currentUserId, (kotlin.coroutines.Continuation) continuation));
        return Unit.INSTANCE;
    }

    public ReactionToggleHandler(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
