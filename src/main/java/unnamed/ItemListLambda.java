/*
 * Two composable bodies behind one Function3 that takes a scope, a Composer and change flags:
 * caseIndex 0 lays out a full-width column of menu rows, and any other value emits one clickable
 * row per audio device. Both read the same items list and onClick callback. Each keeps one click
 * lambda per element in the composer and rebuilds it only when onClick or that element changes.
 * Since each body casts the elements, items must hold MenuModel.Item for case 0 and
 * AudioDeviceMenuItem otherwise.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;

import androidx.compose.runtime.Composer;

import java.util.Iterator;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ItemListLambda implements Function3 {
    public final int caseIndex;
    /**
     * The element type depends on caseIndex; a mismatch fails with ClassCastException during
     * composition.
     */
    public final SubListable items;
    public final Function1 onClick;

    public ItemListLambda(SubListable items, Function1 onClick, int caseIndex) {
        this.caseIndex = caseIndex;
        this.items = items;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Each remembered slot is compared with this empty value, so a slot holding it also
        // triggers creation of a new click lambda.
        Composer.a_2.a empty = Composer.a_2.a;
        switch (this.caseIndex) {
            case 0:
                {
                    ComposeNodeScope scope = (ComposeNodeScope) obj;
                    Composer composer = (Composer) obj2;
                    int changed = (Integer) obj3;
                    scope.getClass();
                    // The second argument is false only when bits 0 and 4 of changed read exactly
                    // 16, e.g. changed 16 gives false and 17 gives true; when composer.p returns
                    // false, the else branch calls composer.B instead of emitting anything.
                    if (composer.p(changed & 1, (changed & 0x11) != 16)) {
                        RuntimeKey startMarker = androidx.compose.runtime.b.a_4;
                        // The column fills the width, is painted with the theme's background2
                        // colour on a rectangle, is padded by the navigation bar insets, and
                        // stacks children from the top with start alignment.
                        Modifier background = BackgroundModifiers.background(Modifiers.fillWidth, AppTheme.INSTANCE.getColors(composer, 0).background2, BasicShapes.rectangle);
                        SystemInsets.Companion.getClass();
                        Modifier padded = InsetsModifiers.insetsPadding(background, SystemInsets.Defaults.current(composer).navigationBars);
                        Arrangements.Vertical top = Arrangements.top;
                        Alignment.Companion.getClass();
                        ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(top, Alignment.Defaults.start, composer, 0);
                        // Long.hashCode folds the two halves with xor, e.g. a key of 0x100000002
                        // gives 1 ^ 2 = 3.
                        int compositeKeyHash = Long.hashCode(composer.k());
                        LocalValueMap localMap = composer.m();
                        Modifier conjunction = ComposedModifier.materialize(padded, composer);
                        ComposeNode.Companion.getClass();
                        NodeFactory constructor = ComposeNode.Defaults.constructor;
                        if (composer.i() == null) {
                            ComposeModifier.invalidApplier();
                            throw null;
                        }
                        composer.z();
                        if (composer.f()) {
                            composer.w(constructor);
                        } else {
                            composer.o();
                        }
                        // The node properties are set in this order: measure policy, local map,
                        // key hash, attach hook, modifier; the audio rows repeat the same
                        // sequence.
                        ComposerSetter.set(ComposeNode.Defaults.setMeasurePolicy, composer, columnPolicy);
                        ComposerSetter.set(ComposeNode.Defaults.setLocalMap, composer, localMap);
                        Integer boxedHash = compositeKeyHash;
                        ComposerSetter.set(ComposeNode.Defaults.setCompositeKeyHash, composer, boxedHash);
                        ComposerSetter.apply(ComposeNode.Defaults.applyOnAttach, composer);
                        ComposerSetter.set(ComposeNode.Defaults.setModifier, composer, conjunction);
                        composer.J(985448954);
                        Iterator iterator = items.iterator();
                        int i = 0;
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            int nextIndex = i + 1;
                            // i can only be negative after the int index wraps past
                            // Integer.MAX_VALUE, and throwIndexOverflow reports that instead of
                            // using a bad index.
                            if (i < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            io.ralravio.core.presentation.menu.MenuModel.Item item = (io.ralravio.core.presentation.menu.MenuModel.Item) next;
                            int icon = item.getIcon();
                            int title = item.getTitle();
                            boolean inputsChanged = composer.I(onClick) | composer.v(item);
                            Object remembered = composer.u();
                            // A new MenuClickLambda is built and stored with composer.q only when
                            // onClick or the item changed or the slot still holds empty; otherwise
                            // the stored lambda is reused.
                            if (inputsChanged || remembered == empty) {
                                remembered = new MenuClickLambda(onClick, item, 0);
                                composer.q(remembered);
                            }
                            Function0 onItemClick = (Function0) remembered;
                            // Every row but the last gets a divider, e.g. with three items rows 0
                            // and 1 show one and row 2 does not.
                            boolean showDivider = i != items.size() - 1;
                            MenuRowModel model = new MenuRowModel(icon, title, onItemClick, showDivider);
                            Number tintRes = item.getTint();
                            ColorValue tint;
                            // Items without a tint resource pass a null tint; otherwise the
                            // resource colour is resolved against the current context theme and
                            // wrapped as a ColorValue, each branch inside its own J and D pair
                            // with a distinct number.
                            if (tintRes == null) {
                                composer.J(1327189913);
                                composer.D();
                                tint = null;
                            } else {
                                composer.J(1327189914);
                                int colorRes = tintRes.intValue();
                                RuntimeKey colorMarker = androidx.compose.runtime.b.a_4;
                                Context context = (Context) composer.j(AndroidLocals.context);
                                Resources resources = (Resources) composer.j(AndroidLocals.resources);
                                Resources.Theme theme = context.getTheme();
                                ThreadLocal<TypedValue> typedValues = ResourceColors.typedValues;
                                // Resources.getColor with a theme resolves theme-dependent colour
                                // resources, and the int result is converted through
                                // Colors.fromArgb.
                                long color = Colors.fromArgb(resources.getColor(colorRes, theme));
                                composer.D();
                                tint = new ColorValue(color);
                            }
                            MenuRow.content(model, null, tint, composer, 0, 2);
                            i = nextIndex;
                        }
                        composer.D();
                        composer.r();
                        RuntimeKey endMarker = androidx.compose.runtime.b.a_4;
                    } else {
                        composer.B();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    ComposeNodeScope scope = (ComposeNodeScope) obj;
                    Composer composer = (Composer) obj2;
                    int changed = (Integer) obj3;
                    scope.getClass();
                    if (composer.p(changed & 1, (changed & 0x11) != 16)) {
                        RuntimeKey startMarker = androidx.compose.runtime.b.a_4;
                        // Items are cast to AudioDeviceMenuItem only during iteration, so any
                        // other element type fails here.
                        for (AudioDeviceMenuItem deviceItem : (Iterable<AudioDeviceMenuItem>) items) {
                            FillModifier fillWidth = Modifiers.fillWidth;
                            // As in the menu case, the click lambda (here a ClickLambda with case
                            // 19) is rebuilt only when onClick or the device item changed or the
                            // slot holds empty.
                            boolean inputsChanged = composer.I(onClick) | composer.v(deviceItem);
                            Object remembered = composer.u();
                            if (inputsChanged || remembered == empty) {
                                remembered = new ClickLambda(19, onClick, deviceItem);
                                composer.q(remembered);
                            }
                            Modifier clickable = ClickableModifiersKt.clickable(fillWidth, false, null, null, (Function0) remembered, 15);
                            Dimension.Companion dimensionCompanion = Dimension.Companion;
                            // Each row is clickable across the full width, padded by 8 and 6, and
                            // lays out its children 8 apart, centred vertically.
                            Modifier padded = ComposeModifier.padding(clickable, 8.0F, 6.0F);
                            Arrangements.Spaced spacing = Arrangements.spacedBy(8.0F);
                            Alignment.Companion.getClass();
                            RowPolicy rowPolicy = RowLayout.measurePolicy(spacing, Alignment.Defaults.centerVertically, composer, 54);
                            RuntimeKey rowMarker = androidx.compose.runtime.b.a_4;
                            int compositeKeyHash = Long.hashCode(composer.k());
                            LocalValueMap localMap = composer.m();
                            Modifier conjunction = ComposedModifier.materialize(padded, composer);
                            ComposeNode.Companion.getClass();
                            NodeFactory constructor = ComposeNode.Defaults.constructor;
                            if (composer.i() == null) {
                                ComposeModifier.invalidApplier();
                                throw null;
                            }
                            composer.z();
                            if (composer.f()) {
                                composer.w(constructor);
                            } else {
                                composer.o();
                            }
                            ComposerSetter.set(ComposeNode.Defaults.setMeasurePolicy, composer, rowPolicy);
                            ComposerSetter.set(ComposeNode.Defaults.setLocalMap, composer, localMap);
                            Integer boxedHash = compositeKeyHash;
                            ComposerSetter.set(ComposeNode.Defaults.setCompositeKeyHash, composer, boxedHash);
                            ComposerSetter.apply(ComposeNode.Defaults.applyOnAttach, composer);
                            ComposerSetter.set(ComposeNode.Defaults.setModifier, composer, conjunction);
                            boolean selected = deviceItem.selected;
                            AudioDeviceUi audioDeviceUi = deviceItem.device;
                            long color;
                            // The selected device uses the theme's main colour and the others use
                            // mainText; the same colour tints both the 20-size icon and the label.
                            if (selected) {
                                composer.J(-164640626);
                                color = AppTheme.INSTANCE.getColors(composer, 0).main;
                            } else {
                                composer.J(-164639790);
                                color = AppTheme.INSTANCE.getColors(composer, 0).mainText;
                            }
                            composer.D();
                            Icons.icon(PainterResources.painter(audioDeviceUi.iconRes, 0, composer), null, Modifiers.size(Modifier.Companion.INSTANCE, 20.0F), color, composer, 440, 0);
                            String label = ListFactory.stringResource(composer, audioDeviceUi.labelRes);
                            AppTheme.INSTANCE.getClass();
                            TextStyleHolder textStyleHolder = AppTypography.body;
                            TextOverflowMode.Companion.getClass();
                            // The label is the device's string resource, styled with the body
                            // typography and ellipsized on overflow.
                            TextComposables.text(label, null, color, 0L, null, null, 0L, null, 0L, TextOverflowMode.ELLIPSIS, false, 1, 0, null, textStyleHolder, composer, 0, 24960,
                                    110586);
                            composer.r();
                        }
                        RuntimeKey endMarker = androidx.compose.runtime.b.a_4;
                    } else {
                        composer.B();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
