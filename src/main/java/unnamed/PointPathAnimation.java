/*
 * Keyframe-backed source of PointF values whose a() builds an lx7 animation over the stored
 * keyframe list.
 */
package unnamed;

import android.graphics.PointF;

import java.util.List;
import com.airbnb.lottie.value.Keyframe;

public class PointPathAnimation extends DataSourceBase {

    public PointPathAnimation(List<Keyframe<PointF>> list) {
        super(list, 0x1);
    }

    @Override
    public final l80<PointF, PointF> a() {
        return new lx7((List) b);
    }
}
