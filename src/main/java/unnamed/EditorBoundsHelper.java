/*
 * Sets editor bounds info on a cursor anchor builder, using BoundsMapper.toRect of the same bounds
 * for both editor and handwriting bounds.
 */
package unnamed;

import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.EditorBoundsInfo;

public final class EditorBoundsHelper {
   public static final void applyEditorBounds(CursorAnchorInfo.Builder builder, EditorBounds editorBounds) {
      builder.setEditorBoundsInfo((new EditorBoundsInfo.Builder()).setEditorBounds(BoundsMapper.toRect(editorBounds)).setHandwritingBounds(BoundsMapper.toRect(editorBounds)).build());
   }
}
