package io.ralravio.feature.mentions;

import unnamed.BuildersKt;
import unnamed.Function0;
import unnamed.FunctionReference;
import unnamed.ReadAllMentionsCoroutine;
import unnamed.Unit;
import unnamed.ViewModelScopeKt;

/**
 * Function reference for the view model's onReadAllClick; ignored while a request is already running.
 */
public final class ReadAllClickHandler extends FunctionReference implements Function0 {
    @Override
    public Object invoke() {
        MentionsViewModel mentionsViewModel = (MentionsViewModel)this.receiver;

        // isPaused is set before the launch, so repeated clicks are dropped until the flag is
        // cleared again.
        if (mentionsViewModel.isPaused) {
            return Unit.INSTANCE;
        }
        mentionsViewModel.isPaused = true;

        BuildersKt.launch(ViewModelScopeKt.getViewModelScope(mentionsViewModel), null, null, new ReadAllMentionsCoroutine(mentionsViewModel, null), 3);
        return Unit.INSTANCE;
    }

    public ReadAllClickHandler(int i, Object object, Class class_, String string, String string2, int n2) {
        super(i, object, class_, string, string2, n2);
    }
}
