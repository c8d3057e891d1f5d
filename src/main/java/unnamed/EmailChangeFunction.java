/*
 * Function reference bound to a LoginViewModel. It takes the new email text and applies it to the
 * view model's store as a SetStringAction tagged 16, then returns Unit.
 */
package unnamed;

import io.ralravio.feature.login.LoginViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class EmailChangeFunction extends FunctionReferenceImpl implements Function1 {
    @Override
    public final Object invoke(Object input) {
        String p1 = (String) input;
        // A null string throws NullPointerException here, before the store is touched.
        p1.getClass();
        LoginViewModel receiver = (LoginViewModel) this.receiver;
        receiver.getClass();
        receiver.store.updateState(new SetStringAction(p1, 16));
        return Unit.INSTANCE;
    }

    public EmailChangeFunction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
