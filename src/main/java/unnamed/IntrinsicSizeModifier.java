/*
 * Wraps a measurable and reports it at its min or max intrinsic size along one axis, chosen by the
 * minMax and widthHeight fields; the four intrinsic queries and parent data pass straight through
 * to the wrapped measurable.
 */
package unnamed;

public final class IntrinsicSizeModifier implements IntrinsicMeasureModifier {
    public final u95 measurable;

    public final vb6 minMax;

    public final wb6 widthHeight;

    public IntrinsicSizeModifier(u95 measurable, vb6 minMax, wb6 widthHeight) {
        this.measurable = measurable;
        this.minMax = minMax;
        this.widthHeight = widthHeight;
    }

    @Override
    public final int minIntrinsicHeight(int i) {
        return this.measurable.K(i);
    }

    @Override
    public final int minIntrinsicWidth(int i) {
        return this.measurable.R(i);
    }

    @Override
    public final int maxIntrinsicWidth(int i) {
        return this.measurable.T(i);
    }

    @Override
    public final Object getParentData() {
        return this.measurable.e();
    }

    @Override
    public final int maxIntrinsicHeight(int i) {
        return this.measurable.t(i);
    }

    /**
     * In width mode the width is what maxIntrinsicWidth (T) or minIntrinsicWidth (R) returns for
     * ge2.g(constraints), and the other dimension is ge2.g(constraints) when ge2.c(constraints)
     * holds, else 32767; height mode mirrors this with t or K, ge2.h and ge2.d, putting the
     * intrinsic value second.
     */
    @Override
    public final nu7 measure(long constraints) {
        int intrinsicHeight;
        int intrinsicWidth;
        int size;
        if (this.widthHeight == wb6.Width) {
            if (this.minMax == vb6.Max) {
                intrinsicWidth = this.measurable.T(ge2.g(constraints));
            } else {
                intrinsicWidth = this.measurable.R(ge2.g(constraints));
            }
            if (ge2.c(constraints)) {
                size = ge2.g(constraints);
            } else {
                size = 32767;
            }
            return new SizedResult(intrinsicWidth, size);
        }
        if (this.minMax == vb6.Max) {
            intrinsicHeight = this.measurable.t(ge2.h(constraints));
        } else {
            intrinsicHeight = this.measurable.K(ge2.h(constraints));
        }
        if (ge2.d(constraints)) {
            size = ge2.h(constraints);
        } else {
            size = 32767;
        }
        return new SizedResult(size, intrinsicHeight);
    }
}
