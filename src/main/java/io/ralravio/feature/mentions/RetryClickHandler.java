package io.ralravio.feature.mentions;

import unnamed.Function0;
import unnamed.FunctionReference;
import unnamed.ScreenFactoryY;
import unnamed.Unit;

/**
 * Function reference for the view model's onRetryClick.
 */
public final class RetryClickHandler extends FunctionReference implements Function0 {
    @Override
    public Object invoke() {
        MentionsViewModel mentionsViewModel = (MentionsViewModel)this.receiver;
        // The state is updated before reset restarts loading.
        mentionsViewModel.store.updateState(new ScreenFactoryY(26));

        mentionsViewModel.reset();
        return Unit.INSTANCE;
    }

    public RetryClickHandler(int i, Object object, Class class_, String string, String string2, int n2) {
        super(i, object, class_, string, string2, n2);
    }
}
