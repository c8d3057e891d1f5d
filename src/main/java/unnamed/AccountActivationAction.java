/*
 * Adapts one of two presenter callbacks to a single-argument Kotlin function, with the id chosen
 * at construction deciding which callback receives the argument.
 */
package unnamed;

import io.ralravio.ui.accountactivation.AccountActivationPresenter;
import kotlin.jvm.functions.Function1;

public final class AccountActivationAction implements Function1 {

    public final int id;

    public final AccountActivationPresenter presenter;

    public AccountActivationAction(AccountActivationPresenter accountActivationPresenter, int id) {
        this.id = id;
        this.presenter = accountActivationPresenter;
    }

    @Override
    public final Object invoke(Object o) {
        int id = this.id;
        AccountActivationPresenter presenter = this.presenter;
        // Id 0 casts the argument to ActivationResult and any other id casts it to Throwable, so
        // passing the wrong type for the id throws ClassCastException.
        switch (id) {
            case 0:
                return AccountActivationPresenter.handleResult(presenter, (ActivationResult) o);
            default:
                return AccountActivationPresenter.handleError(presenter, (Throwable) o);
        }
    }
}
