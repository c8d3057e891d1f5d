/*
 * Routes callbacks from a reactive chain to static ChatPresenter methods. Each instance stores an
 * integer id and a Function1 target. accept() uses the id to pick one static method and casts the
 * target to the type that method expects: a router, handler, callback, input or listener. apply()
 * ignores the id and always forwards to a single method with a router. A wrong pairing of id and
 * target type shows up only at call time, as a ClassCastException.
 */
package unnamed;

import io.ralravio.ui.chat.ChatPresenter;
import kotlin.jvm.functions.Function1;
import io.reactivex.functions.Function;

public final class ChatPresenterDispatcher implements ThrowingConsumer, Function {
    public final int id;
    public final Function1 target;

    public ChatPresenterDispatcher(int i, Function1 target) {
        this.id = i;
        this.target = target;
    }

    /**
     * Both apply and apply_2 return whatever ChatPresenter.m4 returns, for every id.
     */
    @Override
    public Object apply(Object obj) {
        return apply_2(obj);
    }

    public Object apply_2(Object obj) {
        return ChatPresenter.m4((ChatPresenterRouter) this.target, obj);
    }

    @Override
    public void accept(Object obj) {
        int id = this.id;
        Function1 target = this.target;
        // The id chosen at construction fixes both the static method and the cast. For example, id
        // 2 casts the target to ChatPresenterHandler and calls N1, while id 20 casts it to
        // ChatPresenterInput and calls E4.
        switch (id) {
            case 0:
                ChatPresenter.I((ChatPresenterRouter) target, obj);
                return;
            case 1:
                ChatPresenter.F1((ChatPresenterRouter) target, obj);
                return;
            case 2:
                ChatPresenter.N1((ChatPresenterHandler) target, obj);
                return;
            case 3:
                ChatPresenter.R3((ChatPresenterRouter) target, obj);
                return;
            case 4:
                ChatPresenter.S((ChatPresenterCallback2) target, obj);
                return;
            case 5:
                ChatPresenter.j1((ChatPresenterRouter) target, obj);
                return;
            case 6:
                ChatPresenter.w((ChatPresenterCallback2) target, obj);
                return;
            case 7:
                ChatPresenter.o4((ChatPresenterCallback2) target, obj);
                return;
            case 8:
                ChatPresenter.M2((ChatPresenterRouter) target, obj);
                return;
            case 9:
                ChatPresenter.v((ChatPresenterCallback2) target, obj);
                return;
            case 10:
                ChatPresenter.y3((ChatPresenterCallback2) target, obj);
                return;
            case 11:
                ChatPresenter.E2((ChatPresenterRouter) target, obj);
                return;
            case 12:
                ChatPresenter.L2((ChatPresenterRouter) target, obj);
                return;
            case 14:
                ChatPresenter.Q2((ChatPresenterRouter) target, obj);
                return;
            case 15:
                ChatPresenter.X2((ChatPresenterRouter) target, obj);
                return;
            case 16:
                ChatPresenter.I1((ChatPresenterCallback2) target, obj);
                return;
            case 17:
                ChatPresenter.X4((ChatPresenterRouter) target, obj);
                return;
            case 18:
                ChatPresenter.R0((ChatPresenterCallback2) target, obj);
                return;
            case 19:
                ChatPresenter.G2((ChatPresenterRouter) target, obj);
                return;
            case 20:
                ChatPresenter.E4((ChatPresenterInput) target, obj);
                return;
            case 21:
                ChatPresenter.z3((ChatPresenterRouter) target, obj);
                return;
            case 22:
                ChatPresenter.F4((ChatPresenterListener) target, obj);
                return;
            case 23:
                ChatPresenter.n5((ChatPresenterCallback2) target, obj);
                return;
            case 24:
                ChatPresenter.d3((ChatPresenterRouter) target, obj);
                return;
            case 25:
                ChatPresenter.Y4((ChatPresenterListener) target, obj);
                return;
            case 26:
                ChatPresenter.l3((ChatPresenterListener) target, obj);
                return;
            case 27:
                ChatPresenter.T((ChatPresenterListener) target, obj);
                return;
            case 28:
                ChatPresenter.Z1((ChatPresenterListener) target, obj);
                return;
            // Every id without its own case goes here, including 13 and any value outside 0 to 28.
            // The target is then cast to ChatPresenterListener.
            default:
                ChatPresenter.G3((ChatPresenterListener) target, obj);
                return;
        }
    }
}
