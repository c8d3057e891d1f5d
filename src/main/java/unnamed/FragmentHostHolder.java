/*
 * Keeps the callbacks object and, when dispatchDestroy is called, calls T on its d field.
 */
package unnamed;

public final class FragmentHostHolder {
       public final androidx.fragment.app.d.a callbacks;

        public FragmentHostHolder(androidx.fragment.app.d.a callbacks) {
           this.callbacks = callbacks;
        }

        public final void dispatchDestroy() {
           callbacks.d.T();
        }
    }
