package unnamed;

import android.content.Context;
import android.view.View;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ViewComposables {
    public static final ViewFactory DefaultFactory = new ViewFactory(29);

    public static final void ViewContent(
            Function1 content,
            Modifier modifier,
            Function1 onClick,
            Function1 factory,
            Composer composer,
            int changed,
            int defaults) {
        Composer composerImpl = composer.startRestartGroup(-180024211);
        int flags;
        if ((changed & 6) == 0) {
            flags = (composerImpl.changedInstance(content) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        int dirty = ((changed & 0x30) == 0 ? flags | (composerImpl.changed(modifier) ? 32 : 16) : flags) | 0x180;
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(onClick) ? 2048 : 1024;
        }
        int factoryDefault = defaults & 0x10;
        Function1 defaultFactory;
        if (factoryDefault != 0) {
            dirty |= 0x6000;
            defaultFactory = factory;
        } else if ((changed & 0x6000) == 0) {
            defaultFactory = factory;
            dirty |= composerImpl.changedInstance(factory) ? 16384 : 8192;
        } else {
            defaultFactory = factory;
        }
        if (composerImpl.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            if (factoryDefault != 0) {
                defaultFactory = ViewComposables.DefaultFactory;
            }
            int compositeKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            androidx.compose.ui.Modifier materializedModifier = ComposedModifierKt.materializeModifier(composerImpl, modifier.then(PaddingModifiers.element)
                            .then(BorderModifiers.Companion.element)
                            .then(SizeModifiers.element)
                            .then(ShapeModifiers.element));
            Density density = (Density) composerImpl.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = (LayoutDirection) composerImpl.consume(ModifierLocalKey.LocalLayoutDirection);
            CompositionLocalValues localValues = composerImpl.getCurrentCompositionLocalMap();
            ViewConfiguration viewConfiguration = (ViewConfiguration) composerImpl.consume(ViewConfigurationLocals.LocalViewConfiguration);
            SavedStateOwner savedStateOwner = composerImpl.consume(SavedStateOwnerLocals.LocalSavedStateOwner);
            composerImpl.startReplaceGroup(1314774735);
            int compositeKeyHash2 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            CompositionContext parentReference = composerImpl.buildContext();
            int contentFlags = dirty & 0xe;
            StateRegistry stateRegistry = (StateRegistry) composerImpl.consume(StateRegistryLocals.LocalStateRegistry);
            View view = (View) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalView());
            boolean invalid = composerImpl.changedInstance(context)
                    | ((contentFlags & 0xe ^ 6) > 4 && composerImpl.changed(content) || (contentFlags & 6) == 4)
                    | composerImpl.changedInstance(parentReference) | composerImpl.changedInstance(stateRegistry)
                    | composerImpl.changed(compositeKeyHash2) | composerImpl.changedInstance(view);
            Object rememberedValue = composerImpl.rememberedValue();
            if (invalid || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new ViewFactoryAction(context, content, parentReference, stateRegistry, compositeKeyHash2, view);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            Function0 viewFactoryAction = (Function0) rememberedValue;
            if (!(composerImpl.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            ViewNodeFactory.Companion.getClass();
            composerImpl.w0(125, null, null, ViewNodeFactory.Constructor);
            composerImpl.r_2 = true;
            if (composerImpl.getInserting()) {
                composerImpl.createNode(viewFactoryAction);
            } else {
                composerImpl.useNode();
            }
            ComposeNode.Companion.getClass();
            ComposeInterop.set(composerImpl, localValues, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeInterop.set(composerImpl, materializedModifier, new UiLambdaDispatcher(6));
            ComposeInterop.set(composerImpl, density, new UiLambdaDispatcher(7));
            ComposeInterop.set(composerImpl, viewConfiguration, new UiLambdaDispatcher(8));
            ComposeInterop.set(composerImpl, savedStateOwner, new UiLambdaDispatcher(9));
            ComposeInterop.set(composerImpl, layoutDirection, new UiLambdaDispatcher(3));
            Integer boxedHash = compositeKeyHash;
            ComposeInterop.set(composerImpl, boxedHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeInterop.set(composerImpl, defaultFactory, new UiLambdaDispatcher(4));
            ComposeInterop.set(composerImpl, onClick, new UiLambdaDispatcher(5));
            composerImpl.endNode();
            composerImpl.endReplaceGroup();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ViewContentUpdate(content, modifier, onClick, defaultFactory, changed, defaults, 1));
        }
    }

    public static final void ViewContentWithDefaults(Function1 content, Modifier modifier, Function1 onClick, Composer composer, int changed) {
        Composer composerImpl = composer.startRestartGroup(-1783766393);
        int flags;
        if ((changed & 6) == 0) {
            flags = (composerImpl.changedInstance(content) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        int dirty = ((changed & 0x30) == 0 ? flags | (composerImpl.changed(modifier) ? 32 : 16) : flags) | 0x180;
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            ViewFactory defaultFactory = ViewComposables.DefaultFactory;
            ViewContent(content, modifier, defaultFactory, defaultFactory, composerImpl, dirty & 0xe | 0xc00 | dirty & 0x70 | dirty << 6 & 0xe000, 4);
            onClick = defaultFactory;
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ContentLambda2(content, modifier, onClick, changed));
        }
    }

    public static final <T extends View> ViewRef<T> requireNode(ViewNodeHolder node) {
        AndroidViewHolder holder = node.view;
        if (holder == null) {
            throw ExceptionFactory.requiredValueError("Required value was null.");
        }
        return (ViewRef) holder;
    }
}
