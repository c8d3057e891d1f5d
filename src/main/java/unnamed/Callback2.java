/*
 * Callback contract with one method for a key-path child event and one for a changed value.
 */
package unnamed;

import java.util.ArrayList;
import com.airbnb.lottie.value.LottieValueCallback;
import com.airbnb.lottie.model.KeyPath;

public interface Callback2 {
    void onChildEvent(KeyPath path, int depth, ArrayList results, KeyPath currentPath);

    void onValueChanged(LottieValueCallback callback, Object value);

}
