/*
 * Click listener that passes its stored state integer to the bottom sheet behavior's L method and
 * always reports the click as consumed by returning true.
 */
package unnamed;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class BottomSheetExpandListener implements OnViewClickListener {
  public final BottomSheetBehavior behavior;
  public final int state;

  public BottomSheetExpandListener(BottomSheetBehavior behavior, int i) {
    this.behavior = behavior;
    this.state = i;
  }

  @Override
  public final boolean onClick(View view) {
    this.behavior.L(this.state);
    return true;
  }
}
