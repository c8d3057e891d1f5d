/*
 * Contract for building a TreeNode from a drawable, an animation composition and a layer.
 */
package unnamed;

public interface ElementFactory {
  TreeNode create(y36 drawable, AnimationComposition composition, m80 layer);
}
