/*
 * Produces an accessibility reading order for a node's children. Matching descendants are
 * flattened into one list and grouped into rows by overlapping vertical extent. Rows are ordered,
 * and within each row nodes are ordered by horizontal direction. The list is then re-sorted by a
 * sort key and expanded with the separately ordered children of group nodes. collectVisible and
 * sortByZOrder call each other: each group's subtree is sorted on its own and stored by node id
 * until the final expansion.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class ZOrderSorter {
    /**
     * Index 0 orders right to left and index 1 left to right, each breaking ties with
     * UiNode.nodeComparator; sortByZOrder picks index 0 for Rtl layouts.
     */
    public static final Comparator<AccessibilityNode>[] comparators;
    public static final SemanticsPropertyMerger sortKeyComparator;

    static {
        Comparator<AccessibilityNode>[] comparatorArr = new Comparator[2];
        for (int i = 0; i < 2; i++) {
            NodeOrderings zSortKey = i == 0 ? NodeOrderings.rightToLeft : NodeOrderings.leftToRight;
            UiNode.companion.getClass();
            TwoLevelComparator twoLevelComparator = new TwoLevelComparator(zSortKey, UiNode.nodeComparator);
            comparatorArr[i] = new IndexComparator2(twoLevelComparator);
        }
        comparators = comparatorArr;
        sortKeyComparator = new SemanticsPropertyMerger(15);
    }

    /**
     * Walks the subtree depth first and appends each node that matches and is either a group or
     * accepted by traverse. A node rejected by traverse is still descended into, so its matching
     * descendants are kept.
     */
    public static final void collectVisible(AccessibilityNode node, ArrayList result, Function1 matches, Function1 traverse, IntKeyedMap groups) {
        NodeConfig config = node.config;
        PropertyKey<Boolean> key = NodeProperties.groupKey;
        Object value = config.props.get(key);
        if (value == null) {
            value = Boolean.FALSE;
        }
        boolean isGroup = ((Boolean) value).booleanValue();
        if (isGroup || ((Boolean) traverse.invoke(node)).booleanValue()) {
            if (((Boolean) matches.invoke(node)).booleanValue()) {
                result.add(node);
            }
        }
        // A group's children are not added to result. They are ordered by a nested sortByZOrder
        // and stored under the group's id, to be spliced in after the group later.
        if (isGroup) {
            List<AccessibilityNode> grouped = sortByZOrder(node, matches, traverse, AccessibilityNode.childrenOf(7, node));
            int groupId = node.id;
            groups.put(groupId, grouped);
            return;
        }
        List children = AccessibilityNode.childrenOf(7, node);
        int size = children.size();
        for (int i = 0; i < size; i++) {
            collectVisible((AccessibilityNode) children.get(i), result, matches, traverse, groups);
        }
    }

    public static final ArrayList sortByZOrder(AccessibilityNode parent, Function1 matches, Function1 traverse, List children) {
        IntKeyedMap groups = IntKeyedMaps.create();
        ArrayList matched = new ArrayList();
        int size = children.size();
        for (int i = 0; i < size; i++) {
            collectVisible((AccessibilityNode) children.get(i), matched, matches, traverse, groups);
        }
        UiNode uiNode = parent.layoutNode;
        boolean isRtl = uiNode.layoutDirection == ReadingDirection.Rtl;
        ArrayList rows = new ArrayList(matched.size() / 2);
        int lastIndex = matched.size() - 1;
        if (lastIndex >= 0) {
            int i2 = 0;
            while (true) {
                AccessibilityNode node = (AccessibilityNode) matched.get(i2);
                if (i2 == 0) {
                    Bounds nodeBounds = node.bounds();
                    rows.add(new Pair(nodeBounds, CollectionsKt.mutableListOf(new AccessibilityNode[]{node})));
                } else {
                    float top = node.bounds().top;
                    float bottom = node.bounds().bottom;
                    boolean isEmpty = top >= bottom;
                    int lastRow = rows.size() - 1;
                    if (lastRow >= 0) {
                        int i3 = 0;
                        while (true) {
                            Pair row = (Pair) rows.get(i3);
                            Bounds rowBounds = (Bounds) row.getFirst();
                            boolean rowEmpty = rowBounds.top >= rowBounds.bottom;
                            // Overlap example: a row from 0 to 50 and a node from 40 to 80 give
                            // max 40 < min 50, so they share a row. A node from 50 to 80 gives 50
                            // and 50, which only touch, so it opens a new row. Zero-height bounds
                            // never overlap.
                            float max = Math.max(top, rowBounds.top);
                            float min = Math.min(bottom, rowBounds.bottom);
                            // Nodes whose vertical ranges overlap share a row
                            if (!isEmpty && !rowEmpty && max < min) {
                                // The row shrinks to the vertical intersection, 40 to 50 in that
                                // example, with left clamped to at least 0. Later nodes must
                                // overlap this narrower band, and rows are tried in creation
                                // order, the first fit winning.
                                float max2 = Math.max(rowBounds.left, 0.0f);
                                float max3 = Math.max(rowBounds.top, top);
                                float min2 = Math.min(rowBounds.right, Float.POSITIVE_INFINITY);
                                float min3 = Math.min(rowBounds.bottom, bottom);
                                Bounds merged = new Bounds(max2, max3, min2, min3);
                                rows.set(i3, new Pair(merged, ((Pair) rows.get(i3)).getSecond()));
                                ((List) ((Pair) rows.get(i3)).getSecond()).add(node);
                                break;
                            }
                            if (i3 == lastRow) {
                                Bounds nodeBounds = node.bounds();
                                rows.add(new Pair(nodeBounds, CollectionsKt.mutableListOf(new AccessibilityNode[]{node})));
                                break;
                            }
                            i3++;
                        }
                    } else {
                        Bounds nodeBounds = node.bounds();
                        rows.add(new Pair(nodeBounds, CollectionsKt.mutableListOf(new AccessibilityNode[]{node})));
                    }
                }
                if (i2 == lastIndex) {
                    break;
                }
                i2++;
            }
        }
        CollectionsKt.sortWith(rows, NodeOrderings.byRow);
        ArrayList sortedMatchedNodes = new ArrayList();
        Comparator<AccessibilityNode> comparator = comparators[isRtl ? 0 : 1];
        int rowCount = rows.size();
        for (int i4 = 0; i4 < rowCount; i4++) {
            Pair row = (Pair) rows.get(i4);
            CollectionsKt.sortWith((List) row.getSecond(), comparator);
            sortedMatchedNodes.addAll((Collection) row.getSecond());
        }
        // sortWith on a list is stable, so nodes this comparator ranks equal keep the row order
        // built above.
        CollectionsKt.sortWith(sortedMatchedNodes, new DispatchingComparator(sortKeyComparator, 4));
        int i5 = 0;
        // The size is re-read on every pass because the list grows and shrinks. Only group nodes
        // present in the list have their stored children spliced in.
        while (i5 <= sortedMatchedNodes.size() - 1) {
            AccessibilityNode node = (AccessibilityNode) sortedMatchedNodes.get(i5);
            int nodeId = node.id;
            List grouped = (List) groups.get(nodeId);
            if (grouped != null) {
                // A group rejected by traverse is replaced by its children, while an accepted one
                // is kept and followed by them. For [A, G, B] with G's children [c1, c2],
                // rejection gives [A, c1, c2, B] and acceptance gives [A, G, c1, c2, B].
                if (!((Boolean) traverse.invoke(sortedMatchedNodes.get(i5))).booleanValue()) {
                    sortedMatchedNodes.remove(i5);
                } else {
                    i5++;
                }
                sortedMatchedNodes.addAll(i5, grouped);
                // Stepping past the inserted children keeps them from being examined again; nested
                // groups were already expanded by the recursive sort.
                i5 += grouped.size();
            } else {
                i5++;
            }
        }
        return sortedMatchedNodes;
    }
}
