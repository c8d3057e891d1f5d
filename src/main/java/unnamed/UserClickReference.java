/*
 * Function reference bound to a PostEditorsViewModel that takes a user id and sends the view
 * model's router to a user-info screen for that id.
 */
package unnamed;

import io.ralravio.feature.chat.editors.PostEditorsViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import com.github.terrakok.cicerone.Router;

public final class UserClickReference extends FunctionReferenceImpl implements Function1 {
    public UserClickReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument arrives boxed, and any Number is accepted through intValue, so 7L becomes
        // 7.
        int userId = ((Number) obj).intValue();
        Router router = ((PostEditorsViewModel) this.receiver).router;
        Destination.UserInfo userInfo = new Destination.UserInfo(userId, false);
        // navigateTo adds the screen to the router's navigation rather than replacing the current
        // one.
        router.navigateTo(NavigationRegistry.createScreen(userInfo));
        return Unit.INSTANCE;
    }
}
