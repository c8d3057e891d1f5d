/*
 * Modifier element that creates a ListenerSpecNode holding the listener. On update it writes the
 * new listener into the existing node instead of making a new one. equals and hashCode use only
 * the listener, so two specs with equal listeners count as the same element. A null listener would
 * make hashCode throw.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ListenerSpec extends ModifierNodeElement {

    public final Alignment.VerticalAlignment listener;

    public ListenerSpec(Alignment.VerticalAlignment listener) {
        this.listener = listener;
    }

    @Override // unnamed.ModifierNodeElement
    public final ElementModifier.Node create() {
        return new ListenerSpecNode(this.listener);
    }

    @Override // unnamed.ModifierNodeElement
    public final void update(ElementModifier.Node node) {
        ((ListenerSpecNode) node).listener = this.listener;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        ListenerSpec listenerSpec = obj instanceof ListenerSpec ? (ListenerSpec) obj : null;
        return listenerSpec != null && Intrinsics.areEqual(this.listener, listenerSpec.listener);
    }

    @Override
    public final int hashCode() {
        return this.listener.hashCode();
    }
}
