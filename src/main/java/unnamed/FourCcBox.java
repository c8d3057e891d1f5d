/*
 * Models a tree of boxes keyed by 32-bit four-character codes. A ContainerBox keeps its child
 * leaves and child containers in two separate lists, and a LeafBox carries an em7 payload. Lookups
 * scan one of those lists and return the first child whose code matches, or null. Printing turns
 * each code into four characters, and a container also prints its children.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

public abstract class FourCcBox {
    public final int type;

    public FourCcBox(int type) {
        super();
        this.type = type;
    }

    // Turns the four bytes of the code into characters, most significant byte first.
    public static String fourCcToString(int fourCc) {
        String prefix = "";
        // Masking with 255 after each shift keeps one byte, so sign bits from >> on a negative
        // code do not leak into the characters; for example, 0x41424344 yields "ABCD".
        char first = (char) (fourCc >> 24 & 255);
        return prefix + first + (char) (fourCc >> 16 & 255) + (char) (fourCc >> 8 & 255) + (char) (fourCc & 255);
    }

    @Override
    public String toString() {
        return fourCcToString(this.type);
    }

    public final static class ContainerBox extends FourCcBox {
        public final long size;
        /**
         * Raw lists: findLeaf and findContainer cast their elements, so leaves must hold only
         * LeafBox and containers only ContainerBox, or the scan throws ClassCastException.
         */
        public final ArrayList leaves;
        public final ArrayList containers;

        public ContainerBox(int type, long size) {
            super(type);
            this.size = size;
            this.leaves = new ArrayList();
            this.containers = new ArrayList();
        }

        /**
         * Linear scan in insertion order that returns the first match. A later child with the same
         * code is never returned, and null comes back when nothing matches or the list is empty.
         */
        public final FourCcBox.ContainerBox findContainer(int type){
            ArrayList containers = this.containers;

            for(Iterator iterator = containers.iterator(); iterator.hasNext(); ) {
                FourCcBox.ContainerBox container = (FourCcBox.ContainerBox)iterator.next();
                if (container.type == type) {
                    return container;
                }
            }

            return null;
        }

        /**
         * Same first-match scan as findContainer, over the leaf list.
         */
        public final FourCcBox.LeafBox findLeaf(int type){
            ArrayList leaves = this.leaves;

            for(Iterator iterator = leaves.iterator(); iterator.hasNext(); ) {
                FourCcBox.LeafBox leaf = (FourCcBox.LeafBox)iterator.next();
                if (leaf.type == type) {
                    return leaf;
                }
            }

            return null;
        }

        @Override
        public String toString() {
            // Arrays.toString calls each child's toString, so nested containers print their own
            // children in turn, while a leaf shows only its code.
            return fourCcToString(this.type) + " leaves: " + Arrays.toString(this.leaves.toArray()) + " containers: " + Arrays.toString(this.containers.toArray());
        }
    }

    public final static class LeafBox extends FourCcBox {
        public final em7 data;

        public LeafBox(int type, em7 data) {
            super(type);
            this.data = data;
        }
    }

}
