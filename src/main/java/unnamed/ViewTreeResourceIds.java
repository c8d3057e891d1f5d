/*
 * Holds one fixed Android resource id under the name view_tree_disjoint_parent.
 */
package unnamed;

public final class ViewTreeResourceIds {
    public static final int view_tree_disjoint_parent = 2131363108;
}
