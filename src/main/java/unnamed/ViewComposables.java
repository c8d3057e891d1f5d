/*
 * Wires Compose composer state to a node built from Android context and view locals. ViewContent
 * folds its arguments into a dirty bit mask. On its working path it remembers a ViewFactoryAction,
 * hands ViewNodeFactory.Constructor to the composer, and pushes locals, the materialized modifier,
 * density, view configuration, saved-state owner, layout direction, key hash, factory and onClick
 * through NodeUpdater.set. Both composables end by giving the restart scope a lambda that holds
 * their arguments. ViewContentWithDefaults forwards to ViewContent with DefaultFactory, and
 * requireNode pulls the required view out of a node holder.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ViewComposables {
    /**
     * ViewContent substitutes this factory when bit 0x10 of defaults is set, and
     * ViewContentWithDefaults passes it as both onClick and factory.
     */
    public static final ViewFactory DefaultFactory = new ViewFactory(29);

    public static final void ViewContent(
            Function1 content,
            Modifier modifier,
            Function1 onClick,
            Function1 factory,
            androidx.compose.runtime.a composer,
            int changed,
            int defaults) {
        androidx.compose.runtime.c composerImpl = composer.h(-180024211);
        // Each argument owns a three-bit group of changed: content has bits 1–3, modifier 4–6, a
        // group always forced to 0x180 has 7–9, onClick 10–12 and factory 13–15. When the caller
        // leaves a group's low two bits clear, the group is filled with 4 or 2 from a composer
        // check on that argument.
        int flags;
        if ((changed & 6) == 0) {
            flags = (composerImpl.v(content) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        int dirty = ((changed & 0x30) == 0 ? flags | (composerImpl.I(modifier) ? 32 : 16) : flags) | 0x180;
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.v(onClick) ? 2048 : 1024;
        }
        // With bit 0x10 set, the factory group is forced to 0x6000 without any check, and the
        // DefaultFactory swap happens only inside the working branch.
        int factoryDefault = defaults & 0x10;
        Function1 defaultFactory;
        if (factoryDefault != 0) {
            dirty |= 0x6000;
            defaultFactory = factory;
        } else if ((changed & 0x6000) == 0) {
            defaultFactory = factory;
            dirty |= composerImpl.v(factory) ? 16384 : 8192;
        } else {
            defaultFactory = factory;
        }
        // 0x2493 keeps bit 0 plus bits 1, 4, 7, 10 and 13, and 9362 is 0x2492, so the test is
        // false only when bit 0 is clear and all five of those bits are set; a group filled with 4
        // clears its bit and makes it true.
        if (composerImpl.p(dirty & 1, (dirty & 0x2493) != 9362)) {
            if (factoryDefault != 0) {
                defaultFactory = ViewComposables.DefaultFactory;
            }
            ComposeModifier marker = androidx.compose.runtime.b.a_4;
            int compositeKeyHash = Long.hashCode(composerImpl.T);
            Modifier materializedModifier = ComposedModifier.materialize(
                    modifier.then(PaddingModifiers.element)
                            .then(BorderModifiers.Companion.element)
                            .then(SizeModifiers.element)
                            .then(ShapeModifiers.element),
                    composerImpl);
            Density density = (Density) composerImpl.j(ModifierLocalKey.LocalDensity);
            LayoutDirection layoutDirection = (LayoutDirection) composerImpl.j(ModifierLocalKey.LocalLayoutDirection);
            CompositionLocalValues localValues = composerImpl.S();
            ViewConfiguration viewConfiguration = (ViewConfiguration) composerImpl.j(ViewConfigurationLocals.LocalViewConfiguration);
            SavedStateOwner savedStateOwner = composerImpl.j(SavedStateOwnerLocals.LocalSavedStateOwner);
            composerImpl.J(1314774735);
            ComposeModifier marker2 = androidx.compose.runtime.b.a_4;
            int compositeKeyHash2 = Long.hashCode(composerImpl.k());
            Context context = (Context) composerImpl.j(ViewLocals.LocalContext);
            androidx.compose.runtime.c.b parentReference = composerImpl.F();
            int contentFlags = dirty & 0xe;
            StateRegistry stateRegistry = (StateRegistry) composerImpl.j(StateRegistryLocals.LocalStateRegistry);
            View view = (View) composerImpl.j(ViewLocals.LocalView);
            // A single | keeps every check running rather than stopping at the first true one. For
            // content, the composer is asked only when contentFlags is 0 or at least 8;
            // contentFlags 4 is invalid at once through (4 & 6) == 4, and 2 or 6 adds nothing.
            boolean invalid = composerImpl.v(context)
                    | ((contentFlags & 0xe ^ 6) > 4 && composerImpl.I(content) || (contentFlags & 6) == 4)
                    | composerImpl.v(parentReference) | composerImpl.v(stateRegistry)
                    | composerImpl.d(compositeKeyHash2) | composerImpl.v(view);
            Object rememberedValue = composerImpl.u();
            // Otherwise the earlier ViewFactoryAction is reused with the context, view and hash it
            // captured.
            if (invalid || rememberedValue == androidx.compose.runtime.a.a_2.a) {
                rememberedValue = new ViewFactoryAction(context, content, parentReference, stateRegistry, compositeKeyHash2, view);
                composerImpl.q(rememberedValue);
            }
            Function0 viewFactoryAction = (Function0) rememberedValue;
            if (!(composerImpl.a_4 instanceof Applier)) {
                ModifierExt.invalidApplier();
                // throw null ends this path in case invalidApplier returns normally.
                throw null;
            }
            ViewNodeFactory.Companion.getClass();
            composerImpl.w0(125, null, null, ViewNodeFactory.Constructor);
            composerImpl.r_2 = true;
            if (composerImpl.S) {
                composerImpl.w(viewFactoryAction);
            } else {
                composerImpl.o();
            }
            ComposeNode.Companion.getClass();
            NodeUpdater.set(ComposeNode.Setters.setResolvedLocals, composerImpl, localValues);
            NodeUpdater.set(new UiLambdaDispatcher(6), composerImpl, materializedModifier);
            NodeUpdater.set(new UiLambdaDispatcher(7), composerImpl, density);
            NodeUpdater.set(new UiLambdaDispatcher(8), composerImpl, viewConfiguration);
            NodeUpdater.set(new UiLambdaDispatcher(9), composerImpl, savedStateOwner);
            NodeUpdater.set(new UiLambdaDispatcher(3), composerImpl, layoutDirection);
            // The node receives the first key hash, not compositeKeyHash2, which went to the
            // factory action.
            Integer boxedHash = compositeKeyHash;
            NodeUpdater.set(ComposeNode.Setters.setCompositeKeyHash, composerImpl, boxedHash);
            NodeUpdater.set(new UiLambdaDispatcher(4), composerImpl, defaultFactory);
            NodeUpdater.set(new UiLambdaDispatcher(5), composerImpl, onClick);
            composerImpl.X(true);
            composerImpl.X(false);
        } else {
            composerImpl.B();
        }
        androidx.compose.runtime.f scope = composerImpl.Z();
        if (scope != null) {
            // The lambda gets the resolved defaultFactory but the caller's original changed and
            // defaults.
            scope.d = new ViewContentUpdate(content, modifier, onClick, defaultFactory, changed, defaults, 1);
        }
    }

    public static final void ViewContentWithDefaults(Function1 content, Modifier modifier, Function1 onClick, androidx.compose.runtime.a composer, int changed) {
        androidx.compose.runtime.c composerImpl = composer.h(-1783766393);
        int flags;
        if ((changed & 6) == 0) {
            flags = (composerImpl.v(content) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        int dirty = ((changed & 0x30) == 0 ? flags | (composerImpl.I(modifier) ? 32 : 16) : flags) | 0x180;
        // 0x93 and 146 (0x92) apply the ViewContent test to bit 0 and the first three groups only.
        if (composerImpl.p(dirty & 1, (dirty & 0x93) != 146)) {
            ComposeModifier marker = androidx.compose.runtime.b.a_4;
            ViewFactory defaultFactory = ViewComposables.DefaultFactory;
            // Content and modifier groups pass through, onClick is set to 0xc00, and the shift
            // moves the group holding 0x180 into the factory group, so neither function argument
            // is checked; defaults 4 leaves bit 0x10 clear, so DefaultFactory is used as passed.
            ViewContent(content, modifier, defaultFactory, defaultFactory, composerImpl, dirty & 0xe | 0xc00 | dirty & 0x70 | dirty << 6 & 0xe000, 4);
            // After the working path, the restart lambda captures DefaultFactory; after the
            // skipped path, it captures the caller's onClick.
            onClick = defaultFactory;
        } else {
            composerImpl.B();
        }
        androidx.compose.runtime.f scope = composerImpl.Z();
        if (scope != null) {
            scope.d = new ContentLambda2(content, modifier, onClick, changed);
        }
    }

    public static final <T extends View> ViewRef<T> requireNode(ViewNodeHolder node) {
        AndroidViewHolder holder = node.view;
        // A missing view throws rather than returning null, and the cast to ViewRef is unchecked.
        if (holder == null) {
            throw ExceptionFactory.requiredValueError("Required value was null.");
        }
        return (ViewRef) holder;
    }
}
