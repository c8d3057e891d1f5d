/*
 * Frame layout whose drawing, opacity and reveal state are delegated to a CircularRevealHelper
 * built around it. The helper calls back through superDraw and superIsOpaque to reach the plain
 * frame-layout implementations. The setters change helper state and then invalidate the view so
 * that the next draw reflects the change.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import com.google.android.material.circularreveal.CircularRevealWidget;
import com.google.android.material.circularreveal.CircularRevealHelper;

/** Layout that implements {@link CircularRevealWidget}. */
public class CircularRevealFrameLayout extends BaseFrameLayout
    implements CircularRevealWidget {
  
  public final CircularRevealHelper revealHelper;

  public CircularRevealFrameLayout(Context context) {
    this(context, null);
  }

  public CircularRevealFrameLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    revealHelper = new CircularRevealHelper(this);
  }

  @Override
  public final void buildCircularRevealCache() {
  }

  @Override
  public final void destroyCircularRevealCache() {
  }

  @Override
  public final void draw(Canvas canvas) {
    // revealHelper is assigned only after the superclass constructor returns, so a draw or
    // isOpaque call made during that constructor sees null and falls back to the frame layout's
    // own behaviour.
    if (revealHelper != null) {
      revealHelper.draw(canvas);
    } else {
      super.draw(canvas);
    }
  }

  public Drawable getCircularRevealOverlayDrawable() {
    return revealHelper.overlayDrawable;
  }

  @Override
  public int getCircularRevealScrimColor() {
    return revealHelper.scrimPaint.getColor();
  }

  @Override
  public CircularRevealWidget.RevealInfo getRevealInfo() {
    CircularRevealWidget.RevealInfo revealInfo = revealHelper.revealInfo;
    if (revealInfo == null) {
      return null;
    }
    // A copy is returned so callers cannot change the helper's reveal state without going through
    // setRevealInfo.
    CircularRevealWidget.RevealInfo copy = new CircularRevealWidget.RevealInfo(revealInfo);
    // Float.MAX_VALUE marks an unset radius; fill it in from the view size.
    if (copy.radius == Float.MAX_VALUE) {
      copy.radius = GeometryMath.distanceToFurthestCorner(
          copy.centerX, copy.centerY, revealHelper.view.getWidth(), revealHelper.view.getHeight());
    }
    return copy;
  }

  @Override
  public final boolean isOpaque() {
    if (revealHelper != null) {
      if (revealHelper.widget.superIsOpaque()) {
        CircularRevealWidget.RevealInfo revealInfo = revealHelper.revealInfo;
        // The view is opaque only when the underlying view is opaque and no reveal is active,
        // meaning the reveal info is null or its radius is unset; any finite radius reports false.
        if (revealInfo == null || revealInfo.radius == Float.MAX_VALUE) {
          return true;
        }
      }
      return false;
    } else {
      return super.isOpaque();
    }
  }

  @Override
  public void setCircularRevealOverlayDrawable(Drawable drawable) {
    revealHelper.overlayDrawable = drawable;
    revealHelper.view.invalidate();
  }

  @Override
  public void setCircularRevealScrimColor(int color) {
    revealHelper.scrimPaint.setColor(color);
    revealHelper.view.invalidate();
  }

  @Override
  public void setRevealInfo(CircularRevealWidget.RevealInfo revealInfo) {
    revealHelper.setRevealInfo(revealInfo);
  }

  /**
   * Bypasses the draw override so the helper can render the normal content without recursing back
   * into draw.
   */
  @Override
  public final void superDraw(Canvas canvas) {
    super.draw(canvas);
  }

  @Override
  public final boolean superIsOpaque() {
    return super.isOpaque();
  }
}
