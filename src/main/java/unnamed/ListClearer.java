/*
 * Empties the list it receives when run as a callback registry operation.
 */
package unnamed;

import java.util.List;

public final class ListClearer implements CallbackRegistry.Operation {
    @Override
    public final void accept(Object list) {
        ((List) list).clear();
    }
}
