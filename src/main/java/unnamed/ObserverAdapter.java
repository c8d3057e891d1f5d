/*
 * Modifier element that pairs an observer factory with an optional nested-scroll dispatcher.
 * create builds a fresh ObserverNode from both. update moves an existing node to this element's
 * values: it detaches the node from its old dispatcher, chooses the dispatcher to use, and binds
 * it again if the node is attached. Equality and hashing cover only these two values.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

final class ObserverAdapter extends ModifierNodeElement {
    public final ObserverFactory factory;
    public final NestedScrollDispatcher holder;

    public ObserverAdapter(ObserverFactory observerFactory, NestedScrollDispatcher nestedScrollDispatcher) {
        this.factory = observerFactory;
        this.holder = nestedScrollDispatcher;
    }

    @Override
    public final Modifier.Node create() {
        return new ObserverNode(this.factory, this.holder);
    }

    @Override
    public final void update(Modifier.Node node) {
        ObserverNode observerNode = (ObserverNode) node;
        ObserverFactory observerFactory = this.factory;
        observerNode.factory = observerFactory;
        NestedScrollDispatcher dispatcher = observerNode.dispatcher;
        // The old dispatcher's links are cleared only if this node is its parent, so a dispatcher
        // tied to another node is left alone.
        if (dispatcher.parentNode == observerNode) {
            dispatcher.parentNode = null;
            dispatcher.scope = null;
            dispatcher.scopeFactory = DefaultScopeFactory.instance;
        }
        NestedScrollDispatcher nestedScrollDispatcher = this.holder;
        if (nestedScrollDispatcher == null) {
            // A null holder always gets a brand-new dispatcher, even if the node already had one
            // of its own; a holder that matches the current dispatcher is kept as is.
            observerNode.dispatcher = new NestedScrollDispatcher();
        } else if (nestedScrollDispatcher != dispatcher) {
            observerNode.dispatcher = nestedScrollDispatcher;
        }
        // Only an attached node is bound: the dispatcher points back at it, drops any fallback
        // parent, and gets a new scope factory and a fresh scope.
        if (observerNode.attached) {
            NestedScrollDispatcher nestedScrollDispatcher2 = observerNode.dispatcher;
            nestedScrollDispatcher2.parentNode = observerNode;
            nestedScrollDispatcher2.fallbackParentNode = null;
            observerNode.pending = null;
            nestedScrollDispatcher2.scopeFactory = new ActionDispatcher3(observerNode, 11);
            nestedScrollDispatcher2.scope = observerNode.createScope();
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ObserverAdapter)) {
            return false;
        }
        ObserverAdapter observerAdapter = (ObserverAdapter) obj;
        if (!Intrinsics.areEqual(observerAdapter.factory, this.factory)) {
            return false;
        }
        if (!Intrinsics.areEqual(observerAdapter.holder, this.holder)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.factory.hashCode() * 31;
        NestedScrollDispatcher nestedScrollDispatcher = this.holder;
        // A null holder contributes 0, which matches equals treating two null holders as equal.
        return hashCode + (nestedScrollDispatcher != null ? nestedScrollDispatcher.hashCode() : 0);
    }
}
