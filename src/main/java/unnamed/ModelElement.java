/*
 * Modifier element that creates a SourceTransformer draw node holding a ModelState; on update it
 * pushes a changed state into the existing node and invalidates it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class ModelElement extends ModifierNodeElement {
    public final ModelState state;
    public final Function1<ModelScope, Unit> transform;

    public ModelElement(ModelState modelState, Function1<? super ModelScope, Unit> function1) {
        this.state = modelState;
        this.transform = (Function1<ModelScope, Unit>) function1;
    }

    @Override
    public final Modifier.DrawModifierNode create() {
        // Only the state reaches the node; the transform function is stored but never passed to
        // it.
        return new SourceTransformer(this.state);
    }

    @Override
    public final void update(Modifier.DrawModifierNode drawModifierNode) {
        SourceTransformer sourceTransformer = (SourceTransformer) drawModifierNode;
        ModelState current = sourceTransformer.source;
        ModelState modelState = this.state;
        // When the state is equal, the node is left untouched and not invalidated.
        if (!Intrinsics.areEqual(modelState, current)) {
            sourceTransformer.source = modelState;
            sourceTransformer.invalidate();
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ModelElement)) {
            return false;
        }
        // Equality and the hash use only state, so two elements with different transform functions
        // compare equal.
        return Intrinsics.areEqual(((ModelElement) obj).state, this.state);
    }

    @Override
    public final int hashCode() {
        return this.state.hashCode();
    }
}
