/*
 * A single Function1 whose id selects one of three actions on an embedded view holder. Id 0 stores
 * the given function as the holder's callback. Id 1 detaches the holder from its compose owner and
 * clears its children. Any other id forwards a MotionEvent to the holder and returns whether it
 * was handled.
 */
package unnamed;

import android.view.MotionEvent;

import java.util.HashMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.TypeIntrinsics;

public final class ViewCallbackAction implements Function1 {

    public final int id;
    public final EmbeddedViewHolder holder;

    public ViewCallbackAction(EmbeddedViewHolder androidViewHolder, int n) {

        id = n;
        holder = androidViewHolder;

    }

    @Override
    public final Object invoke(Object p) {

        switch (id) {
            case 0:
                EmbeddedViewHolder androidViewHolder = this.holder;
                Function1 p2 = (Function1) p;
                androidViewHolder.callback = p2;
                return Unit.INSTANCE;
            case 1:
                ComposeOwner composeOwner = (ComposeOwner) p;
                ViewHolderCompanion companion = EmbeddedViewHolder.COMPANION;

                AndroidComposeOwner composeOwner2;
                // If the owner is not an AndroidComposeOwner, the holder's children are still
                // removed below.
                if (composeOwner instanceof AndroidComposeOwner) {
                    composeOwner2 = (AndroidComposeOwner) composeOwner;
                } else {
                    composeOwner2 = null;
                }

                if (composeOwner2 != null) {
                    composeOwner2.getAndroidViewsHandler$ui().removeViewInLayout(holder);
                    HashMap<UiLayoutNode, EmbeddedViewHolder> holders = composeOwner2.getAndroidViewsHandler$ui().getLayoutNodeToHolder();

                    // The holder-to-node entry is removed first, and the node it returned is used
                    // as the key to drop the matching node-to-holder entry, so both maps stay in
                    // step. If the holder had no entry, nnCopy is null.
                    Object nnCopy = composeOwner2.getAndroidViewsHandler$ui().getHolderToLayoutNode().remove(holder);
                    TypeIntrinsics.asMutableMap(holders).remove(nnCopy);
                    // 0 is IMPORTANT_FOR_ACCESSIBILITY_AUTO.
                    holder.setImportantForAccessibility(0);
                }
                holder.removeAllViewsInLayout();
                return Unit.INSTANCE;
            default:
                MotionEvent motionEvent = (MotionEvent) p;
                boolean value2;
                // Masked actions 0 to 6 (down, up, move, cancel, outside, pointer down, pointer
                // up) go to dispatchTouchEvent. Any other action, such as hover or scroll, goes to
                // dispatchGenericMotionEvent.
                switch (motionEvent.getActionMasked()) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                        value2 = holder.dispatchTouchEvent(motionEvent);
                        break;
                    default:
                        value2 = holder.dispatchGenericMotionEvent(motionEvent);
                }
                return value2;
        }
    }
}
