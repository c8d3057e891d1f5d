/*
 * Two-argument function object whose id, fixed at construction, selects one of 29 unrelated
 * behaviours in invoke. Ids 0 to 14 merge two values of one semantics property: most keep the
 * first, 6 joins lists, 14 takes the first non-null, and 1, 2 and 8 throw because those properties
 * must not be merged. Id 15 compares nodes by traversal index, 20 to 22 fold over coroutine
 * context elements, and the rest are small callbacks for inflating, formatting, insets and
 * matrices.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chuckerteam.chucker.internal.data.entity.HttpTransaction;

import io.ralravio.feature.chatactions.databinding.ItemContactBinding;
import io.ralravio.feature.chatlist.share.ShareFragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.ThreadContextElement;

public final class SemanticsPropertyMerger implements Function2 {
    public final int id;

    public SemanticsPropertyMerger(int i) {
        this.id = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.id) {
            case 0:
                // Keeps the first value; the second is unboxed only so that a null throws.
                Float index = (Float) obj;
                ((Float) obj2).floatValue();
                return index;
            case 1:
                // Reaching a merge for this property throws, with a message naming the property;
                // ids 2 and 8 do the same.
                throw new IllegalStateException("merge function called on unmergeable property IsPopup. A popup should not be a child of a clickable/focusable node.");
            case 2:
                throw new IllegalStateException("merge function called on unmergeable property IsDialog. A dialog should not be a child of a clickable/focusable node.");
            case 3:
                // Ids 3, 4, 5, 7, 9, 10, 11 and 13 all return the first argument unchanged.
                Role role = (Role) obj;
                return role;
            case 4:
                String str = (String) obj;
                return str;
            case 5:
                return (Unit) obj;
            case 6:
                List list2 = (List) obj;
                List list3 = (List) obj2;
                // the parent's entries come first, followed by the child's
                if (list2 != null) {
                    // With a non-null first list a new list is built, so neither input is changed;
                    // [a] and [b] give [a, b], while null and [b] return the second list itself.
                    ArrayList merged = new ArrayList((Collection) list2);
                    merged.addAll((Collection) list3);
                    list3 = merged;
                }
                return list3;
            case 7:
                Factory2 lifecycle = (Factory2) obj;
                return lifecycle;
            case 8:
                throw new IllegalStateException("merge function called on unmergeable property PaneTitle.");
            case 9:
                return (AutofillHints) obj;
            case 10:
                ContentDataType contentDataType = (ContentDataType) obj;
                return contentDataType;
            case 11:
                ShapeSpec shapeSpec = (ShapeSpec) obj;
                return shapeSpec;
            case 12:
                // Keeps the first flag; the second is unboxed only so that a null throws.
                Boolean focused = (Boolean) obj;
                ((Boolean) obj2).booleanValue();
                return focused;
            case 13:
                LiveRegionMode liveRegionMode = (LiveRegionMode) obj;
                return liveRegionMode;
            case 14:
                // The first non-null of the two; both null gives null.
                return obj == null ? obj2 : obj;
            case 15:
                // orders nodes by traversal index; a missing index counts as 0
                SemanticsNode firstNode = (SemanticsNode) obj;
                SemanticsNode secondNode = (SemanticsNode) obj2;
                Object zero = 0.0F;
                SemanticsConfiguration config = firstNode.config;
                SemanticsPropertyKey<Float> key = SemanticsProperties.TraversalIndex;
                Object firstIndex = config.props.get(key);
                float firstValue = ((Number) (firstIndex == null ? zero : firstIndex)).floatValue();
                Object secondIndex = secondNode.config.props.get(key);
                // Indexes 2.0 and missing compare as 2.0 against 0.0, giving 1, so the first node
                // sorts after the second.
                return Float.compare(firstValue, ((Number) (secondIndex != null ? secondIndex : zero)).floatValue());
            case 16:
                // Only checks that the string is non-null and that the flag unboxes, then returns
                // Unit.
                String str2 = (String) obj;
                ((Boolean) obj2).booleanValue();
                int shareFlags = ShareFragment.SHARE_FLAGS;
                str2.getClass();
                return Unit.INSTANCE;
            case 17:
                SemanticsPropertyReceiver semanticsPropertyReceiver = (SemanticsPropertyReceiver) obj;
                // Reads the current view state out of the owner's snapshot state.
                return (ViewState) ((SnapshotMutableState) ((StateOwner) obj2).store.state).getValue();
            case 18:
                LayoutInflater inflater = (LayoutInflater) obj;
                ViewGroup parent = (ViewGroup) obj2;
                inflater.getClass();
                parent.getClass();
                // With attachToRoot false the parent only supplies layout parameters; the caller
                // adds the view itself.
                ItemContactBinding binding = ItemContactBinding.inflate(inflater, parent, false);
                binding.getClass();
                return binding;
            case 19:
                SemanticsPropertyReceiver scrollReceiver = (SemanticsPropertyReceiver) obj;
                ScrollAxisState state = (ScrollAxisState) obj2;
                float max = ((SnapshotMutableFloatState) state.maxValue).getFloatValue();
                Orientation value2 = (Orientation) ((SnapshotMutableState) state.orientation).getValue();
                boolean z = value2 == Orientation.Vertical;
                // A two-item list: the maximum scroll value and whether the axis is vertical.
                return CollectionsKt.listOf(new Object[]{max, z});
            case 20:
                // counts the thread context elements of a coroutine context
                int intValue = obj instanceof Integer ? ((Number) obj).intValue() : 1;
                CoroutineContext.Element element = (CoroutineContext.Element) obj2;
                return element instanceof ThreadContextElement ? (intValue != 0 && (element instanceof ThreadContextElement)) ? Integer.valueOf(intValue + 1) : element : obj;
            case 21:
                ThreadContextElement<?> foundElement = (ThreadContextElement) obj;
                CoroutineContext.Element element2 = (CoroutineContext.Element) obj2;
                // Keeps the first thread context element seen; once one is found, later elements
                // are passed over.
                if (foundElement != null) {
                    return foundElement;
                }
                return element2 instanceof ThreadContextElement ? element2 : null;
            case 22:
                ThreadState sc = (ThreadState) obj;
                CoroutineContext.Element element3 = (CoroutineContext.Element) obj2;
                if (element3 instanceof ThreadContextElement) {
                    ThreadContextElement contextElement = (ThreadContextElement) element3;
                    CoroutineContext context = sc.context;
                    // Each thread context element is applied to the context; its returned old
                    // value and the element go in the same slot of values and elements, keeping
                    // the two arrays aligned, and index moves to the next slot.
                    Object oldValue = contextElement.updateThreadContext(context);
                    Object[] values = sc.values;
                    int i = sc.index;
                    values[i] = oldValue;
                    ThreadContextElement<Object>[] elements = sc.elements;
                    sc.index = i + 1;
                    elements[i] = contextElement;
                }
                return sc;
            case 23:
                HttpTransaction httpTransaction = (HttpTransaction) obj;
                boolean booleanValue2 = ((Boolean) obj2).booleanValue();
                // The method, a space and the path as getFormattedPath renders it for the given
                // flag; a null transaction gives an empty string.
                return httpTransaction != null ? httpTransaction.getMethod() + ' ' + httpTransaction.getFormattedPath(booleanValue2) : "";
            case 24:
                boolean booleanValue3 = ((Boolean) obj).booleanValue();
                boolean booleanValue4 = ((Boolean) obj2).booleanValue();
                // False only when both are true: true and true give false, true and false give
                // true.
                return Boolean.valueOf((booleanValue3 && booleanValue4) ? false : true);
            case 25:
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
                ((Number) obj2).intValue();
                // Builds insets of 0 on all four sides between composer.J and composer.D; the
                // default branch does the same with a different number passed to J.
                composer.J(-272375701);
                ComposeModifier composeModifier = androidx.compose.runtime.b.a_4;
                IntInsets zeroInsets = InsetsDefaults.ZERO;
                IntInsets insets = new IntInsets(0, 0, 0, 0);
                composer.D();
                return insets;
            case 26:
                ((Integer) obj).getClass();
                ReactedUserState reactedUser = (ReactedUserState) obj2;
                reactedUser.getClass();
                // Returns the reacted user's id; the index is unboxed only so that a null throws.
                return reactedUser.user.getId();
            case 27:
                View view = (View) obj;
                Matrix matrix = (Matrix) obj2;
                ViewLayer.Companion companion = ViewLayer.Companion;
                // Copies the view's current transform into the caller's matrix instead of
                // returning a new one.
                matrix.set(view.getMatrix());
                return Unit.INSTANCE;
            default:
                androidx.compose.runtime.a composer2 = (androidx.compose.runtime.a) obj;
                ((Number) obj2).intValue();
                composer2.J(2020322533);
                ComposeModifier composeModifier2 = androidx.compose.runtime.b.a_4;
                IntInsets zeroInsets2 = InsetsDefaults.ZERO;
                IntInsets insets2 = new IntInsets(0, 0, 0, 0);
                composer2.D();
                return insets2;
        }
    }
}
