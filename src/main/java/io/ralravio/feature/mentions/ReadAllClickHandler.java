/*
 * Guards the read-all action with the view model's isPaused flag. The first click sets the flag
 * and launches readAllMentionsCoroutine in viewModelScope. Any click while the flag is still true
 * returns at once.
 */
package io.ralravio.feature.mentions;

import unnamed.ReadAllMentionsCoroutineKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModelKt;

/**
 * Function reference for the view model's onReadAllClick; ignored while a request is already running.
 */
public final class ReadAllClickHandler extends FunctionReferenceImpl implements Function0 {
    @Override
    public Object invoke() {
        MentionsViewModel mentionsViewModel = (MentionsViewModel)this.receiver;

        // This method never clears the flag, so later clicks are ignored until isPaused is set
        // back to false.
        if (mentionsViewModel.isPaused) {
            return Unit.INSTANCE;
        }
        // The flag is set before launch, so a second click that arrives before the coroutine runs
        // already sees true.
        mentionsViewModel.isPaused = true;

        BuildersKt.launch(ViewModelKt.getViewModelScope(mentionsViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) (scope, continuation) -> ReadAllMentionsCoroutineKt.readAllMentionsCoroutine(mentionsViewModel, (kotlin.coroutines.Continuation) continuation));
        return Unit.INSTANCE;
    }

    public ReadAllClickHandler(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
