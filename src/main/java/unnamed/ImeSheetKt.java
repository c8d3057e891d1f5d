/*
 * Shows a bottom sheet whose height follows the recorded keyboard height. The height is clamped
 * between a minimum and half the screen. An Animatable, a derived visibility value and a Boolean
 * state are remembered across recompositions. Several coroutine effects link the ImeInsetsTracker,
 * the FlagState and the animation, and a back handler closes the sheet while it is open. An outer
 * box always uses the layout lambda; the inner sized box, and the content, exist only while the
 * flag is set or the sheet is still visible. rememberImeState supplies the remembered FlagState
 * that drives it.
 */
package unnamed;

import android.content.res.Configuration;

import io.ralravio.core.presentation.insets.ImeInsetsTracker;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.math.MathKt;
import kotlin.reflect.KFunction;

public final class ImeSheetKt {
  /**
   * Both values are in dp. MaxSheetHeight is the fallback height when no keyboard height is known;
   * MinSheetHeight is the lower bound.
   */
  public static final float MaxSheetHeight;
  public static final float MinSheetHeight;

  static {
    MaxSheetHeight = 300.0f;
    MinSheetHeight = 180.0f;
  }

  public static final void ImeSheet(
      FlagState flagState,
      ImeInsetsTracker imeInsetsTracker,
      Modifier modifier,
      Function2 content,
      androidx.compose.runtime.a parentComposer,
      int changed) {
    androidx.compose.runtime.c composer = parentComposer.h(942488178);
    Applier applier = composer.a_4;
    int dirty;
    // Each tracked parameter gets two bits. If the caller left them at 0, the composer is asked
    // whether the value changed: 4 or 2 for flagState, 32 or 16 for the tracker, 2048 or 1024 for
    // content. The modifier slot is always marked with 0x180.
    if ((changed & 6) == 0) {
      dirty = (composer.I(flagState) ? 4 : 2) | changed;
    } else {
      dirty = changed;
    }
    int dirty2 = ((changed & 0x30) == 0 ? dirty | (composer.I(imeInsetsTracker) ? 32 : 16) : dirty) | 0x180;
    int dirty3 = (changed & 0xc00) == 0 ? dirty2 | (composer.v(content) ? 2048 : 1024) : dirty2;
    Modifier resultModifier;
    // 0x492 (1170) is the unchanged pattern 2|16|128|1024 over the four parameter slots. When
    // dirty3 & 0x493 equals it, the body may be skipped, and bit 0 is passed to p along with that
    // test.
    if (composer.p(dirty3 & 1, (dirty3 & 0x493) != 1170)) {
      Configuration configuration = (Configuration) composer.j(AndroidCompositionLocals.LocalConfiguration);
      ProvidableCompositionLocal localDensity = CompositionLocals.LocalDensity;
      Density density = (Density) composer.j(localDensity);
      int imeHeight;
      // Orientation value 2 is Configuration.ORIENTATION_LANDSCAPE, so landscape and portrait each
      // keep their own remembered keyboard height.
      if (configuration.orientation == 2) {
        imeHeight = ((MutableIntState) imeInsetsTracker.landscapeImeHeight).getIntValue();
      } else {
        imeHeight = ((MutableIntState) imeInsetsTracker.portraitImeHeight).getIntValue();
      }
      int height = density.roundToPx(MinSheetHeight);
      float screenHeight = configuration.screenHeightDp;
      // The sheet never takes more than half of the screen.
      int sheetHeight = MathKt.roundToInt(density.toPx(screenHeight) * 0.5f);
      // A keyboard height of 0 or less counts as unknown, and the 300 dp fallback is used instead.
      Integer num = imeHeight <= 0 ? null : Integer.valueOf(imeHeight);
      int preferredHeight = num != null ? num.intValue() : density.roundToPx(MaxSheetHeight);
      if (preferredHeight >= height) {
        height = preferredHeight;
      }
      // Result is min(max(preferred, minimum), half screen). For example, at density 2 with
      // screenHeightDp 800 and no keyboard height: preferred is 600 px, the minimum is 360 px and
      // the cap is 800 px, giving 600. A 1000 px keyboard would be capped at 800.
      if (height <= sheetHeight) {
        sheetHeight = height;
      }
      // Each slot is read with u() and filled through q() only when it holds the empty marker. The
      // reads must keep this exact order on every composition.
      Object empty = androidx.compose.runtime.a.a_2.a;
      Object u = composer.u();
      if (u == empty) {
        u = Animatables.create(0.0f);
        composer.q(u);
      }
      Animatable animatable = (Animatable) u;
      Object u2 = composer.u();
      if (u2 == empty) {
        u2 = androidx.compose.runtime.d.b(new SwitchProvider(animatable, 29));
        composer.q(u2);
      }
      ValueHolder isVisible = (ValueHolder) u2;
      Object u3 = composer.u();
      if (u3 == empty) {
        u3 = androidx.compose.runtime.d.h(Boolean.FALSE);
        composer.q(u3);
      }
      MutableOrderState mutableOrderState = (MutableOrderState) u3;
      Unit unit = Unit.INSTANCE;
      // Bits equal to 32 mean the tracker changed, and 4 (below) means flagState changed. The
      // stored effect lambdas are rebuilt only in those cases, or the first time.
      int trackerBits = dirty3 & 0x70;
      boolean trackerChanged = trackerBits == 32;
      Object u4 = composer.u();
      if (trackerChanged || u4 == empty) {
        u4 = new ImeSheetKt$ImeSheet$1$1(imeInsetsTracker, mutableOrderState, null);
        composer.q(u4);
      }
      Effects.launchedEffect((Function2) u4, composer, unit);
      int flagBits = dirty3 & 0xe;
      boolean flagChanged = flagBits == 4;
      Object u5 = composer.u();
      if ((trackerChanged | flagChanged) || u5 == empty) {
        u5 = new ImeSheetKt$ImeSheet$2$1(null, flagState, mutableOrderState, imeInsetsTracker);
        composer.q(u5);
      }
      Effects.launchedEffect((Function2) u5, composer, unit);
      Boolean isOpen = flagState.isSet();
      Integer heightKey = sheetHeight;
      boolean heightEffectChanged = trackerChanged | (flagChanged | composer.v(animatable) | composer.d(sheetHeight));
      Object u6 = composer.u();
      if (heightEffectChanged || u6 == empty) {
        ImeSheetKt$ImeSheet$3$1 heightEffect =
            new ImeSheetKt$ImeSheet$3$1(
                flagState,
                animatable,
                sheetHeight,
                imeInsetsTracker,
                mutableOrderState,
                null);
        composer.q(heightEffect);
        u6 = heightEffect;
      }
      // Keyed on the open flag and the pixel height, so this effect starts again whenever the
      // sheet opens, closes or changes size.
      Effects.launchedEffectWithKeys(isOpen, heightKey, (Function2) u6, composer);
      Integer versionKey = ((MutableIntState) flagState.version).getIntValue();
      Object u7 = composer.u();
      if ((flagChanged | trackerChanged) || u7 == empty) {
        u7 = new ImeSheetKt$ImeSheet$5$1(null, flagState, mutableOrderState, imeInsetsTracker);
        composer.q(u7);
      }
      // Keyed on the FlagState version counter, so each version change starts this effect again.
      Effects.launchedEffect((Function2) u7, composer, versionKey);
      boolean isOpenNow = flagState.isSet();
      Object u8 = composer.u();
      if (flagChanged || u8 == empty) {
        BoundMethodReference closeReference = new BoundMethodReference(0, flagState, FlagState.class, "close", "close()V", 0, 11);
        composer.q(closeReference);
        u8 = closeReference;
      }
      // The back handler is enabled only while the flag is set, and it calls FlagState.close
      // through the remembered method reference.
      BackHandlers.backHandler(isOpenNow, (Function0) (KFunction) u8, composer, 0);
      FillElement fillMaxWidth = SizeModifiers.FillMaxWidth;
      Modifier insetModifier = WindowInsetModifiers.insetsPadding(fillMaxWidth);
      boolean layoutChanged = trackerChanged | composer.v(animatable);
      Object u9 = composer.u();
      if (layoutChanged || u9 == empty) {
        // The layout lambda captures the tracker and the animatable, so it is rebuilt when either
        // one changes.
        u9 = new ModifierLambda(19, imeInsetsTracker, animatable);
        composer.q(u9);
      }
      Modifier layoutModifier = LayoutModifiers.layout(insetModifier, (Function3) u9);
      BiasAlignment topStart = Alignment.Companion.TopStart;
      MeasurePolicy measurePolicy = BoxMeasurePolicies.boxMeasurePolicy(topStart, false);
      int keyHash = Long.hashCode(composer.T);
      CompositionLocalMap localMap = composer.S();
      Modifier materialized = ComposedModifiers.materialize(layoutModifier, composer);
      NodeFactory constructor = ComposeUiNode.Companion.Constructor;
      // A missing applier stops composition here with an error instead of creating a node.
      if (applier == null) {
        ComposeErrors.invalidApplier();
        throw null;
      }
      composer.z();
      if (composer.S) {
        composer.w(constructor);
      } else {
        composer.o();
      }
      NodeUpdater setMeasurePolicy = ComposeUiNode.Companion.SetMeasurePolicy;
      Updaters.set(setMeasurePolicy, composer, measurePolicy);
      NodeUpdater setLocalMap = ComposeUiNode.Companion.SetCompositionLocalMap;
      Updaters.set(setLocalMap, composer, localMap);
      Integer keyHashValue = keyHash;
      NodeUpdater setKeyHash = ComposeUiNode.Companion.SetCompositeKeyHash;
      Updaters.set(setKeyHash, composer, keyHashValue);
      NodeAction applyNode = ComposeUiNode.Companion.ApplyNodeUpdate;
      Updaters.run(applyNode, composer);
      NodeUpdater setModifier = ComposeUiNode.Companion.SetModifier;
      Updaters.set(setModifier, composer, materialized);
      // The inner sized box and the content are emitted only while the flag is set or isVisible
      // reports true. Otherwise this branch emits nothing, under its own group key.
      if (!flagState.isSet() && !(Boolean) isVisible.getValue()) {
        composer.J(-1172433514);
        composer.X(false);
      } else {
        composer.J(-1172743917);
        Modifier sheetModifier =
            SizeModifiers.height(
                SizeModifiers.wrapContentHeight(fillMaxWidth, Alignment.Companion.Start, true),
                ((Density) composer.j(localDensity)).toDp(sheetHeight));
        MeasurePolicy sheetPolicy = BoxMeasurePolicies.boxMeasurePolicy(topStart, false);
        int sheetKeyHash = Long.hashCode(composer.T);
        CompositionLocalMap sheetLocalMap = composer.S();
        Modifier sheetMaterialized = ComposedModifiers.materialize(sheetModifier, composer);
        if (applier == null) {
          ComposeErrors.invalidApplier();
          throw null;
        }
        composer.z();
        if (composer.S) {
          composer.w(constructor);
        } else {
          composer.o();
        }
        Updaters.set(setMeasurePolicy, composer, sheetPolicy);
        Updaters.set(setLocalMap, composer, sheetLocalMap);
        ComposeNodeHelpers.setKeyHash(sheetKeyHash, composer, setKeyHash, composer, applyNode);
        Updaters.set(setModifier, composer, sheetMaterialized);
        // Shifting by 9 and masking with 0xe moves the content's two change bits into the
        // first-parameter position. For example, the unchanged bits 1024 become 2.
        content.invoke(composer, Integer.valueOf(dirty3 >> 9 & 0xe));
        composer.X(true);
        composer.X(false);
      }
      composer.X(true);
      resultModifier = Modifier.Companion.INSTANCE;
    } else {
      // In the skipped case the caller's modifier is kept, so the restart lambda below passes it
      // on unchanged.
      composer.B();
      resultModifier = modifier;
    }
    // When a restart scope exists, it gets a lambda that calls ImeSheet again with the same
    // arguments.
    androidx.compose.runtime.f scope = composer.Z();
    if (scope != null) {
      scope.d = new ImeSheetKt$ImeSheet$7(flagState, imeInsetsTracker, resultModifier, content, changed);
    }
  }

  /**
   * Creates the FlagState only when the slot is empty, so each call site keeps the same instance
   * across recompositions.
   */
  public static final FlagState rememberImeState(androidx.compose.runtime.a composer) {
    Object u = composer.u();
    if (u == androidx.compose.runtime.a.a_2.a) {
      u = new FlagState();
      composer.q(u);
    }
    return (FlagState) u;
  }
}
