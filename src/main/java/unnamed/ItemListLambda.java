package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.runtime.ComposablesKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import java.util.Iterator;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Case 0 lays out a menu column from MenuModel.Item entries, and any other caseIndex lays out one
 * row per AudioDeviceMenuItem. items must hold the type its case casts to, or iteration throws
 * ClassCastException.
 */
public final class ItemListLambda implements Function3 {
    public final int caseIndex;
    public final SubListable items;
    public final Function1 onClick;

    public ItemListLambda(SubListable items, Function1 onClick, int caseIndex) {
        this.caseIndex = caseIndex;
        this.items = items;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer.a_2.a empty = Composer.a_2.a;
        switch (this.caseIndex) {
            case 0:
                {
                    ComposeNodeScope scope = (ComposeNodeScope) obj;
                    Composer composer = (Composer) obj2;
                    int changed = (Integer) obj3;
                    scope.getClass();
                    // The second argument is true unless the 0x11 bits of changed read exactly 16:
                    // changed 0x10 gives false, and 0x11 or 0 gives true. When composer.p returns
                    // false, only composer.B runs.
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        androidx.compose.ui.Modifier background = ComposeInterop.background(SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0F), AppTheme.INSTANCE.getColors(composer, 0).background2, RectangleShapeKt.getRectangleShape());
                        SystemInsets.Companion.getClass();
                        androidx.compose.ui.Modifier padded = WindowInsetsPaddingKt.windowInsetsPadding(background, SystemInsets.Defaults.current(composer).navigationBars);
                        Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
                        Alignment.Companion.getClass();
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, Alignment.Defaults.start, composer, 0);
                        int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        LocalValueMap localMap = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier conjunction = ComposedModifierKt.materializeModifier(composer, padded);
                        ComposeNode.Companion.getClass();
                        NodeFactory constructor = ComposeNode.Defaults.constructor;
                        // A null from composer.i makes invalidApplier throw before any node is
                        // started.
                        if (composer.getApplier() == null) {
                            ComposablesKt.invalidApplier();
                            throw null;
                        }
                        // The node opened here is closed by composer.r after the loop, so every
                        // call in between must keep that pairing.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeInterop.set(composer, columnPolicy, ComposeNode.Defaults.setMeasurePolicy);
                        ComposeInterop.set(composer, localMap, ComposeNode.Defaults.setLocalMap);
                        Integer boxedHash = compositeKeyHash;
                        ComposeInterop.set(composer, boxedHash, ComposeNode.Defaults.setCompositeKeyHash);
                        ComposeInterop.reconcile(composer, ComposeNode.Defaults.applyOnAttach);
                        ComposeInterop.set(composer, conjunction, ComposeNode.Defaults.setModifier);
                        // This J is matched by the D after the loop. Each tint branch makes its
                        // own J and D pair with a distinct key.
                        composer.startReplaceGroup(985448954);
                        Iterator iterator = items.iterator();
                        int i = 0;
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            int nextIndex = i + 1;
                            // i turns negative only after wrapping past Integer.MAX_VALUE, which
                            // throws.
                            if (i < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            io.ralravio.core.presentation.menu.MenuModel.Item item = (io.ralravio.core.presentation.menu.MenuModel.Item) next;
                            int icon = item.getIcon();
                            int title = item.getTitle();
                            boolean inputsChanged = composer.changed(onClick) | composer.changedInstance(item);
                            Object remembered = composer.rememberedValue();
                            // The click lambda is rebuilt when onClick or the item changed, or
                            // when the slot holds the empty marker. Otherwise the stored one is
                            // reused.
                            if (inputsChanged || remembered == empty) {
                                remembered = new MenuClickLambda(onClick, item, 0);
                                composer.updateRememberedValue(remembered);
                            }
                            Function0 onItemClick = (Function0) remembered;
                            // Every row but the last gets a divider: with three items, indices 0
                            // and 1 get one and index 2 does not.
                            boolean showDivider = i != items.size() - 1;
                            MenuRowModel model = new MenuRowModel(icon, title, onItemClick, showDivider);
                            Number tintRes = item.getTint();
                            ColorValue tint;
                            // No tint resource means a null tint. Otherwise the colour is resolved
                            // with the context's theme.
                            if (tintRes == null) {
                                composer.startReplaceGroup(1327189913);
                                composer.endReplaceGroup();
                                tint = null;
                            } else {
                                composer.startReplaceGroup(1327189914);
                                int colorRes = tintRes.intValue();
                                Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                                Resources resources = (Resources) composer.consume(AndroidLocals.resources);
                                Resources.Theme theme = context.getTheme();
                                ThreadLocal<TypedValue> typedValues = ResourceColors.typedValues;
                                long color = Colors.fromArgb(resources.getColor(colorRes, theme));
                                composer.endReplaceGroup();
                                tint = new ColorValue(color);
                            }
                            MenuRow.content(model, null, tint, composer, 0, 2);
                            i = nextIndex;
                        }
                        composer.endReplaceGroup();
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    ComposeNodeScope scope = (ComposeNodeScope) obj;
                    Composer composer = (Composer) obj2;
                    int changed = (Integer) obj3;
                    scope.getClass();
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        // Each device opens its own row node, which composer.r closes at the end
                        // of the iteration.
                        for (AudioDeviceMenuItem deviceItem : (Iterable<AudioDeviceMenuItem>) items) {
                            androidx.compose.ui.Modifier fillWidth = SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0F);
                            // As in case 0, the click lambda is rebuilt only when its inputs
                            // changed or the slot is empty.
                            boolean inputsChanged = composer.changed(onClick) | composer.changedInstance(deviceItem);
                            Object remembered = composer.rememberedValue();
                            if (inputsChanged || remembered == empty) {
                                remembered = new ClickLambda(19, onClick, deviceItem);
                                composer.updateRememberedValue(remembered);
                            }
                            Modifier clickable = ClickableModifiersKt.clickable(fillWidth, false, null, null, (Function0) remembered, 15);
                            Dimension.Companion dimensionCompanion = Dimension.Companion;
                            androidx.compose.ui.Modifier padded = ComposeInterop.padding(clickable, 8.0F, 6.0F);
                            Arrangement.HorizontalOrVertical spacing = ComposeInterop.spacedBy(8.0F);
                            Alignment.Companion.getClass();
                            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(spacing, Alignment.Defaults.centerVertically, composer, 54);
                            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            LocalValueMap localMap = composer.getCurrentCompositionLocalMap();
                            androidx.compose.ui.Modifier conjunction = ComposedModifierKt.materializeModifier(composer, padded);
                            ComposeNode.Companion.getClass();
                            NodeFactory constructor = ComposeNode.Defaults.constructor;
                            if (composer.getApplier() == null) {
                                ComposablesKt.invalidApplier();
                                throw null;
                            }
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            ComposeInterop.set(composer, rowPolicy, ComposeNode.Defaults.setMeasurePolicy);
                            ComposeInterop.set(composer, localMap, ComposeNode.Defaults.setLocalMap);
                            Integer boxedHash = compositeKeyHash;
                            ComposeInterop.set(composer, boxedHash, ComposeNode.Defaults.setCompositeKeyHash);
                            ComposeInterop.reconcile(composer, ComposeNode.Defaults.applyOnAttach);
                            ComposeInterop.set(composer, conjunction, ComposeNode.Defaults.setModifier);
                            boolean selected = deviceItem.selected;
                            AudioDeviceUi audioDeviceUi = deviceItem.device;
                            long color;
                            // The selected device draws its icon and label in primary, and the
                            // others use onSurface. Both branches are closed by the D below.
                            if (selected) {
                                composer.startReplaceGroup(-164640626);
                                color = AppTheme.INSTANCE.getColors(composer, 0).main;
                            } else {
                                composer.startReplaceGroup(-164639790);
                                color = AppTheme.INSTANCE.getColors(composer, 0).mainText;
                            }
                            composer.endReplaceGroup();
                            ComposeInterop.Icon(PainterResources.painter(audioDeviceUi.iconRes, 0, composer), null, ComposeInterop.size(androidx.compose.ui.Modifier.Companion, 20.0F), color, composer, 440, 0);
                            String label = StringResources_androidKt.stringResource(audioDeviceUi.labelRes, composer, 0);
                            AppTheme.INSTANCE.getClass();
                            TextStyleHolder textStyleHolder = AppTypography.body;
                            TextOverflowMode.Companion.getClass();
                            // Labels too long for the row are ellipsized.
                            ComposeInterop.Text(label, null, color, 0L, null, null, null, 0L, null, null, 0L, ComposeInterop.ellipsis(), false, 1, 0, null, textStyleHolder, composer, 0, 24960, 110586);
                            composer.endNode();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
