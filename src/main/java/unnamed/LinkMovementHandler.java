/*
 * Handles touches on CopyLinkSpan spans in a TextView, so a tap clicks the link and a press held
 * past the system long-press timeout copies its URL. A down on a span records the span, the view
 * and the down point, shows the span as pressed and posts the long-press task. A release clicks
 * unless that task already ran, while moving past the touch slop, sliding off the span or a cancel
 * resets everything. Touches that begin off a span go to LinkMovementMethod.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.TextView;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.widget.Toast;
import java.lang.ref.WeakReference;
import kotlin.collections.ArraysKt;

public final class LinkMovementHandler extends LinkMovementMethod {
    public CopyLinkSpan activeSpan;
    /**
     * Bound to the main looper, so the long-press task runs on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable longPressRunnable = this::onLongPress;
    public boolean longPressed;
    /**
     * Held weakly so the posted task does not keep the view alive; the task does nothing if the
     * view is gone.
     */
    public WeakReference<TextView> viewRef;
    public float downX;
    public float downY;

    @Override
    public final boolean onTouchEvent(TextView textView, Spannable spannable, MotionEvent motionEvent) {
        CopyLinkSpan copyLinkSpanFindClickableSpan;
        textView.getClass();
        spannable.getClass();
        motionEvent.getClass();
        int actionMasked = motionEvent.getActionMasked();
        Runnable taskRunnable3 = this.longPressRunnable;
        Handler handler = this.handler;
        // Up, move or cancel without an active span fall through to the superclass.
        if (actionMasked != MotionEvent.ACTION_DOWN) {
            if (actionMasked != MotionEvent.ACTION_UP) {
                if (actionMasked != MotionEvent.ACTION_MOVE) {
                    if (actionMasked == MotionEvent.ACTION_CANCEL && this.activeSpan != null) {
                        reset(textView);
                        return true;
                    }
                } else if (this.activeSpan != null) {
                    CopyLinkSpan copyLinkSpan = this.activeSpan;
                    // True when the pointer has moved more than the scaled touch slop on either
                    // axis. With a slop of 8 px, a down at (100, 50) and a move to (105, 60) gives
                    // dy 10, so the press is dropped.
                    boolean z = Math.abs(motionEvent.getX() - this.downX) > ((float) ViewConfiguration.get(textView.getContext()).getScaledTouchSlop()) || Math.abs(motionEvent.getY() - this.downY) > ((float) ViewConfiguration.get(textView.getContext()).getScaledTouchSlop());
                    copyLinkSpanFindClickableSpan = findClickableSpan(textView, spannable, motionEvent);
                    // While the pointer stays inside the slop and over the same span, tracking
                    // continues and the event is consumed.
                    if (!z && copyLinkSpanFindClickableSpan == copyLinkSpan) {
                        return true;
                    }
                    reset(textView);
                    return true;
                }
            } else if (this.activeSpan != null) {
                CopyLinkSpan copyLinkSpan2 = this.activeSpan;
                // Removes the pending task first so it cannot fire after the release.
                handler.removeCallbacks(taskRunnable3);
                if (!this.longPressed) {
                    copyLinkSpan2.onClick(textView);
                }
                reset(textView);
                return true;
            }
        } else {
            // Cancelling the view's own long press keeps it from competing with the posted task,
            // and longClickAnimating plus invalidate redraws the span as pressed.
            copyLinkSpanFindClickableSpan = findClickableSpan(textView, spannable, motionEvent);
            if (copyLinkSpanFindClickableSpan != null) {
                textView.cancelLongPress();
                this.activeSpan = copyLinkSpanFindClickableSpan;
                this.viewRef = new WeakReference<>(textView);
                this.longPressed = false;
                this.downX = motionEvent.getX();
                this.downY = motionEvent.getY();
                copyLinkSpanFindClickableSpan.longClickAnimating = true;
                textView.invalidate();
                handler.postDelayed(taskRunnable3, ViewConfiguration.getLongPressTimeout());
                return true;
            }
        }
        if (!super.onTouchEvent(textView, spannable, motionEvent)) {
            return false;
        }
        return true;
    }

    /**
     * The long-press task: copies the held link and tells the user, if the span and a live view are
     * still there. Marks the press as long, so the release does not click the link too.
     */
    private void onLongPress() {
        CopyLinkSpan link = this.activeSpan;
        WeakReference<TextView> textViewRef = this.viewRef;
        TextView view = textViewRef != null ? textViewRef.get() : null;
        if (link != null && view != null) {
            this.longPressed = true;
            ClipboardManager clipboard = (ClipboardManager) view.getContext().getSystemService("clipboard");
            clipboard.setPrimaryClip(ClipData.newPlainText("link", link.getUrl()));
            Toast.makeText(view.getContext(), link.getToastMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Clears the pending task, the pressed look and the tracked span and view. longPressed is left
     * as is and is cleared on the next down on a span.
     */
    public final void reset(TextView textView) {
        this.handler.removeCallbacks(this.longPressRunnable);
        CopyLinkSpan copyLinkSpan = this.activeSpan;
        if (copyLinkSpan != null) {
            copyLinkSpan.longClickAnimating = false;
        }
        this.activeSpan = null;
        this.viewRef = null;
        textView.invalidate();
    }

    public static CopyLinkSpan findClickableSpan(TextView textView, Spannable spannable, MotionEvent motionEvent) {
        // Converts the touch point to layout coordinates by subtracting the total padding and
        // adding the scroll. With x 120, left padding 20 and scrollX 0, the layout x is 100.
        int scrollX = (int) ((motionEvent.getX() - textView.getTotalPaddingLeft()) + textView.getScrollX());
        int scrollY = (int) ((motionEvent.getY() - textView.getTotalPaddingTop()) + textView.getScrollY());
        Layout layout = textView.getLayout();
        if (layout == null) {
            return null;
        }
        // Finds the line under y, then the character offset nearest x on that line, and takes the
        // first CopyLinkSpan covering that offset. Returns null when no span covers it or the view
        // has no layout yet.
        int offsetForHorizontal = layout.getOffsetForHorizontal(layout.getLineForVertical(scrollY), scrollX);
        CopyLinkSpan[] spans = spannable.getSpans(offsetForHorizontal, offsetForHorizontal, CopyLinkSpan.class);
        spans.getClass();
        return ArraysKt.firstOrNull(spans);
    }
}
