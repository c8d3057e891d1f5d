package unnamed;

import android.content.res.Configuration;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;

import io.ralravio.core.presentation.insets.ImeInsetsTracker;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.math.MathKt;

public final class ImeSheetKt {
  /**
   * Sizes in dp, converted to pixels with the current density when the sheet is composed.
   */
  public static final float MaxSheetHeight;
  public static final float MinSheetHeight;

  static {
    MaxSheetHeight = 300.0f;
    MinSheetHeight = 180.0f;
  }

  /**
   * Sheet height is the IME height (or MaxSheetHeight when none is known), at least MinSheetHeight
   * and at most half the screen. Example at density 2 with a 800dp screen: the cap is 800px. An
   * IME height of 0 gives 600px, and an IME height of 200px is raised to 360px.
   */
  public static final void ImeSheet(
      FlagState flagState,
      ImeInsetsTracker imeInsetsTracker,
      Modifier modifier,
      Function2 content,
      Composer parentComposer,
      int changed) {
    Composer composer = parentComposer.startRestartGroup(942488178);
    Applier applier = composer.getApplier();
    int dirty;
    // When the caller gave no status for flagState, it is compared now: 4 means changed and 2
    // means unchanged.
    if ((changed & 6) == 0) {
      dirty = (composer.changed(flagState) ? 4 : 2) | changed;
    } else {
      dirty = changed;
    }
    // imeInsetsTracker gets 32 or 16 the same way. The modifier slot is marked 0x180 without any
    // comparison.
    int dirty2 = ((changed & 0x30) == 0 ? dirty | (composer.changed(imeInsetsTracker) ? 32 : 16) : dirty) | 0x180;
    int dirty3 = (changed & 0xc00) == 0 ? dirty2 | (composer.changedInstance(content) ? 2048 : 1024) : dirty2;
    Modifier resultModifier;
    // 1170 is 0x492, every tracked slot reported unchanged. Any other pattern makes the body run.
    if (composer.shouldExecute((dirty3 & 0x493) != 1170, dirty3 & 1)) {
      Configuration configuration = (Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration());
      androidx.compose.runtime.ProvidableCompositionLocal localDensity = CompositionLocalsKt.getLocalDensity();
      Density density = (Density) composer.consume(localDensity);
      int imeHeight;
      // 2 is Configuration.ORIENTATION_LANDSCAPE, so each orientation uses its own remembered IME
      // height.
      if (configuration.orientation == 2) {
        imeHeight = ((MutableIntState) imeInsetsTracker.landscapeImeHeight).getIntValue();
      } else {
        imeHeight = ((MutableIntState) imeInsetsTracker.portraitImeHeight).getIntValue();
      }
      int height = density.roundToPx(MinSheetHeight);
      float screenHeight = configuration.screenHeightDp;
      // The sheet never takes more than half of the screen.
      int sheetHeight = MathKt.roundToInt(density.toPx(screenHeight) * 0.5f);
      // A height of zero or less counts as unknown and falls back to MaxSheetHeight.
      Integer num = imeHeight <= 0 ? null : Integer.valueOf(imeHeight);
      int preferredHeight = num != null ? num.intValue() : density.roundToPx(MaxSheetHeight);
      if (preferredHeight >= height) {
        height = preferredHeight;
      }
      if (height <= sheetHeight) {
        sheetHeight = height;
      }
      // Each slot below is created only when empty and reused on later compositions.
      Object empty = Composer.Companion.getEmpty();
      Object u = composer.rememberedValue();
      if (u == empty) {
        u = Animatables.create(0.0f);
        composer.updateRememberedValue(u);
      }
      Animatable animatable = (Animatable) u;
      Object u2 = composer.rememberedValue();
      if (u2 == empty) {
        u2 = SnapshotStateKt.derivedStateOf(new SwitchProvider(animatable, 29));
        composer.updateRememberedValue(u2);
      }
      ValueHolder isVisible = (ValueHolder) u2;
      Object u3 = composer.rememberedValue();
      if (u3 == empty) {
        u3 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        composer.updateRememberedValue(u3);
      }
      MutableOrderState mutableOrderState = (MutableOrderState) u3;
      Unit unit = Unit.INSTANCE;
      int trackerBits = dirty3 & 0x70;
      // 32 in the tracker slot means the tracker changed, which forces the dependent effects to be
      // recreated.
      boolean trackerChanged = trackerBits == 32;
      Object u4 = composer.rememberedValue();
      if (trackerChanged || u4 == empty) {
        u4 = new ImeSheetKt$ImeSheet$1$1(imeInsetsTracker, mutableOrderState, null);
        composer.updateRememberedValue(u4);
      }
      EffectsKt.LaunchedEffect(unit, (Function2) u4, composer, 0);
      int flagBits = dirty3 & 0xe;
      boolean flagChanged = flagBits == 4;
      Object u5 = composer.rememberedValue();
      if ((trackerChanged | flagChanged) || u5 == empty) {
        u5 = new ImeSheetKt$ImeSheet$2$1(null, flagState, mutableOrderState, imeInsetsTracker);
        composer.updateRememberedValue(u5);
      }
      EffectsKt.LaunchedEffect(unit, (Function2) u5, composer, 0);
      Boolean isOpen = flagState.isSet();
      Integer heightKey = sheetHeight;
      boolean heightEffectChanged = trackerChanged | (flagChanged | composer.changedInstance(animatable) | composer.changed(sheetHeight));
      Object u6 = composer.rememberedValue();
      if (heightEffectChanged || u6 == empty) {
        ImeSheetKt$ImeSheet$3$1 heightEffect =
            new ImeSheetKt$ImeSheet$3$1(
                flagState,
                animatable,
                sheetHeight,
                imeInsetsTracker,
                mutableOrderState,
                null);
        composer.updateRememberedValue(heightEffect);
        u6 = heightEffect;
      }
      // Restarts whenever the open state or the computed sheet height changes.
      Effects.launchedEffectWithKeys(isOpen, heightKey, (Function2) u6, composer);
      // Keyed by version, so this effect reruns on every version change even when the open state
      // is unchanged.
      Integer versionKey = ((MutableIntState) flagState.version).getIntValue();
      Object u7 = composer.rememberedValue();
      if ((flagChanged | trackerChanged) || u7 == empty) {
        u7 = new ImeSheetKt$ImeSheet$5$1(null, flagState, mutableOrderState, imeInsetsTracker);
        composer.updateRememberedValue(u7);
      }
      EffectsKt.LaunchedEffect(versionKey, (Function2) u7, composer, 0);
      boolean isOpenNow = flagState.isSet();
      Object u8 = composer.rememberedValue();
      if (flagChanged || u8 == empty) {
        BoundMethodReference closeReference = new BoundMethodReference(0, flagState, FlagState.class, "close", "close()V", 0, 11);
        composer.updateRememberedValue(closeReference);
        u8 = closeReference;
      }
      // Back presses close the sheet only while it is open.
      BackHandlers.backHandler(isOpenNow, (Function0) (MethodReferenceFunction) u8, composer, 0);
      androidx.compose.ui.Modifier fillMaxWidth = SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0F);
      Modifier insetModifier = WindowInsetModifiers.insetsPadding(fillMaxWidth);
      boolean layoutChanged = trackerChanged | composer.changedInstance(animatable);
      Object u9 = composer.rememberedValue();
      if (layoutChanged || u9 == empty) {
        u9 = new ModifierLambda(19, imeInsetsTracker, animatable);
        composer.updateRememberedValue(u9);
      }
      Modifier layoutModifier = LayoutModifiers.layout(insetModifier, (Function3) u9);
      BiasAlignment topStart = Alignment.Companion.TopStart;
      MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
      int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
      CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
      androidx.compose.ui.Modifier materialized = ComposedModifierKt.materializeModifier(composer, layoutModifier);
      kotlin.jvm.functions.Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
      // Emitting a node without an applier throws.
      if (applier == null) {
        ComposablesKt.invalidApplier();
        throw null;
      }
      composer.startReusableNode();
      if (composer.getInserting()) {
        composer.createNode(constructor);
      } else {
        composer.useNode();
      }
      kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
      ComposeInterop.set(composer, measurePolicy, setMeasurePolicy);
      kotlin.jvm.functions.Function2 setLocalMap = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
      ComposeInterop.set(composer, localMap, setLocalMap);
      Integer keyHashValue = keyHash;
      kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
      ComposeInterop.set(composer, keyHashValue, setKeyHash);
      NodeAction applyNode = ComposeUiNode.Companion.ApplyNodeUpdate;
      ComposeInterop.reconcile(composer, applyNode);
      kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
      ComposeInterop.set(composer, materialized, setModifier);
      // Sheet content is composed only while open or while isVisible still reports true.
      if (!flagState.isSet() && !(Boolean) isVisible.getValue()) {
        composer.startReplaceGroup(-1172433514);
        composer.endReplaceGroup();
      } else {
        composer.startReplaceGroup(-1172743917);
        androidx.compose.ui.Modifier sheetModifier =
            ComposeInterop.height(SizeModifiers.wrapContentHeight(fillMaxWidth, Alignment.Companion.Start, true), ((Density) composer.consume(localDensity)).toDp(sheetHeight));
        MeasurePolicy sheetPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
        int sheetKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
        CompositionLocalMap sheetLocalMap = composer.getCurrentCompositionLocalMap();
        androidx.compose.ui.Modifier sheetMaterialized = ComposedModifierKt.materializeModifier(composer, sheetModifier);
        if (applier == null) {
          ComposablesKt.invalidApplier();
          throw null;
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
          composer.createNode(constructor);
        } else {
          composer.useNode();
        }
        ComposeInterop.set(composer, sheetPolicy, setMeasurePolicy);
        ComposeInterop.set(composer, sheetLocalMap, setLocalMap);
        ComposeInterop.set(composer, Integer.valueOf(sheetKeyHash), setKeyHash);
        ComposeInterop.reconcile(composer, applyNode);
        ComposeInterop.set(composer, sheetMaterialized, setModifier);
        // Shifts content's status bits down from 0xc00 so the lambda reads them in its first slot.
        content.invoke(composer, Integer.valueOf(dirty3 >> 9 & 0xe));
        composer.endNode();
        composer.endReplaceGroup();
      }
      composer.endNode();
      // Once the body has run, the restart lambda receives Modifier.Companion instead of the
      // original modifier.
      resultModifier = androidx.compose.ui.Modifier.Companion;
    } else {
      composer.skipToGroupEnd();
      resultModifier = modifier;
    }
    ScopeUpdateScope scope = composer.endRestartGroup();
    if (scope != null) {
      // Recomposition calls ImeSheet again with the same arguments and the original changed bits.
      scope.updateScope(new ImeSheetKt$ImeSheet$7(flagState, imeInsetsTracker, resultModifier, content, changed));
    }
  }

  /**
   * The same FlagState is returned on every recomposition at this call site.
   */
  public static final FlagState rememberImeState(Composer composer) {
    Object u = composer.rememberedValue();
    if (u == Composer.Companion.getEmpty()) {
      u = new FlagState();
      composer.updateRememberedValue(u);
    }
    return (FlagState) u;
  }
}
