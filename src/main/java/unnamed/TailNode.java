/*
 * Modifier node that records whether it is attached: onAttach sets the flag and onDetach clears
 * it. Its child kind set is 0 and it prints as <tail>.
 */
package unnamed;

public final class TailNode extends Modifier.Node {
    public boolean attached;

    public TailNode() {
        aggregateChildKindSet = 0;
    }

    @Override
    public final void onAttach() {
        this.attached = true;
    }

    @Override
    public final void onDetach() {
        this.attached = false;
    }

    @Override
    public final String toString() {
        return "<tail>";
    }
}
