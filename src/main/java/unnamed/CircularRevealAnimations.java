/*
 * Builds one animator set that grows a RevealView's circle from its current reveal info to a
 * target centre and radius, running a property animation and the platform circular reveal
 * together.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewAnimationUtils;
import kotlin.jvm.internal.Intrinsics;

public final class CircularRevealAnimations {
    public static AnimatorSet createRevealAnimator(RevealView view, float x, float y, float finalRadius) {
        ObjectAnimator animator = ObjectAnimator.ofObject(view, RevealView.RevealProperty.INSTANCE, RevealView.RevealEvaluator.INSTANCE, new RevealView.RevealInfo(x, y, finalRadius));

        RevealView.RevealInfo revealInfo = view.getRevealInfo();
        // The platform reveal needs its starting radius from the current reveal info, so a missing
        // one fails with an IllegalStateException.
        if (revealInfo == null) {
            Intrinsics.throwIllegalState("Caller must set a non-null RevealInfo before calling this.");
            return null;
        }
        Animator reveal = ViewAnimationUtils.createCircularReveal((View) view, (int) x, (int) y, revealInfo.radius, finalRadius);

        AnimatorSet set = new AnimatorSet();
        set.playTogether(animator, reveal);
        return set;
    }
}
