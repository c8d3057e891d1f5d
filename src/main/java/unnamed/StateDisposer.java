/*
 * Disposes a PainterHolder by closing its current session.
 */
package unnamed;

public final class StateDisposer implements Disposable2 {
        public final PainterHolder state;

        public StateDisposer(PainterHolder paramInvokeRecomposeScope) {
            state = paramInvokeRecomposeScope;
        }

        @Override
        public final void dispose() {
            // Reads the current session from the holder's state; when none is set, dispose does
            // nothing.
            PainterHolder.Session session = (PainterHolder.Session) ((MutableStateImpl) state.current).getValue();

            if (session != null) {
                session.close();
            }

        }
    }
