/*
 * Describes a named, optionally hidden group of child element factories. Creating content wraps
 * the group itself, together with the drawable, layer and composition info, in a GroupContent, and
 * toString prints the name followed by the children.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.BaseLayer;

public class ShapeGroup implements ElementFactory {

  public final String name;
  public final List<ElementFactory> shapes;
  public final boolean hidden;

  public ShapeGroup(String name, List<ElementFactory> shapes, boolean hidden) {
    this.name = name;
    this.shapes = shapes;
    this.hidden = hidden;
  }

  @Override public final TreeNode create(
      LottieDrawable drawable, CompositionInfo options, BaseLayer layer) {
    return new GroupContent(drawable, layer, this, options);
  }

  @Override public final String toString() {
    // Arrays.toString prints each child's toString inside brackets, for example "Shapes: [a, b]".
    return "ShapeGroup{" + "name='" + name + "'"
        + " Shapes: " + Arrays.toString(shapes.toArray()) + '}';
  }
}
