package io.ralravio.feature.mentions;

import unnamed.Destination;
import unnamed.NavigationRegistry;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import com.github.terrakok.cicerone.Router;

/**
 * Function reference for the view model's onUserClick: opens the own profile settings
 * or the clicked user's info.
 */
public final class UserClickHandler extends FunctionReferenceImpl implements Function1 {
    /**
     * Clicking your own id, taken from currentUserId in the current state, opens ProfileSettings.
     * Any other id opens UserInfo2 with false as its second argument.
     */
    @Override
    public Object invoke(Object object) {
        // The id arrives boxed and is unboxed through Number.
        int userId = ((Number)object).intValue();

        MentionsViewModel mentionsViewModel = (MentionsViewModel)this.receiver;

        Router policyChain = mentionsViewModel.router;
        NavigationRegistry eventFactory = NavigationRegistry.INSTANCE;

        boolean isCurrentUser = false;

        if (userId == mentionsViewModel.store.getState().getValue().currentUserId) {
            isCurrentUser = true;
        }

        Destination destination;

        if (isCurrentUser) {
            destination = Destination.ProfileSettings.INSTANCE;
        } else {
            destination = (new Destination.UserInfo(userId, false));
        }
        policyChain.navigateTo(eventFactory.createScreen(destination));
        return Unit.INSTANCE;
    }

    public UserClickHandler(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
