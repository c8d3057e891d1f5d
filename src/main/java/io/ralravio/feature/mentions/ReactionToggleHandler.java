package io.ralravio.feature.mentions;

import unnamed.BuildersKt;
import unnamed.FunctionReference;
import unnamed.MentionsState;
import unnamed.ReactionToggleCoroutine;
import unnamed.TriFunction;
import unnamed.Unit;
import unnamed.ViewModelScopeKt;

/**
 * Function reference for the view model's onReactionToggle: toggles the reaction in the view model's scope.
 */
public final class ReactionToggleHandler extends FunctionReference implements TriFunction {
    /**
     * The arguments arrive boxed, in the order chat id, post number, reaction. A null reaction
     * throws before anything is launched.
     */
    @Override
    public Object invoke(Object chatId, Object postNo, Object reaction) {
        int chatIdInt = ((Number)chatId).intValue();
        int postNoInt = ((Number)postNo).intValue();
        String reactionStr = (String)reaction;
        reactionStr.getClass();

        MentionsViewModel mentionsViewModel = (MentionsViewModel)this.receiver;
        mentionsViewModel.getClass();
        // Read at click time, so the coroutine uses the user id current when the click happened.
        int currentUserId = ((MentionsState)mentionsViewModel.store.getState().getValue()).currentUserId;
        // Launched in the view model's scope without being awaited, so the coroutine is cancelled
        // when the view model is cleared.
        BuildersKt.launch(ViewModelScopeKt.getViewModelScope(mentionsViewModel), null, null,
                new ReactionToggleCoroutine(mentionsViewModel, chatIdInt, postNoInt, reactionStr, currentUserId, null), 3);
        return Unit.INSTANCE;
    }

    public ReactionToggleHandler(int i, Object object, Class class_, String string, String string2, int n2) {
        super(i, object, class_, string, string2, n2);
    }
}
