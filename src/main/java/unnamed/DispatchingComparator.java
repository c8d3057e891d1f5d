/*
 * A single Comparator whose ordering depends on kind; target holds whatever object that ordering
 * needs and is cast when compare runs. Kinds 0 and 4 delegate to a two-argument function and unbox
 * its Number result. Kind 1 compares by a list of selector functions. Kind 2 orders
 * MaterialButtons, kind 3 orders by a score from target, and every other kind ranks camera entries
 * by output class. A mismatch between kind and target type fails with ClassCastException on the
 * first comparison.
 */
package unnamed;

import android.media.MediaCodec;
import android.view.ViewGroup;

import androidx.media3.exoplayer.mediacodec.MediaCodecUtil;

import com.google.android.material.button.MaterialButton;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DispatchingComparator implements Comparator {
    public final int kind;

    public final Object target;

    public DispatchingComparator(Object target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final int compare(Object left, Object right) {
        switch (this.kind) {
            case 0:
                return ((Number) ((ComposeLambda) this.target).invoke(left, right)).intValue();
            case 1:
                // Selectors are tried in order and the first non-zero result wins. For example,
                // with [byName, byAge] and equal names, age decides. An empty array or a full tie
                // returns 0, and Kotlin's compareValues ranks null before any non-null value.
                Function1[] selectors = (Function1[]) this.target;
                for (Function1 function1 : selectors) {
                    int l = ComparisonsKt.compareValues((Comparable) function1.invoke(left), (Comparable) function1.invoke(right));
                    if (l != 0) {
                        return l;
                    }
                }
                return 0;
            case 2:
                ViewGroup group = (com.google.android.material.button.a) this.target;
                MaterialButton b1 = (MaterialButton) left;
                MaterialButton b2 = (MaterialButton) right;
                int i = com.google.android.material.button.a.t;
                // Three keys in turn: the v flags (Boolean order puts false first), then pressed
                // state (unpressed first), then the child index in the group, so buttons that tie
                // on both flags keep their layout order.
                int order = Boolean.valueOf(b1.v).compareTo(Boolean.valueOf(b2.v));
                return order == 0 ? ((order = Boolean.valueOf(b1.isPressed()).compareTo(Boolean.valueOf(b2.isPressed()))) == 0 ? Integer.compare(group.indexOfChild(b1), group.indexOfChild(b2)) : order) : order;
            case 3:
                MediaCodecUtil.c scorer = (MediaCodecUtil.c) this.target;
                // Subtracting left from right makes this descending: an element with a larger n
                // result sorts first.
                return scorer.n(right) - scorer.n(left);
            case 4:
                return ((Number) ((Function2) this.target).invoke(left, right)).intValue();
            default:
                ProfileSorter profileSorter = (ProfileSorter) this.target;
                androidx.camera.core.impl.u.f first = (androidx.camera.core.impl.u.f) left;
                androidx.camera.core.impl.u.f second = (androidx.camera.core.impl.u.f) right;
                profileSorter.getClass();
                // MediaCodec outputs sort last, the leading container types first.
                Class firstClass = first.f().j;
                // Ranks are 0 for the two leading container classes, 2 for MediaCodec and 1 for
                // everything else. For example, MediaCodec against an unlisted class gives 2 - 1 =
                // 1, so the MediaCodec entry sorts after it.
                int firstPriority = firstClass == MediaCodec.class ? 2 : (firstClass == LeadingSurfaceContainer.class || firstClass == LeadingStreamContainer.class) ? 0 : 1;
                Class secondClass = second.f().j;
                int secondPriority = 0;
                if (secondClass == MediaCodec.class) {
                    secondPriority = 2;
                } else if (secondClass != LeadingSurfaceContainer.class && secondClass != LeadingStreamContainer.class) {
                    secondPriority = 1;
                }
                return firstPriority - secondPriority;
        }
    }
}
