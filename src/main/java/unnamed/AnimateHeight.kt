package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.view.View

/**
 * An animator (not yet started) that moves the view's height from [from] to [to] pixels, showing the
 * view while it runs, and calls [onEnd] when it ends; a cancelled run does not call it.
 */
fun animateHeight(view: View, from: Int, to: Int, onEnd: () -> Unit): ValueAnimator =
    ValueAnimator.ofInt(from, to).apply {
        addUpdateListener {
            view.layoutParams.height = it.animatedValue as Int
            view.requestLayout()
        }
        addListener(object : AnimatorListenerAdapter() {
            private var cancelled = false

            override fun onAnimationStart(animation: Animator) {
                view.visibility = View.VISIBLE
            }

            override fun onAnimationCancel(animation: Animator) {
                cancelled = true
            }

            override fun onAnimationEnd(animation: Animator) {
                if (!cancelled) onEnd()
            }
        })
    }
