/*
 * Runs one of two LottieDrawable operations on a held drawable, picked by the kind fixed at
 * construction.
 */
package unnamed;

import com.airbnb.lottie.LottieDrawable;

public final class CallbackRunner implements LottieDrawable.a {
    public final int kind;
    public final LottieDrawable drawable;

    public CallbackRunner(LottieDrawable drawable, int kind) {
        this.kind = kind;
        this.drawable = drawable;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        LottieDrawable lottieDrawable = this.drawable;
        // Kind 0 calls n() on the drawable; every other value, negative ones included, falls
        // through to l().
        switch (kind) {
            case 0:
                boolean flag = LottieDrawable.n0;
                lottieDrawable.n();
                return;
            default:
                boolean otherFlag = LottieDrawable.n0;
                lottieDrawable.l();
                return;
        }
    }
}
