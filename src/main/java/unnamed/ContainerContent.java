/*
 * Composable lambda that emits one layout node tagged "Container" and runs the wrapped content
 * inside it. When the flags show work to do, it builds a modifier from a LayoutLambda, which
 * receives a property reference to valueState's value, dataSource and an alignment derived from
 * config. It then opens the node, writes its policy, locals, key hash and modifier, invokes
 * content and closes the node. Otherwise it skips the group without emitting anything.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ContainerContent implements Function2 {
    public final MutableOrderState<StateValue> valueState;
    public final TransitionSpec.Config config;
    public final OffsetState dataSource;
    public final Function2 content;

    public ContainerContent(MutableOrderState valueState, TransitionSpec.Config config, OffsetState dataSource, Function2 content) {
        this.valueState = valueState;
        this.config = config;
        this.dataSource = dataSource;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        androidx.compose.runtime.a composerImpl = (androidx.compose.runtime.a) composer;
        int paramsKey = ((Number) flags).intValue();
        // When p returns false, B() skips this group and the existing node is left as it is.
        if (!composerImpl.p(paramsKey & 1, (paramsKey & 3) != 2)) {
            composerImpl.B();
            return Unit.INSTANCE;
        }
        ComposerMarker startModifier = androidx.compose.runtime.b.a_4;
        UiModifier modifier = FlowUtils.withValue(UiModifier.Companion.INSTANCE, "Container");
        ValuePropertyReference valueReference = new ValuePropertyReference(valueState, MutableOrderState.class, "value", "getValue()Ljava/lang/Object;", 0);
        AlignmentSet.Entry alignment = TransitionSpecs.alignmentOf(config);
        float spacing = Dimens.SPACING;
        UiModifier positioned = MiscUtils.applyOnStart(modifier, new LayoutLambda(valueReference, dataSource, alignment, 13));
        AlignmentSet.COMPANION.getClass();
        Modifier2 materializer = BoxPolicies.box(AlignmentSet.Companion.box, true);
        int currentKey = composerImpl.E();
        LocalsMap localDensity = composerImpl.m();
        UiModifier matId = ModifierMaterializer.materialize(positioned, composerImpl);
        UiNodeOps.COMPANION.getClass();
        ComposeNodeFactory factoryF = UiNodeOps.Companion.factory;
        Object applier = composerImpl.i();
        // A node can only be emitted with an applier present; without one the method ends in
        // throwNoApplier.
        if (applier != null) {
            composerImpl.z();
            // f() chooses between creating a new node from the factory and reusing the current one
            // with o(); the setters below run in both cases.
            if (composerImpl.f()) {
                composerImpl.w(factoryF);
            } else {
                composerImpl.o();
            }
            ComposerSetter.set(UiNodeOps.Companion.setPolicy, composerImpl, materializer);
            ComposerSetter.set(UiNodeOps.Companion.setLocals, composerImpl, localDensity);
            KeyHashSetter keyFn = UiNodeOps.Companion.setKeyHash;
            // The key hash is rewritten only while inserting or when the stored value differs from
            // currentKey.
            if (composerImpl.f() || !Intrinsics.areEqual(composerImpl.u(), currentKey)) {
                CompositeKeys.update(currentKey, composerImpl, currentKey, keyFn);
            }
            ComposerSetter.set(UiNodeOps.Companion.setModifier, composerImpl, matId);
            Integer key = 0;
            // content gets flags 0 and runs inside the node opened above; r() then closes that
            // node, so the order open, set, content, close has to stay as it is.
            content.invoke(composerImpl, key);
            composerImpl.r();
            return Unit.INSTANCE;
        }
        ModifierExt.throwNoApplier();
        throw null;
    }
}
