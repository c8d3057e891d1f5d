/*
 * Adapts a CarouselLayoutManager to the scroller base class q: a forwards to the manager's a, and
 * h and i both compute p minus the manager's M0 for the position that H reads from the view. The
 * manager's P0 result decides which of h and i may return a nonzero value, and both return 0 while
 * u is null.
 */
package unnamed;

import android.content.Context;
import android.graphics.PointF;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselSmoothScroller extends androidx.recyclerview.widget.q {
    public final CarouselLayoutManager carouselLayoutManager;

    public CarouselSmoothScroller(CarouselLayoutManager carouselLayoutManager, Context context) {
        super(context);
        this.carouselLayoutManager = carouselLayoutManager;
    }

    @Override // androidx.recyclerview.widget.q
    public final PointF a(int i) {
        return this.carouselLayoutManager.a(i);
    }

    @Override // androidx.recyclerview.widget.q
    public final int h(View view, int i) {
        float currentScrollForPeekAndGetNewPosition;
        if (this.carouselLayoutManager.u == null || !this.carouselLayoutManager.P0()) {
            return 0;
        }
        int position = RecyclerView.m.H(view);
        currentScrollForPeekAndGetNewPosition = this.carouselLayoutManager.M0(position, this.carouselLayoutManager.L0(position));
        // The float difference is cast to int, dropping the fraction toward zero: p = 300 with M0
        // giving 120.7 yields 179, and a difference of -5.8 yields -5.
        return (int) (this.carouselLayoutManager.p - currentScrollForPeekAndGetNewPosition);
    }

    @Override // androidx.recyclerview.widget.q
    public final int i(View view, int i) {
        float currentScrollForPeekAndGetNewPosition;
        if (this.carouselLayoutManager.u == null || this.carouselLayoutManager.P0()) {
            return 0;
        }
        int position = RecyclerView.m.H(view);
        currentScrollForPeekAndGetNewPosition = this.carouselLayoutManager.M0(position, this.carouselLayoutManager.L0(position));
        return (int) (this.carouselLayoutManager.p - currentScrollForPeekAndGetNewPosition);
    }
}
