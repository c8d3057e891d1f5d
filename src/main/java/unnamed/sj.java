/*
 * Passes a keyframe list and 1 to g3d, and a() builds a new xv9 from g3d's b field cast to List.
 */
package unnamed;

import java.util.List;
import com.airbnb.lottie.value.Keyframe;

public class sj extends g3d {
    public sj(List<Keyframe<pv9>> list) {
        super(list, 1);
    }

    @Override
    public final l80 a() {
        return new xv9((List) this.b);
    }
}
