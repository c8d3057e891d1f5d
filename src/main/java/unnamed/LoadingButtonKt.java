package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImpl;

/**
 * Loading buttons. Each variant picks colors and border from the theme and delegates to
 * LoadingButton or LoadingButtonContent, which show a rotating spinner instead of the label while
 * loading.
 */
public final class LoadingButtonKt {
   public static final void LoadingButton(final String label, final ButtonColors colors, final BorderStroke border, final Modifier modifier, final boolean enabled, final boolean isLoading, TextStyle textStyle, final Integer icon, final Function0<Unit> onClick, final Function2<? super Composer, ? super Integer, Unit> content, Composer composer, final int changed, final int defaults) {
      ComposerImpl current = composer.startRestartGroup(688701190);
      int dirty;
      // Each parameter has a 3-bit slot in changed and dirty, the first at bits 1–3; bit 0 forces
      // the body to run. In a slot 0b001 is same, 0b010 different, 0b011 static and 0 unknown, and
      // only unknown slots are compared here. For example, label uses bits 1–3, so a changed label
      // adds 4 and an equal one adds 2.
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
         // Marking slot 6 as same (1 << 19) keeps textStyle from forcing the body to run.
         dirty |= 0x80000;
      }

      // The defaults mask has one bit per parameter in declaration order: 0x80 is icon (index 7)
      // and 0x200 is content (index 9). An omitted parameter's slot is marked static, so it never
      // counts as changed.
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
      // The body is skipped only when bit 0 is clear and every slot reads same or static. The mask
      // keeps bit 0 and the low bit of each of the ten slots, and 0x12492492 is that low bit set
      // in all ten.
      if (current.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378)) {
         current.startDefaults();
         int resolvedDirty;
         TextStyle resolvedStyle;
         // With bit 0 set and defaults still valid, the previous defaults are reused and the
         // passed values are kept.
         if ((changed & 1) != 0 && !current.getDefaultsInvalid()) {
            current.skipToGroupEnd();
            // Clears textStyle's slot (bits 19–21), because its value now comes from the defaults
            // rather than the caller.
            resolvedDirty = dirty & ~0x380000;
            resolvedStyle = textStyle;
         } else {
            resolvedStyle = AppTypography.buttonText;
            resolvedDirty = dirty & ~0x380000;
            // An omitted icon resolves to null, and omitted content resolves to the shared default
            // button content.
            iconValue = iconDefault != 0 ? null : iconValue;
            if (contentDefault != 0) {
               contentValue = ButtonStyles.defaultButtonContent;
            }
         }

         current.endDefaults();
         CompositionTracer tracer = ComposerKt.compositionTracer;
         // The spinner angle runs from 0 to 360 degrees over 1000 ms, linearly, restarting each
         // turn. It is composed whether or not isLoading is set.
         InfiniteTransition.TransitionAnimationState rotation = InfiniteTransitions.animateFloat(InfiniteTransitions.rememberInfiniteTransition("spinner", current, 0), 0.0F, 360.0F, AnimationSpecs.infiniteRepeatable(AnimationSpecs.tween(1000, 2, Easing.linear), RepeatMode.Restart, 4), "rotation", current, 29112, 0);
         Dp.Companion dpCompanion = Dp.Companion;
         // The button is at least 44 dp tall.
         Modifier sizedModifier = SizeModifiers.heightIn(modifier, 44.0F, 0.0F, 2);
         Function0 clickHandler;
         if (isLoading) {
            // Clicks do nothing while loading.
            current.startReplaceGroup(39339393);
            // The no-op handler is remembered, so Button gets the same instance on each
            // recomposition. The two branches use distinct group keys, so neither reads the
            // other's slot.
            Object remembered = current.rememberedValue();
            if (remembered == Composer.Companion.Empty) {
               remembered = new DefaultOnClick(25);
               current.updateRememberedValue(remembered);
            }

            clickHandler = (Function0)remembered;
            current.end(false);
         } else {
            current.startReplaceGroup(39372253);
            current.end(false);
            clickHandler = onClick;
         }

         // The shifts move each argument's state to Button's slot for it. Enabled moves from bits
         // 13–15 to 7–9 (>> 6), colors from 4–6 to 13–15 (<< 9), and border from 7–9 to 19–21 (<<
         // 12). 0x30c00000 marks the eighth and tenth arguments, the padding and the content
         // lambda, as static.
         Button.Button(clickHandler, sizedModifier, enabled, RoundedCornerShapes.rounded(4.0F), colors, ButtonElevations.create(0), border, ModifierExt.paddingValues(12.0F, 2), LambdaFactory.rememberComposableLambda(-1240706314, new LoadingSpinnerContent(isLoading, iconValue, label, textStyleValue = resolvedStyle, contentValue, rotation), current), current, resolvedDirty >> 6 & 0x380 | 0x30c00000 | resolvedDirty << 9 & 0xe000 | resolvedDirty << 12 & 0x380000, 256);
      } else {
         current.skipToGroupEnd();
         textStyleValue = textStyle;
      }

      RecomposeScopeImpl scope = current.endRestartGroup();
      if (scope != null) {
         // Stores the resolved arguments with the caller's original masks for the scope to use on
         // restart.
         scope.block = new LoadingButtonUpdate(label, colors, border, modifier, enabled, isLoading, textStyleValue, iconValue, onClick, contentValue, changed, defaults);
      }

   }

   /**
    * A spinner-or-label row inside a clickable box. Slot 2 (bits 7–9) holds no argument of its
    * own, so modifier starts at slot 3 and content sits at slot 8.
    */
   public static final void LoadingButtonContent(final String label, final ButtonColors colors, final Modifier modifier, final boolean enabled, final boolean isLoading, final TextStyle textStyle, final Function0 onClick, Function2 content, Composer composer, final int changed) {
      ComposerImpl current = composer.startRestartGroup(15337840);
      Applier applier = current.applier;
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

      // Content is always marked static (0b011 in bits 25–27), so only the other slots can cause a
      // rerun.
      int dirtyAll = ((0xc00000 & changed) == 0 ? dirty | (current.changedInstance(onClick) ? 8388608 : 4194304) : dirty) | 0x6000000;
      Function2 contentValue;
      // This is the same skip rule over nine slots: 0x2492492 is the low bit of slots 0–8.
      if (current.shouldExecute(dirtyAll & 1, (0x2492493 & dirtyAll) != 38347922)) {
         current.startDefaults();
         if ((changed & 1) != 0 && !current.getDefaultsInvalid()) {
            current.skipToGroupEnd();
            contentValue = content;
         } else {
            contentValue = ButtonStyles.defaultRowContent;
         }

         current.endDefaults();
         CompositionTracer tracer = ComposerKt.compositionTracer;
         InfiniteTransition.TransitionAnimationState rotation = InfiniteTransitions.animateFloat(InfiniteTransitions.rememberInfiniteTransition("spinner", current, 0), 0.0F, 360.0F, AnimationSpecs.infiniteRepeatable(AnimationSpecs.tween(1000, 2, Easing.linear), RepeatMode.Restart, 4), "rotation", current, 29112, 0);
         // When disabled, both content and container use the disabled color pair.
         long contentColor = enabled ? colors.contentColor : colors.disabledContentColor;
         long containerColor;
         if (enabled) {
            containerColor = colors.containerColor;
         } else {
            containerColor = colors.disabledContainerColor;
         }

         Dp.Companion dpCompanion = Dp.Companion;
         RoundedCornerShape shape = RoundedCornerShapes.rounded(4.0F);
         Modifier clipped = AppUtils.clip(SizeModifiers.heightIn(modifier, 26.0F, 0.0F, 2), shape);
         Modifier.Companion emptyModifier = Modifier.Companion.INSTANCE;
         Modifier withBackground = AppUtils.background(clipped.then(emptyModifier), containerColor, RectangleShapes.rectangle);
         // Clicks are off while loading as well as when disabled. The ripple uses the content
         // color.
         boolean clickEnabled = enabled && !isLoading;
         Object remembered = current.rememberedValue();
         Modifier boxModifier = ModifierExt.padding(ClickableKt.clickable(withBackground, (MutableInteractionSource)(remembered == Composer.Companion.Empty ? InteractionSources.rememberInteractionSource(current) : remembered), RippleDefaults.ripple(0.0F, 3, contentColor, false), clickEnabled, null, onClick, 24), 12.0F, 0.0F);

         // Box node holding the row of spinner or label and trailing content.
         MeasurePolicy boxPolicy = Boxes.boxMeasurePolicy(Alignment.Companion.Center, false);
         // The node steps run in a fixed order: start the reusable node, create it on insert or
         // reuse it otherwise, set the measure policy, locals and key hash, run the initializer,
         // then set the modifier. The row below repeats this order.
         int boxKeyHash = Long.hashCode(current.compoundKeyHash);
         CompositionLocalMap boxLocals = current.currentCompositionLocalMap();
         Modifier materializedBox = ComposedModifier.materialize(boxModifier, current);
         NodeFactory constructor = ComposeNode.Companion.constructor;
         // A node can only be emitted with an applier. invalidApplier throws, so throw null is
         // never reached.
         if (applier == null) {
            ModifierExt.invalidApplier();
            throw null;
         }

         current.startReusableNode();
         if (current.inserting) {
            current.createNode(constructor);
         } else {
            current.useNode();
         }

         NodeSetter setMeasurePolicy = ComposeNode.Companion.setMeasurePolicy;
         Updater.set(setMeasurePolicy, current, boxPolicy);
         NodeSetter setCompositionLocalMap = ComposeNode.Companion.setCompositionLocalMap;
         Updater.set(setCompositionLocalMap, current, boxLocals);
         Integer boxKeyHashValue = boxKeyHash;
         NodeSetter setCompositeKeyHash = ComposeNode.Companion.setCompositeKeyHash;
         Updater.set(setCompositeKeyHash, current, boxKeyHashValue);
         NodeInitializer initializer = ComposeNode.Companion.initializer;
         Updater.init(initializer, current);
         NodeSetter setModifier = ComposeNode.Companion.setModifier;
         Updater.set(setModifier, current, materializedBox);

         // Row node inside the box.
         RowMeasurePolicy rowPolicy = RowLayouts.rowMeasurePolicy(Arrangement.spacedBy(12.0F), Alignment.Companion.CenterVertically, current, 54);
         int rowKeyHash = Long.hashCode(current.compoundKeyHash);
         CompositionLocalMap rowLocals = current.currentCompositionLocalMap();
         Modifier materializedRow = ComposedModifier.materialize(emptyModifier, current);
         if (applier == null) {
            ModifierExt.invalidApplier();
            throw null;
         }

         current.startReusableNode();
         if (current.inserting) {
            current.createNode(constructor);
         } else {
            current.useNode();
         }

         Updater.set(setMeasurePolicy, current, rowPolicy);
         Updater.set(setCompositionLocalMap, current, rowLocals);
         NodeUpdates.setKeyHashAndInit(rowKeyHash, current, setCompositeKeyHash, current, initializer);
         Updater.set(setModifier, current, materializedRow);
         if (isLoading) {
            current.startReplaceGroup(424833842);
            // The spinner is 26 dp and is rotated by the current animation value in degrees. It
            // takes the content color, so it dims when disabled.
            Icons.Icon(PainterResources.painterResource(DrawableResourceIds._ic_spinner_28, 0, current), "Loading", RotateModifiers.rotate(SizeModifiers.size(emptyModifier, 26.0F), ((Number)rotation.getValue()).floatValue()), contentColor, current, 56, 0);
            current.end(false);
         } else {
            current.startReplaceGroup(425178996);
            WeightElement weight = new WeightElement(1.0F, false);
            int textAlign = TextAlign.Center;
            // dirtyAll & 0xe forwards label's state as Text's first slot, and << 3 moves
            // textStyle's state from bits 19–21 to 22–24.
            TextComponents.Text(label, weight, contentColor, 0L, null, null, 0L, new TextAlign(textAlign), 0L, 0, false, 0, 0, null, textStyle, current, dirtyAll & 0xe, dirtyAll << 3 & 0x1c00000, 130040);
            // Content's slot moves from bits 25–27 to bits 1–3. Since that slot is always static,
            // the value passed is 6.
            contentValue.invoke(current, dirtyAll >> 24 & 0xe);
            current.end(false);
         }

         // Closes the row, then the box, matching the two startReusableNode calls.
         current.end(true);
         current.end(true);
      } else {
         current.skipToGroupEnd();
         contentValue = content;
      }

      RecomposeScopeImpl scope = current.endRestartGroup();
      if (scope != null) {
         scope.block = new LoadingButtonContentUpdate(label, colors, modifier, enabled, isLoading, textStyle, onClick, contentValue, changed);
      }

   }

   /**
    * A filled primary button. The disabled container is the background and the disabled content is
    * primary at 50% alpha. modifier has no default here: defaults bit 2 is not read.
    */
   public static final void PrimaryLoadingButton(final String label, final Modifier modifier, boolean enabled, boolean isLoading, final Integer icon, final Function0<Unit> onClick, Composer composer, final int changed, final int defaults) {
      ComposerImpl current = composer.startRestartGroup(-112023022);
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

      if (current.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
         if (enabledDefault != 0) {
            enabled = true;
         }

         if (loadingDefault != 0) {
            isLoading = false;
         }

         iconValue = iconDefault != 0 ? null : iconValue;
         CompositionTracer tracer = ComposerKt.compositionTracer;
         ButtonColors colors = new ButtonColors(Theme.colors(current).primary, Theme.colors(current).onPrimary, Theme.colors(current).background, ColorUtils.withAlpha(Theme.colors(current).primary, 0.5F), null);
         BorderStroke border;
         // The border is drawn only when disabled, as a 1 dp outline. Separate group keys keep the
         // two branches' slots apart.
         if (enabled) {
            current.startReplaceGroup(-87542316);
            current.end(false);
            border = null;
         } else {
            current.startReplaceGroup(-87505364);
            Dp.Companion dpCompanion = Dp.Companion;
            border = BorderStrokes.border(Theme.colors(current).outline, 1.0F);
            current.end(false);
         }

         int shifted6 = dirty << 6;
         int shifted9 = dirty << 9;
         // label stays at bits 1–3. modifier, enabled and isLoading move up two slots (<< 6), past
         // colors and border; for example, modifier's bits 4–6 land on 10–12. icon and onClick
         // move up three slots (<< 9). The colors and border slots stay 0, so LoadingButton
         // compares them. 576 (0x240) omits textStyle and content.
         LoadingButton(label, colors, border, modifier, enabled, isLoading, null, iconValue, onClick, null, current, dirty & 0xe | shifted6 & 0x1c00 | 0xe000 & shifted6 | shifted6 & 0x70000 | 0x1c00000 & shifted9 | shifted9 & 0xe000000, 576);
      } else {
         current.skipToGroupEnd();
      }

      RecomposeScopeImpl scope = current.endRestartGroup();
      if (scope != null) {
         scope.block = new PrimaryLoadingButtonUpdate(label, modifier, enabled, isLoading, iconValue, onClick, changed, defaults);
      }

   }

   public static final void SecondaryLoadingButton(final String label, Modifier modifier, boolean enabled, boolean isLoading, final Function0<Unit> onClick, Composer composer, final int changed, final int defaults) {
      ComposerImpl current = composer.startRestartGroup(2034525436);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (current.changed(label) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      // Omitted, modifier (defaults bit 2) resolves to the empty Modifier.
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

      if (current.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
         if (modifierDefault != 0) {
            modifierValue = Modifier.Companion.INSTANCE;
         }

         if (enabledDefault != 0) {
            enabled = true;
         }

         if (loadingDefault != 0) {
            isLoading = false;
         }

         CompositionTracer tracer = ComposerKt.compositionTracer;
         long transparent = ColorUtils.Transparent;
         long primary = Theme.colors(current).primary;
         long disabledContent = ColorUtils.withAlpha(Theme.colors(current).primary, 0.5F);
         // The container is transparent whether enabled or not; only the content dims, to primary
         // at 50% alpha.
         ButtonColors colors = new ButtonColors(transparent, primary, transparent, disabledContent, null);
         TextStyle textStyle = AppTypography.secondaryButtonText;
         int shifted6 = dirty << 6;
         // Slot 2 is passed as static (0x180). modifier, enabled and isLoading move up two slots,
         // and onClick moves from bits 13–15 to 22–24. The colors and textStyle slots stay
         // unknown.
         LoadingButtonContent(label, colors, modifierValue, enabled, isLoading, textStyle, onClick, null, current, dirty << 9 & 0x1c00000 | (dirty & 0xe | 0x180 | shifted6 & 0x1c00 | 0xe000 & shifted6 | shifted6 & 0x70000));
      } else {
         current.skipToGroupEnd();
      }

      RecomposeScopeImpl scope = current.endRestartGroup();
      if (scope != null) {
         scope.block = new ButtonUpdate(changed, defaults, 0, onClick, modifierValue, label, enabled, isLoading);
      }

   }

   public static final void TertiaryLoadingButton(final String label, Modifier modifier, boolean enabled, boolean isLoading, final Function0<Unit> onClick, Composer composer, final int changed, final int defaults) {
      ComposerImpl current = composer.startRestartGroup(-1486159455);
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

      if (current.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
         if (modifierDefault != 0) {
            modifierValue = Modifier.Companion.INSTANCE;
         }

         if (enabledDefault != 0) {
            enabled = true;
         }

         if (loadingDefault != 0) {
            isLoading = false;
         }

         CompositionTracer tracer = ComposerKt.compositionTracer;
         // A background-colored button with primary content and a 1 dp outline in every state,
         // with no icon.
         ButtonColors colors = new ButtonColors(Theme.colors(current).background, Theme.colors(current).primary, Theme.colors(current).background, ColorUtils.withAlpha(Theme.colors(current).primary, 0.5F), null);
         Dp.Companion dpCompanion = Dp.Companion;
         BorderStroke border = BorderStrokes.border(Theme.colors(current).outline, 1.0F);
         int shifted6 = dirty << 6;
         // onClick's state moves from bits 13–15 to 25–27 (<< 12), past the colors, border,
         // textStyle and icon slots. 704 (0x2C0) omits textStyle, icon and content.
         LoadingButton(label, colors, border, modifierValue, enabled, isLoading, null, null, onClick, null, current, dirty & 0xe | shifted6 & 0x1c00 | 0xe000 & shifted6 | shifted6 & 0x70000 | dirty << 12 & 0xe000000, 704);
      } else {
         current.skipToGroupEnd();
      }

      RecomposeScopeImpl scope = current.endRestartGroup();
      if (scope != null) {
         scope.block = new ButtonUpdate(changed, defaults, 2, onClick, modifierValue, label, enabled, isLoading);
      }

   }

   public static final void OutlinedLoadingButton(final String label, Modifier modifier, boolean enabled, boolean isLoading, final Function0<Unit> onClick, Composer composer, final int changed, final int defaults) {
      ComposerImpl current = composer.startRestartGroup(-764958665);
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

      if (current.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
         if (enabledDefault != 0) {
            enabled = true;
         }

         if (loadingDefault != 0) {
            isLoading = false;
         }

         CompositionTracer tracer = ComposerKt.compositionTracer;
         // Disabled content is secondary at 20% alpha. modifier has no default here: defaults bit
         // 2 is not read.
         ButtonColors colors = new ButtonColors(Theme.colors(current).background, Theme.colors(current).secondary, Theme.colors(current).background, ColorUtils.withAlpha(Theme.colors(current).secondary, 0.2F), null);
         Dp.Companion dpCompanion = Dp.Companion;
         BorderStroke border = BorderStrokes.border(Theme.colors(current).outline, 1.0F);
         int shifted6 = dirty << 6;
         LoadingButton(label, colors, border, modifier, enabled, isLoading, null, null, onClick, null, current, dirty & 0xe | shifted6 & 0x1c00 | 0xe000 & shifted6 | shifted6 & 0x70000 | dirty << 12 & 0xe000000, 704);
      } else {
         current.skipToGroupEnd();
      }

      RecomposeScopeImpl scope = current.endRestartGroup();
      if (scope != null) {
         scope.block = new ButtonUpdate(changed, defaults, 1, onClick, modifier, label, enabled, isLoading);
      }

   }

   public static final void IconLoadingButton(final String label, final Modifier modifier, boolean enabled, boolean isLoading, int icon, final Function0<Unit> onClick, Composer composer, final int changed, final int defaults) {
      ComposerImpl current = composer.startRestartGroup(-937289299);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = changed | (current.changed(label) ? 4 : 2);
      } else {
         dirty = changed;
      }

      // Enabled and icon are always resolved from the defaults.
      int withEnabled = dirty | 0x180;
      int loadingDefault = defaults & 8;
      int withLoading;
      if (loadingDefault != 0) {
         // With isLoading omitted, 0xd80 (0x180 | 0xc00) marks both enabled and isLoading as
         // static.
         withLoading = dirty | 0xd80;
      } else {
         withLoading = withEnabled | (current.changed(isLoading) ? 2048 : 1024);
      }

      // icon's slot is marked same (1 << 13), because the passed icon is replaced by _ic_tg_28
      // whenever the defaults are resolved.
      int withIcon = withLoading | 0x2000;
      // An omitted onClick (0x20) resolves to a remembered no-op, and its slot is marked static.
      int onClickDefault = defaults & 0x20;
      int dirtyAll;
      Function0 clickHandler;
      if (onClickDefault != 0) {
         dirtyAll = withLoading | 0x32000;
         clickHandler = onClick;
      } else {
         clickHandler = onClick;
         dirtyAll = withIcon | (current.changedInstance(onClick) ? 131072 : 65536);
      }

      // modifier's slot (bits 4–6) is never compared here, so the body is skipped only if the
      // caller reports modifier as same or static.
      if (current.shouldExecute(dirtyAll & 1, (0x12493 & dirtyAll) != 74898)) {
         current.startDefaults();
         int resolvedDirty;
         if ((changed & 1) != 0 && !current.getDefaultsInvalid()) {
            current.skipToGroupEnd();
            // Clearing bits 13–15 drops icon's state, since its value comes from the defaults.
            resolvedDirty = dirtyAll & ~0xe000;
         } else {
            if (loadingDefault != 0) {
               isLoading = false;
            }

            icon = DrawableResourceIds._ic_tg_28;
            resolvedDirty = dirtyAll & ~0xe000;
            if (onClickDefault != 0) {
               Object remembered = current.rememberedValue();
               if (remembered == Composer.Companion.Empty) {
                  remembered = new DefaultOnClick(26);
                  current.updateRememberedValue(remembered);
               }

               clickHandler = (Function0)remembered;
            }

            // When the defaults are resolved, enabled becomes true and the passed value is
            // ignored.
            enabled = true;
         }

         current.endDefaults();
         CompositionTracer tracer = ComposerKt.compositionTracer;
         long background = Theme.colors(current).tertiary;
         long white = ColorUtils.White;
         long disabledBackground = ColorUtils.withAlpha(Theme.colors(current).tertiary, 0.5F);
         long disabledContent = ColorUtils.withAlpha(white, 0.5F);
         // 0x30006d80 marks border, modifier, enabled and content as static. isLoading (<< 6) and
         // onClick (<< 9) move to LoadingButton's slots 5 and 8. 192 (0xC0) omits textStyle and
         // icon.
         LoadingButton(label, new ButtonColors(background, white, disabledBackground, disabledContent, null), null, modifier, enabled, isLoading, null, null, clickHandler, LambdaFactory.rememberComposableLambda(-824838002, new IconContentLambda(icon, 0), current), current, resolvedDirty & 0xe | 0x30006d80 | resolvedDirty << 6 & 0x70000 | resolvedDirty << 9 & 0xe000000, 192);
      } else {
         current.skipToGroupEnd();
      }

      RecomposeScopeImpl scope = current.endRestartGroup();
      if (scope != null) {
         scope.block = new IconLoadingButtonUpdate(icon, changed, defaults, clickHandler, modifier, label, enabled, isLoading);
      }

   }
}
