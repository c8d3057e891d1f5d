/*
 * Binder interface whose Stub turns an IBinder into an ov4: a null binder gives null, a local
 * implementation is returned directly, and any other binder is wrapped in a ServiceProxy under the
 * descriptor "ov4".
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public interface ov4 extends IInterface {

    public static abstract class Stub extends BaseResult implements ov4 {
        public Stub() {
            super("ov4", 4);
        }

        public static ov4 asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface queryLocalInterface = binder.queryLocalInterface("ov4");
            if (queryLocalInterface instanceof ov4) {
                return (ov4) queryLocalInterface;
            }
            return new ServiceProxy(binder, "ov4", 2);
        }
    }
}
