/*
 * Animatable property that gives a ViewGroup's children one shared alpha: the value is stored in a
 * view tag and pushed to every current child on each set.
 */
package unnamed;

import io.ralravio.R;
import android.util.Property;
import android.view.ViewGroup;

public final class ChildrenAlphaProperty extends Property<ViewGroup, Float> {

  public static final ChildrenAlphaProperty CHILDREN_ALPHA = new ChildrenAlphaProperty(Float.class, "childrenAlpha");

  public ChildrenAlphaProperty(Class<Float> type, String name) {
    super(type, name);
  }

  @Override
  public final Float get(ViewGroup viewGroup) {
    // An unset tag reads as fully opaque 1.0f, so an animation that starts from get() on a fresh
    // group starts at 1.
    Float alpha = (Float) viewGroup.getTag(R.id.mtrl_internal_children_alpha_tag);
    if (alpha != null) {
      return alpha;
    }
    return 1.0f;
  }

  @Override
  public final void set(ViewGroup viewGroup, Float alpha) {
    // Unboxing throws on a null alpha before the tag is written. Children added after this call
    // keep their own alpha.
    float alphaValue = alpha;
    viewGroup.setTag(R.id.mtrl_internal_children_alpha_tag, alpha);
    for (int i = 0, count = viewGroup.getChildCount(); i < count; i++) {
      viewGroup.getChildAt(i).setAlpha(alphaValue);
    }
  }
}
