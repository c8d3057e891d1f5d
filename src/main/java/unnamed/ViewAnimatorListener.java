/*
 * Animator update listener that, on every frame, calls one ViewUpdater for each view in array
 * order and passes it the animator. The factory methods pair the given views with CodecHelper
 * updaters of kind 18 and 16.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

import java.util.Collection;

public class ViewAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

    public final View[] views;

    public final ViewUpdater updater;

    public interface ViewUpdater {
        void updateView(ValueAnimator valueAnimator, View view);
    }

    public ViewAnimatorListener(ViewUpdater viewUpdater, Collection<View> collection) {
        this.updater = viewUpdater;
        // The collection is copied into a new array, so later changes to the collection do not
        // affect which views are updated.
        this.views = (View[]) collection.toArray(new View[0]);
    }

    public static ViewAnimatorListener createAlphaIn(View... viewArr) {
        return new ViewAnimatorListener(new CodecHelper(18), viewArr);
    }

    public static ViewAnimatorListener createAlphaOut(View... viewArr) {
        return new ViewAnimatorListener(new CodecHelper(16), viewArr);
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        View[] viewArr = this.views;
        int length = viewArr.length;
        int i = 0;
        while (i < length) {
            this.updater.updateView(valueAnimator, viewArr[i]);
            i++;
        }
    }

    public ViewAnimatorListener(ViewUpdater viewUpdater, View... viewArr) {
        this.updater = viewUpdater;
        // The varargs array is kept as given, so a caller who passes an explicit array and then
        // changes it changes which views are updated.
        this.views = viewArr;
    }
}
