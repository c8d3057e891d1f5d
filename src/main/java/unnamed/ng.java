/*
 * On each measure, first sets the v08's parent layout direction from b. It then returns g0 called
 * with 0, 0 and an empty map, without reading the children or the constraints.
 */
package unnamed;

import java.util.List;
import kotlin.collections.MapsKt;

public final class ng implements lb6 {
    public final v08 a;
    public final ym5 b;

    public ng(v08 a, ym5 b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public final mb6 c(nb6 measureScope, List<? extends hb6> list, long j) {
        this.a.setParentLayoutDirection(this.b);
        return measureScope.g0(0, 0, MapsKt.emptyMap(), new u1(25));
    }
}
