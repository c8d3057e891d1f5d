/*
 * Integer keyframe animation over a list of keyframes; a() builds an x02 from that stored list.
 */
package unnamed;

import java.util.List;
import com.airbnb.lottie.value.Keyframe;

public class jj extends g3d {
    public jj(List<Keyframe<Integer>> list) {
        super(list, 1);
    }

    @Override
    public final l80<Integer, Integer> a() {
        return new x02((List) b);
    }
}
