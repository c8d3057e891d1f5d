/*
 * Composable buttons that show a label, or a rotating spinner while a loading flag is set.
 * PrimaryLoadingButton, TertiaryLoadingButton, OutlinedLoadingButton and IconLoadingButton choose
 * theme colours and a border, then hand off to LoadingButton. LoadingButton wraps a Material
 * Button and, while loading, swaps the click handler for NO_CLICK. SecondaryLoadingButton goes
 * instead to LoadingButtonContent, which builds its own clickable box and row and turns clicking
 * off while loading. Each function packs per-parameter change state into int words (a low force
 * bit, then three bits per parameter), skips its body when every parameter reads as unchanged, and
 * registers a restart lambda that reruns it with the values it resolved.
 */
package unnamed;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.InfiniteTransitionKt;
import androidx.compose.animation.core.RepeatMode;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.draw.RotateKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextAlign;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class LoadingButtonKt {
   /** The content after the label when a caller gives none. */
   private static final Function2<Composer, Integer, Unit> NO_CONTENT = (c, changed) -> Unit.INSTANCE;

   /** The click handler while loading: does nothing. */
   private static final Function0<Unit> NO_CLICK = () -> Unit.INSTANCE;

   /** The content after the label of an icon button: the icon, 24 dp, in the content colour. */
   private static Function2<Composer, Integer, Unit> iconContent(final int icon) {
      return (c, changed) -> {
         // The changed word 0 leaves every argument of Icon in the uncertain state, so Icon
         // compares each one itself.
         ComposeInterop.Icon(PainterResources_androidKt.painterResource(icon, c, 0), null, ComposeInterop.size(Modifier.Companion, 24.0F), 0L, c, 0, 8);
         return Unit.INSTANCE;
      };
   }

   /**
    * Material Button with a 44 dp height floor and 4 dp corners, whose content is a
    * LoadingSpinnerContent lambda given the loading flag, icon, label, resolved style, trailing
    * content and spinner rotation. In defaults, bit 7 marks an omitted icon and bit 9 an omitted
    * content. Its slots are label 0, colors 1, border 2, modifier 3, enabled 4, isLoading 5,
    * textStyle 6, icon 7, onClick 8 and content 9.
    */
   public static final void LoadingButton(final String label, final ButtonColors colors, final BorderStroke border, final Modifier modifier, final boolean enabled, final boolean isLoading, TextStyle textStyle, final Integer icon, final Function0<Unit> onClick, final Function2<? super Composer, ? super Integer, Unit> content, Composer composer, final int changed, final int defaults) {
      Composer current = composer.startRestartGroup(688701190);
      int dirty;
      // Slot 0 (label) sits in bits 1–3: when the caller left it uncertain, 4 records a changed
      // label and 2 an equal one, so an equal label with changed = 0 gives dirty = 2. Each later
      // slot i uses the same pattern shifted left by 3i, as in 32/16 for slot 1 and 256/128 for
      // slot 2.
      if ((changed & 6) == 0) {
         dirty = (current.changed(label) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= current.changed(colors) ? 32 : 16;
      }

      if ((changed & 0x180) == 0) {
         dirty |= current.changed(border) ? 256 : 128;
      }

      if ((changed & 0xc00) == 0) {
         dirty |= current.changed(modifier) ? 2048 : 1024;
      }

      if ((changed & 0x6000) == 0) {
         dirty |= current.changed(enabled) ? 16384 : 8192;
      }

      if ((0x30000 & changed) == 0) {
         dirty |= current.changed(isLoading) ? 131072 : 65536;
      }

      // The text style is always resolved from the defaults.
      if ((0x180000 & changed) == 0) {
         // 0x80000 is the "same" bit of slot 6 (bits 19–21), so textStyle never by itself makes
         // the body run.
         dirty |= 0x80000;
      }

      // When icon was omitted its slot is marked static (0xc00000, bits 22–24), since a default
      // value cannot differ between runs; null is put in its place inside the defaults group.
      int iconDefault = defaults & 0x80;
      Integer iconValue;
      if (iconDefault != 0) {
         dirty |= 0xc00000;
         iconValue = icon;
      } else if ((0xc00000 & changed) == 0) {
         iconValue = icon;
         dirty |= current.changed(icon) ? 8388608 : 4194304;
      } else {
         iconValue = icon;
      }

      if ((0x6000000 & changed) == 0) {
         dirty |= current.changedInstance(onClick) ? 67108864 : 33554432;
      }

      // An omitted content sets slot 9 (bits 28–30) static with 0x30000000 and is swapped for
      // NO_CONTENT in the defaults group.
      int contentDefault = defaults & 0x200;
      Function2 contentValue;
      if (contentDefault != 0) {
         dirty |= 0x30000000;
         contentValue = content;
      } else {
         contentValue = content;
         if ((changed & 0x30000000) == 0) {
            dirty |= current.changedInstance(content) ? 536870912 : 268435456;
         }
      }

      TextStyle textStyleValue;
      // The body runs unless all ten slots carry their "same" bit and force bit 0 is clear:
      // 0x12492493 picks bit 0 plus bits 1, 4, …, 28, and 306783378 is 0x12492492, those slot bits
      // without the force bit.
      if (current.shouldExecute((dirty & 0x12492493) != 306783378, dirty & 1)) {
         current.startDefaults();
         int resolvedDirty;
         TextStyle resolvedStyle;
         // On a forced restart with defaults still valid, the defaults group is skipped and the
         // style, icon and content captured by the restart lambda are kept as passed. Any other
         // run resolves them afresh.
         if ((changed & 1) != 0 && !current.getDefaultsInvalid()) {
            current.skipToGroupEnd();
            // Masking with ~0x380000 clears slot 6 (bits 19–21), dropping textStyle's state before
            // the word is forwarded to Button.
            resolvedDirty = dirty & ~0x380000;
            resolvedStyle = textStyle;
         } else {
            resolvedStyle = AppTypography.label;
            resolvedDirty = dirty & ~0x380000;
            iconValue = iconDefault != 0 ? null : iconValue;
            if (contentDefault != 0) {
               contentValue = NO_CONTENT;
            }
         }

         current.endDefaults();
         // Spinner angle: a linear tween from 0 to 360 over 1000 ms that restarts each cycle, so
         // at 250 ms it reads 90. It is set up on every run, whether or not isLoading is set.
         State<Float> rotation = InfiniteTransitionKt.animateFloat(InfiniteTransitionKt.rememberInfiniteTransition("spinner", current, 6, 0), 0.0F, 360.0F, ComposeInterop.infiniteRepeatable(AnimationSpecKt.tween(1000, 0, EasingKt.getLinearEasing()), RepeatMode.Restart), "rotation", current, 0, 0);
         Modifier sizedModifier = ComposeInterop.heightIn(modifier, 44.0F, 0.0F, 2);
         Function0 clickHandler;
         if (isLoading) {
            // Clicks do nothing while loading.
            current.startReplaceGroup(39339393);
            // The no-op handler is remembered inside its own replace group, keyed apart from the
            // non-loading branch, so toggling isLoading swaps whole groups rather than reusing the
            // other branch's slots.
            Object remembered = current.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
               remembered = NO_CLICK;
               current.updateRememberedValue(remembered);
            }

            clickHandler = (Function0)remembered;
            current.endReplaceGroup();
         } else {
            current.startReplaceGroup(39372253);
            current.endReplaceGroup();
            clickHandler = onClick;
         }

         // Button's flags are remapped from this function's slots. enabled moves from slot 4 to
         // slot 2 (>> 6, mask 0x380), colors from slot 1 to slot 4 (<< 9, 0xe000), and border from
         // slot 2 to slot 6 (<< 12, 0x380000). 0x30c00000 marks slots 7 and 9 static. Modifier and
         // onClick states are not forwarded, since sizedModifier and clickHandler differ from the
         // arguments. The defaults mask 256 sets bit 8 only.
         ButtonKt.Button(clickHandler, sizedModifier, enabled, ComposeInterop.roundedCornerShape(4.0F), colors, null, border, ComposeInterop.paddingValues(12.0F, 0.0F), null, (Function3) ComposableLambdaKt.rememberComposableLambda(-1240706314, true, new LoadingSpinnerContent(isLoading, iconValue, label, textStyleValue = resolvedStyle, contentValue, rotation), current, 54), current, resolvedDirty >> 6 & 0x380 | 0x30c00000 | resolvedDirty << 9 & 0xe000 | resolvedDirty << 12 & 0x380000, 256);
      } else {
         current.skipToGroupEnd();
         textStyleValue = textStyle;
      }

      // When a scope comes back, its lambda reruns LoadingButton with changed | 1. The force bit
      // makes the body run, and the resolved style, icon and content captured here are reused
      // unchanged.
      ScopeUpdateScope scope = current.endRestartGroup();
      if (scope != null) {
         final TextStyle restartStyle = textStyleValue;
         final Integer restartIcon = iconValue;
         final Function2 restartContent = contentValue;
         scope.updateScope((c, ignored) -> {
            LoadingButton(label, colors, border, modifier, enabled, isLoading, restartStyle, restartIcon, onClick, restartContent, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
            return Unit.INSTANCE;
         });
      }

   }

   /**
    * Hand-built button: a Box with a clipped background, click handling and padding, holding a
    * Row. The Row shows either a 26 dp spinner icon rotated by the animation, or the centred,
    * weighted label followed by content. Unlike LoadingButton, it keeps onClick and disables
    * clicking while loading. Its slots are label 0, colors 1, a slot 2 with no parameter, modifier
    * 3, enabled 4, isLoading 5, textStyle 6, onClick 7 and content 8.
    */
   public static final void LoadingButtonContent(final String label, final ButtonColors colors, final Modifier modifier, final boolean enabled, final boolean isLoading, final TextStyle textStyle, final Function0 onClick, Function2 content, Composer composer, final int changed) {
      Composer current = composer.startRestartGroup(15337840);
      Applier applier = current.getApplier();
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (current.changed(label) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= current.changed(colors) ? 32 : 16;
      }

      if ((changed & 0x180) == 0) {
         // Slot 2 has no matching parameter here; it is compared against null.
         dirty |= current.changed((Object)null) ? 256 : 128;
      }

      if ((changed & 0xc00) == 0) {
         dirty |= current.changed(modifier) ? 2048 : 1024;
      }

      if ((changed & 0x6000) == 0) {
         dirty |= current.changed(enabled) ? 16384 : 8192;
      }

      if ((0x30000 & changed) == 0) {
         dirty |= current.changed(isLoading) ? 131072 : 65536;
      }

      if ((0x180000 & changed) == 0) {
         dirty |= current.changed(textStyle) ? 1048576 : 524288;
      }

      // onClick fills slot 7 (bits 22–24), and 0x6000000 always marks slot 8, content, as static.
      int dirtyAll = ((0xc00000 & changed) == 0 ? dirty | (current.changedInstance(onClick) ? 8388608 : 4194304) : dirty) | 0x6000000;
      Function2 contentValue;
      // 0x2492493 tests the force bit and the "same" bits of slots 0–8. 38347922 is 0x2492492, so
      // the body is skipped only when all nine slots read same or static and no force bit is set.
      if (current.shouldExecute((0x2492493 & dirtyAll) != 38347922, dirtyAll & 1)) {
         current.startDefaults();
         if ((changed & 1) != 0 && !current.getDefaultsInvalid()) {
            current.skipToGroupEnd();
            contentValue = content;
         } else {
            contentValue = NO_CONTENT;
         }

         current.endDefaults();
         State<Float> rotation = InfiniteTransitionKt.animateFloat(InfiniteTransitionKt.rememberInfiniteTransition("spinner", current, 6, 0), 0.0F, 360.0F, ComposeInterop.infiniteRepeatable(AnimationSpecKt.tween(1000, 0, EasingKt.getLinearEasing()), RepeatMode.Restart), "rotation", current, 0, 0);
         long contentColor = ComposeInterop.contentColor(colors, enabled);
         long containerColor = ComposeInterop.containerColor(colors, enabled);

         RoundedCornerShape shape = ComposeInterop.roundedCornerShape(4.0F);
         // Order matters. The height floor and 4 dp rounded clip come first, so the background and
         // the ripple drawn by clickable stay inside the rounded shape. Padding comes last, so it
         // lies inside the clickable area.
         Modifier clipped = ClipKt.clip(ComposeInterop.heightIn(modifier, 26.0F, 0.0F, 2), shape);
         Modifier.Companion emptyModifier = Modifier.Companion;
         Modifier withBackground = ComposeInterop.background(clipped.then(emptyModifier), containerColor, RectangleShapeKt.getRectangleShape());
         // While loading, the box ignores clicks but keeps the enabled colours, since contentColor
         // and containerColor depend on enabled alone.
         boolean clickEnabled = enabled && !isLoading;
         // The interaction source is remembered at this position, so ripple state carries over
         // between recompositions.
         Object remembered = current.rememberedValue();
         if (remembered == Composer.Companion.getEmpty()) {
            remembered = InteractionSourceKt.MutableInteractionSource();
            current.updateRememberedValue(remembered);
         }
         Modifier boxModifier = ComposeInterop.padding(ComposeInterop.clickable(withBackground, (MutableInteractionSource)remembered, ComposeInterop.ripple(contentColor), clickEnabled, null, onClick, 24), 12.0F, 0.0F);

         // Box node holding the row of spinner or label and trailing content.
         MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
         // For the Box node, the composite key hash, the current locals and the materialized
         // modifier are read before the node is opened. They are then applied through the
         // ComposeUiNode setters in this order.
         int boxKeyHash = Long.hashCode(current.getCompositeKeyHashCode());
         CompositionLocalMap boxLocals = current.getCurrentCompositionLocalMap();
         Modifier materializedBox = ComposedModifierKt.materializeModifier(current, boxModifier);
         Function0 constructor = ComposeUiNode.Companion.getConstructor();
         // Without an applier no UI node can be created; invalidApplier throws, so the following
         // throw is never reached.
         if (applier == null) {
            ComposablesKt.invalidApplier();
            throw null;
         }

         current.startReusableNode();
         // While inserting, a new layout node is created; otherwise the node already at this
         // position is reused and the setters below run on it.
         if (current.getInserting()) {
            current.createNode(constructor);
         } else {
            current.useNode();
         }

         Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
         ComposeInterop.set(current, boxPolicy, setMeasurePolicy);
         Function2 setCompositionLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
         ComposeInterop.set(current, boxLocals, setCompositionLocalMap);
         Integer boxKeyHashValue = boxKeyHash;
         Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
         ComposeInterop.set(current, boxKeyHashValue, setCompositeKeyHash);
         Function1 initializer = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
         ComposeInterop.reconcile(current, initializer);
         Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
         ComposeInterop.set(current, materializedBox, setModifier);

         // Row node inside the box.
         MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(ComposeInterop.spacedBy(12.0F), Alignment.Companion.getCenterVertically(), current, 54);
         int rowKeyHash = Long.hashCode(current.getCompositeKeyHashCode());
         CompositionLocalMap rowLocals = current.getCurrentCompositionLocalMap();
         Modifier materializedRow = ComposedModifierKt.materializeModifier(current, emptyModifier);
         if (applier == null) {
            ComposablesKt.invalidApplier();
            throw null;
         }

         current.startReusableNode();
         if (current.getInserting()) {
            current.createNode(constructor);
         } else {
            current.useNode();
         }

         ComposeInterop.set(current, rowPolicy, setMeasurePolicy);
         ComposeInterop.set(current, rowLocals, setCompositionLocalMap);
         ComposeInterop.set(current, Integer.valueOf(rowKeyHash), setCompositeKeyHash);
         ComposeInterop.reconcile(current, initializer);
         ComposeInterop.set(current, materializedRow, setModifier);
         // Each branch has its own replace group key, so switching between spinner and label
         // replaces the group's contents.
         if (isLoading) {
            current.startReplaceGroup(424833842);
            // Reading rotation.getValue() during composition subscribes this scope to the animated
            // state, so the spinner recomposes on each animation frame while shown.
            ComposeInterop.Icon(PainterResources_androidKt.painterResource(DrawableResourceIds._ic_spinner_28, current, 0), "Loading", RotateKt.rotate(ComposeInterop.size(emptyModifier, 26.0F), ((Number)rotation.getValue()).floatValue()), contentColor, current, 56, 0);
            current.endReplaceGroup();
         } else {
            current.startReplaceGroup(425178996);
            // Weight 1 without fill gives the label the row's leftover width and leaves the
            // trailing content at its measured size.
            Modifier weight = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, false);
            int textAlign = ComposeInterop.textAlignCenter;
            // dirtyAll & 0xe forwards label's state as Text's first slot, and textStyle's state
            // (bits 19–21) is style's slot in Text's second changed word.
            ComposeInterop.Text(label, weight, contentColor, 0L, null, null, null, 0L, null, ComposeInterop.textAlign(textAlign), 0L, 0, false, 0, 0, null, textStyle, current, dirtyAll & 0xe, dirtyAll & 0x380000, 65016);
            // dirtyAll >> 24 & 0xe moves slot 8 (bits 25–27) down to slot 0. Because 0x6000000 is
            // always set, this yields 6, static.
            contentValue.invoke(current, dirtyAll >> 24 & 0xe);
            current.endReplaceGroup();
         }

         // The first endNode closes the Row and the second the Box, matching the two
         // startReusableNode calls.
         current.endNode();
         current.endNode();
      } else {
         current.skipToGroupEnd();
         contentValue = content;
      }

      // The restart lambda forces a run with changed | 1 and passes back the content used this
      // time.
      ScopeUpdateScope scope = current.endRestartGroup();
      if (scope != null) {
         final Function2 restartContent = contentValue;
         scope.updateScope((c, ignored) -> {
            LoadingButtonContent(label, colors, modifier, enabled, isLoading, textStyle, onClick, restartContent, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
         });
      }

   }

   /**
    * Filled button in the theme's main colour that calls LoadingButton with an optional icon. In
    * defaults, bits 2, 3 and 4 mark an omitted enabled, isLoading and icon, which resolve to true,
    * false and null. Its slots are label 0, modifier 1, enabled 2, isLoading 3, icon 4 and onClick
    * 5.
    */
   public static final void PrimaryLoadingButton(final String label, final Modifier modifier, boolean enabled, boolean isLoading, final Integer icon, final Function0<Unit> onClick, Composer composer, final int changed, final int defaults) {
      Composer current = composer.startRestartGroup(-112023022);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (current.changed(label) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= current.changed(modifier) ? 32 : 16;
      }

      int enabledDefault = defaults & 4;
      if (enabledDefault != 0) {
         dirty |= 0x180;
      } else if ((changed & 0x180) == 0) {
         dirty |= current.changed(enabled) ? 256 : 128;
      }

      int loadingDefault = defaults & 8;
      if (loadingDefault != 0) {
         dirty |= 0xc00;
      } else if ((changed & 0xc00) == 0) {
         dirty |= current.changed(isLoading) ? 2048 : 1024;
      }

      int iconDefault = defaults & 0x10;
      Integer iconValue;
      if (iconDefault != 0) {
         dirty |= 0x6000;
         iconValue = icon;
      } else if ((changed & 0x6000) == 0) {
         iconValue = icon;
         dirty |= current.changed(icon) ? 16384 : 8192;
      } else {
         iconValue = icon;
      }

      if ((0x30000 & changed) == 0) {
         dirty |= current.changedInstance(onClick) ? 131072 : 65536;
      }

      // 0x12493 covers the force bit and the "same" bits of slots 0–5; 74898 is 0x12492.
      if (current.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
         // Defaults are resolved only when the body runs, and the restart lambda then captures the
         // resolved values.
         if (enabledDefault != 0) {
            enabled = true;
         }

         if (loadingDefault != 0) {
            isLoading = false;
         }

         iconValue = iconDefault != 0 ? null : iconValue;
         // The fourth colour is main at alpha 0.5.
         ButtonColors colors = ComposeInterop.buttonColors(AppTheme.INSTANCE.getColors(current, 0).main, AppTheme.INSTANCE.getColors(current, 0).textInLabels, AppTheme.INSTANCE.getColors(current, 0).background, ComposeInterop.copyAlpha(AppTheme.INSTANCE.getColors(current, 0).main, 0.5F));
         BorderStroke border;
         // Only a disabled button gets a 1 dp separator-coloured border, and each branch sits in
         // its own replace group.
         if (enabled) {
            current.startReplaceGroup(-87542316);
            current.endReplaceGroup();
            border = null;
         } else {
            current.startReplaceGroup(-87505364);
            border = ComposeInterop.borderStroke(1.0F, AppTheme.INSTANCE.getColors(current, 0).separator);
            current.endReplaceGroup();
         }

         int shifted6 = dirty << 6;
         int shifted9 = dirty << 9;
         // Slot remap into LoadingButton: label stays in slot 0. modifier, enabled and isLoading
         // shift by 6 bits into slots 3, 4 and 5, and icon and onClick shift by 9 into slots 7 and
         // 8. colors and border carry no state, so LoadingButton compares them itself. 576 (0x240)
         // sets default bits 6 and 9, so textStyle and content are resolved there.
         LoadingButton(label, colors, border, modifier, enabled, isLoading, null, iconValue, onClick, null, current, dirty & 0xe | shifted6 & 0x1c00 | 0xe000 & shifted6 | shifted6 & 0x70000 | 0x1c00000 & shifted9 | shifted9 & 0xe000000, 576);
      } else {
         current.skipToGroupEnd();
      }

      ScopeUpdateScope scope = current.endRestartGroup();
      if (scope != null) {
         final boolean restartEnabled = enabled;
         final boolean restartLoading = isLoading;
         final Integer restartIcon = iconValue;
         scope.updateScope((c, ignored) -> {
            PrimaryLoadingButton(label, modifier, restartEnabled, restartLoading, restartIcon, onClick, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
            return Unit.INSTANCE;
         });
      }

   }

   /**
    * Transparent, borderless button with main-coloured text, drawn by LoadingButtonContent rather
    * than LoadingButton. Defaults bits 1, 2 and 3 mark an omitted modifier, enabled and isLoading,
    * which resolve to Modifier.Companion, true and false. Its slots are label 0, modifier 1,
    * enabled 2, isLoading 3 and onClick 4.
    */
   public static final void SecondaryLoadingButton(final String label, Modifier modifier, boolean enabled, boolean isLoading, final Function0<Unit> onClick, Composer composer, final int changed, final int defaults) {
      Composer current = composer.startRestartGroup(2034525436);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (current.changed(label) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      int modifierDefault = defaults & 2;
      Modifier modifierValue;
      if (modifierDefault != 0) {
         dirty |= 0x30;
         modifierValue = modifier;
      } else if ((changed & 0x30) == 0) {
         modifierValue = modifier;
         dirty |= current.changed(modifier) ? 32 : 16;
      } else {
         modifierValue = modifier;
      }

      int enabledDefault = defaults & 4;
      if (enabledDefault != 0) {
         dirty |= 0x180;
      } else if ((changed & 0x180) == 0) {
         dirty |= current.changed(enabled) ? 256 : 128;
      }

      int loadingDefault = defaults & 8;
      if (loadingDefault != 0) {
         dirty |= 0xc00;
      } else if ((changed & 0xc00) == 0) {
         dirty |= current.changed(isLoading) ? 2048 : 1024;
      }

      if ((changed & 0x6000) == 0) {
         dirty |= current.changedInstance(onClick) ? 16384 : 8192;
      }

      // 0x2493 checks the force bit and the "same" bits of slots 0–4; 9362 is 0x2492.
      if (current.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
         if (modifierDefault != 0) {
            modifierValue = Modifier.Companion;
         }

         if (enabledDefault != 0) {
            enabled = true;
         }

         if (loadingDefault != 0) {
            isLoading = false;
         }

         long transparent = ComposeInterop.colorTransparent;
         long primary = AppTheme.INSTANCE.getColors(current, 0).main;
         long disabledContent = ComposeInterop.copyAlpha(AppTheme.INSTANCE.getColors(current, 0).main, 0.5F);
         // Transparent is passed first and third, main second, and main at alpha 0.5 fourth.
         ButtonColors colors = ComposeInterop.buttonColors(transparent, primary, transparent, disabledContent);
         TextStyle textStyle = AppTypography.label;
         int shifted6 = dirty << 6;
         // Flags: label stays in slot 0, and 0x180 makes the callee's slot 2 static. modifier,
         // enabled and isLoading shift by 6 into slots 3–5, and onClick shifts by 9 into slot 7
         // (bits 22–24). textStyle and colors stay uncertain and are compared by the callee.
         // content is passed as null.
         LoadingButtonContent(label, colors, modifierValue, enabled, isLoading, textStyle, onClick, null, current, dirty << 9 & 0x1c00000 | (dirty & 0xe | 0x180 | shifted6 & 0x1c00 | 0xe000 & shifted6 | shifted6 & 0x70000));
      } else {
         current.skipToGroupEnd();
      }

      ScopeUpdateScope scope = current.endRestartGroup();
      if (scope != null) {
         final Modifier restartModifier = modifierValue;
         final boolean restartEnabled = enabled;
         final boolean restartLoading = isLoading;
         scope.updateScope((c, ignored) -> {
            SecondaryLoadingButton(label, restartModifier, restartEnabled, restartLoading, onClick, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
            return Unit.INSTANCE;
         });
      }

   }

   /**
    * Button filled with the theme background, with main-coloured text and a permanent 1 dp
    * separator border, drawn through LoadingButton with no icon. Its defaults bits and slots match
    * those of SecondaryLoadingButton.
    */
   public static final void TertiaryLoadingButton(final String label, Modifier modifier, boolean enabled, boolean isLoading, final Function0<Unit> onClick, Composer composer, final int changed, final int defaults) {
      Composer current = composer.startRestartGroup(-1486159455);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (current.changed(label) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      int modifierDefault = defaults & 2;
      Modifier modifierValue;
      if (modifierDefault != 0) {
         dirty |= 0x30;
         modifierValue = modifier;
      } else if ((changed & 0x30) == 0) {
         modifierValue = modifier;
         dirty |= current.changed(modifier) ? 32 : 16;
      } else {
         modifierValue = modifier;
      }

      int enabledDefault = defaults & 4;
      if (enabledDefault != 0) {
         dirty |= 0x180;
      } else if ((changed & 0x180) == 0) {
         dirty |= current.changed(enabled) ? 256 : 128;
      }

      int loadingDefault = defaults & 8;
      if (loadingDefault != 0) {
         dirty |= 0xc00;
      } else if ((changed & 0xc00) == 0) {
         dirty |= current.changed(isLoading) ? 2048 : 1024;
      }

      if ((changed & 0x6000) == 0) {
         dirty |= current.changedInstance(onClick) ? 16384 : 8192;
      }

      if (current.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
         if (modifierDefault != 0) {
            modifierValue = Modifier.Companion;
         }

         if (enabledDefault != 0) {
            enabled = true;
         }

         if (loadingDefault != 0) {
            isLoading = false;
         }

         ButtonColors colors = ComposeInterop.buttonColors(AppTheme.INSTANCE.getColors(current, 0).background, AppTheme.INSTANCE.getColors(current, 0).main, AppTheme.INSTANCE.getColors(current, 0).background, ComposeInterop.copyAlpha(AppTheme.INSTANCE.getColors(current, 0).main, 0.5F));
         BorderStroke border = ComposeInterop.borderStroke(1.0F, AppTheme.INSTANCE.getColors(current, 0).separator);
         int shifted6 = dirty << 6;
         // onClick moves from slot 4 (bits 13–15) by 12 bits into slot 8. 704 (0x2c0) sets default
         // bits 6, 7 and 9, so LoadingButton resolves textStyle, icon and content itself.
         LoadingButton(label, colors, border, modifierValue, enabled, isLoading, null, null, onClick, null, current, dirty & 0xe | shifted6 & 0x1c00 | 0xe000 & shifted6 | shifted6 & 0x70000 | dirty << 12 & 0xe000000, 704);
      } else {
         current.skipToGroupEnd();
      }

      ScopeUpdateScope scope = current.endRestartGroup();
      if (scope != null) {
         final Modifier restartModifier = modifierValue;
         final boolean restartEnabled = enabled;
         final boolean restartLoading = isLoading;
         scope.updateScope((c, ignored) -> {
            TertiaryLoadingButton(label, restartModifier, restartEnabled, restartLoading, onClick, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
            return Unit.INSTANCE;
         });
      }

   }

   /**
    * Same shape as TertiaryLoadingButton, but secondText is the second colour and the disabled
    * colour uses alpha 0.2. Only defaults bits 2 and 3, for enabled and isLoading, are resolved
    * here.
    */
   public static final void OutlinedLoadingButton(final String label, Modifier modifier, boolean enabled, boolean isLoading, final Function0<Unit> onClick, Composer composer, final int changed, final int defaults) {
      Composer current = composer.startRestartGroup(-764958665);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (current.changed(label) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= current.changed(modifier) ? 32 : 16;
      }

      int enabledDefault = defaults & 4;
      if (enabledDefault != 0) {
         dirty |= 0x180;
      } else if ((changed & 0x180) == 0) {
         dirty |= current.changed(enabled) ? 256 : 128;
      }

      int loadingDefault = defaults & 8;
      if (loadingDefault != 0) {
         dirty |= 0xc00;
      } else if ((changed & 0xc00) == 0) {
         dirty |= current.changed(isLoading) ? 2048 : 1024;
      }

      if ((changed & 0x6000) == 0) {
         dirty |= current.changedInstance(onClick) ? 16384 : 8192;
      }

      if (current.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
         if (enabledDefault != 0) {
            enabled = true;
         }

         if (loadingDefault != 0) {
            isLoading = false;
         }

         ButtonColors colors = ComposeInterop.buttonColors(AppTheme.INSTANCE.getColors(current, 0).background, AppTheme.INSTANCE.getColors(current, 0).secondText, AppTheme.INSTANCE.getColors(current, 0).background, ComposeInterop.copyAlpha(AppTheme.INSTANCE.getColors(current, 0).secondText, 0.2F));
         BorderStroke border = ComposeInterop.borderStroke(1.0F, AppTheme.INSTANCE.getColors(current, 0).separator);
         int shifted6 = dirty << 6;
         LoadingButton(label, colors, border, modifier, enabled, isLoading, null, null, onClick, null, current, dirty & 0xe | shifted6 & 0x1c00 | 0xe000 & shifted6 | shifted6 & 0x70000 | dirty << 12 & 0xe000000, 704);
      } else {
         current.skipToGroupEnd();
      }

      ScopeUpdateScope scope = current.endRestartGroup();
      if (scope != null) {
         final Modifier restartModifier = modifier;
         final boolean restartEnabled = enabled;
         final boolean restartLoading = isLoading;
         scope.updateScope((c, ignored) -> {
            OutlinedLoadingButton(label, restartModifier, restartEnabled, restartLoading, onClick, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
            return Unit.INSTANCE;
         });
      }

   }

   /**
    * Blue button with white content whose trailing content is a 24 dp icon built by iconContent.
    * Defaults bits 2, 3, 4 and 5 mark an omitted enabled, isLoading, icon and onClick, which
    * resolve to true, false, DrawableResourceIds._ic_tg_28 and a remembered NO_CLICK. Its slots
    * are label 0, modifier 1, enabled 2, isLoading 3, icon 4 and onClick 5.
    */
   public static final void IconLoadingButton(final String label, final Modifier modifier, boolean enabled, boolean isLoading, int icon, final Function0<Unit> onClick, Composer composer, final int changed, final int defaults) {
      Composer current = composer.startRestartGroup(-937289299);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = changed | (current.changed(label) ? 4 : 2);
      } else {
         dirty = changed;
      }

      // Each step ORs one slot into the word. For enabled, bits 7–9 take 0x180 when omitted, 256
      // when changed and 128 when equal.
      int withEnabled = (defaults & 4) != 0 ? dirty | 0x180 : dirty | (current.changed(enabled) ? 256 : 128);
      int loadingDefault = defaults & 8;
      int withLoading;
      if (loadingDefault != 0) {
         // With isLoading omitted, 0xc00 marks isLoading as static.
         withLoading = withEnabled | 0xc00;
      } else {
         withLoading = withEnabled | (current.changed(isLoading) ? 2048 : 1024);
      }

      // Icon takes slot 4 (bits 13–15): 0x6000 when omitted, 0x4000 when changed, 0x2000 when
      // equal.
      int withIcon = withLoading | ((defaults & 0x10) != 0 ? 0x6000 : current.changed(icon) ? 0x4000 : 0x2000);
      int onClickDefault = defaults & 0x20;
      int dirtyAll;
      Function0 clickHandler;
      if (onClickDefault != 0) {
         dirtyAll = withIcon | 0x30000;
         clickHandler = onClick;
      } else {
         clickHandler = onClick;
         dirtyAll = withIcon | (current.changedInstance(onClick) ? 131072 : 65536);
      }

      // Compared with 74898 (0x12492), the body is skipped only when slots 0–5 all read same or
      // static and no force bit is set.
      if (current.shouldExecute((0x12493 & dirtyAll) != 74898, dirtyAll & 1)) {
         current.startDefaults();
         int resolvedDirty;
         if ((changed & 1) != 0 && !current.getDefaultsInvalid()) {
            current.skipToGroupEnd();
            // Clearing bits 13–15 drops icon's state, since LoadingButton gets the icon through
            // content.
            resolvedDirty = dirtyAll & ~0xe000;
         } else {
            if (loadingDefault != 0) {
               isLoading = false;
            }

            if ((defaults & 0x10) != 0) {
               icon = DrawableResourceIds._ic_tg_28;
            }

            resolvedDirty = dirtyAll & ~0xe000;
            // The default click handler is remembered, so the same NO_CLICK instance is handed on
            // each run.
            if (onClickDefault != 0) {
               Object remembered = current.rememberedValue();
               if (remembered == Composer.Companion.getEmpty()) {
                  remembered = NO_CLICK;
                  current.updateRememberedValue(remembered);
               }

               clickHandler = (Function0)remembered;
            }

            if ((defaults & 4) != 0) {
               enabled = true;
            }
         }

         current.endDefaults();
         // The theme's blue is the fill and white the content; the two disabled colours are those
         // at alpha 0.5.
         long background = AppTheme.INSTANCE.getColors(current, 0).blue;
         long white = ComposeInterop.colorWhite;
         long disabledBackground = ComposeInterop.copyAlpha(AppTheme.INSTANCE.getColors(current, 0).blue, 0.5F);
         long disabledContent = ComposeInterop.copyAlpha(white, 0.5F);
         // 0x30000d80 marks border, modifier and content as static. enabled and isLoading (<< 6) and
         // onClick (<< 9) move to LoadingButton's slots 4, 5 and 8. 192 (0xC0) omits textStyle and
         // icon.
         LoadingButton(label, ComposeInterop.buttonColors(background, white, disabledBackground, disabledContent), null, modifier, enabled, isLoading, null, null, clickHandler, (Function2) ComposableLambdaKt.rememberComposableLambda(-824838002, true, iconContent(icon), current, 54), current, resolvedDirty & 0xe | 0x30000d80 | resolvedDirty << 6 & 0x7e000 | resolvedDirty << 9 & 0xe000000, 192);
      } else {
         current.skipToGroupEnd();
      }

      ScopeUpdateScope scope = current.endRestartGroup();
      if (scope != null) {
         // The restart object receives the resolved icon, click handler, enabled and isLoading,
         // along with the original changed and defaults words.
         scope.updateScope(new IconLoadingButtonRecompose(icon, changed, defaults, clickHandler, modifier, label, enabled, isLoading));
      }

   }
}
