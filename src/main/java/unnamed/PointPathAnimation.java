package unnamed;

import android.graphics.PointF;

import java.util.List;

public class PointPathAnimation extends DataSourceBase {

    public PointPathAnimation(List<tk5<PointF>> list) {
        super(list, 0x1);
    }

    @Override
    public final l80<PointF, PointF> a() {
        // Each call returns a new lx7 over the list stored in b.
        return new lx7((List) b);
    }
}
