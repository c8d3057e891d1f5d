/*
 * Compose building blocks for a reactions panel. ReactionsLayout paints the theme background, adds
 * insets from ReactionTextStyles and hands a ReactionsLayoutContent lambda to TitleRow, which
 * arranges that content in a padded column or row beside a thin separator. ReactionContainer wraps
 * content in a rounded box sized by LargeSize, with theme background, a border and the action
 * passed to ClickableKt.c. CooldownBanner uses that container to show a countdown whose progress
 * is drawn behind the box. ReactionIcon, controlTintColor and ReactionTextStyles supply an icon,
 * an animated tint and the insets used above. Each composable builds change bits from its changed
 * word, either emits or calls composer.B, and then stores a restart object built from its
 * arguments on the scope returned by composer.Z.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ReactionsComponents {
    public static final float TinySpacing = 4.0f;
    /**
     * Spacing between TitleRow's children in both the column and the row.
     */
    public static final float MediumSpacing = 16.0f;
    /**
     * ReactionContainer replaces its size argument with this value whenever it resolves defaults.
     */
    public static final float LargeSize = 48.0f;
    /**
     * Thickness of the separator TitleRow draws beside its content.
     */
    public static final float HalfStroke = 0.5f;
    public static final float SmallStroke = 2.0f;

    static {
        Object dpCompanion = Dp.b;
    }

    /**
     * The defaults bits 0x400, 0x800 and 0x1000 mark reactionsSelected, cooldown and onReactions,
     * the eleventh to thirteenth parameters, as omitted. Their slots live in the second change
     * word, changed1, while the first ten parameters use changed.
     */
    public static final void ReactionsLayout(boolean visible, boolean busy, boolean empty, boolean exclusive,
            Function0<Unit> onSelect, Function0<Unit> onRemove, Function0<Unit> onToggle, Function0<Unit> onSheet,
            Modifier modifier, boolean reactionsEnabled, boolean reactionsSelected, ReactionCooldown cooldown,
            Function0<Unit> onReactions, androidx.compose.runtime.a parentComposer, int changed, int changed1,
            int defaults) {
        // These getClass calls throw NullPointerException for a null callback before composition
        // begins; the remaining reference parameters are not checked here.
        onSelect.getClass();
        onRemove.getClass();
        onToggle.getClass();
        onSheet.getClass();
        androidx.compose.runtime.c composer = parentComposer.h(1612812009);
        // Change-tracking bits for the parameters, as the Compose compiler lays them out
        int dirty;
        // Each parameter owns a three-bit slot, the first at bits 1–3 and each next one three bits
        // higher. A slot the caller already filled is kept; an empty one gets 4 or 2 shifted into
        // place, depending on whether composer.a or composer.v returns true. So busy, the second
        // slot, gets 32 or 16.
        if ((changed & 6) == 0) {
            dirty = (composer.a(visible) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.a(busy) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.a(empty) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.a(exclusive) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.v(onSelect) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.v(onRemove) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.v(onToggle) ? 1048576 : 524288;
        }
        // After the onSheet slot is filled, 0x6000000 fills both bits of the ninth slot, the
        // modifier's, without any check on the value.
        int dirtyAll = ((changed & 0xc00000) == 0 ? dirty | (composer.v(onSheet) ? 8388608 : 4194304) : dirty)
                | 0x6000000;
        if ((changed & 0x30000000) == 0) {
            dirtyAll |= composer.a(reactionsEnabled) ? 536870912 : 268435456;
        }
        // An omitted reactionsSelected forces its slot to 6 and is later replaced by false; an
        // omitted cooldown or onReactions likewise forces 0x30 or 0x180.
        int selectedDefault = defaults & 0x400;
        int dirty1;
        if (selectedDefault != 0) {
            dirty1 = 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.a(reactionsSelected) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        int cooldownDefault = defaults & 0x800;
        int dirty2;
        if (cooldownDefault != 0) {
            dirty2 = dirty1 | 0x30;
        } else {
            dirty2 = dirty1 | (composer.I(cooldown) ? 32 : 16);
        }
        int onReactionsDefault = defaults & 0x1000;
        int dirty3 = onReactionsDefault != 0 ? dirty2 | 0x180 : dirty2 | (composer.v(onReactions) ? 256 : 128);
        Modifier resolvedModifier;
        ReactionCooldown resolvedCooldown;
        Function0 resolvedOnReactions;
        // 306783378 is 0x12492492, a 2 in each of the ten slots of the first word, and 146 is
        // 0x92, a 2 in each of the three slots of the second. Because bit 0 is also in the first
        // mask, the second argument is false only when every slot holds 2 and bit 0 is clear.
        if (composer.p(dirtyAll & 1, (dirtyAll & 0x12492493) != 306783378 || (dirty3 & 0x93) != 146)) {
            if (selectedDefault != 0) {
                reactionsSelected = false;
            }
            if (cooldownDefault != 0) {
                resolvedCooldown = null;
            } else {
                resolvedCooldown = cooldown;
            }
            // The default onReactions is made once: a StaticLambda(27) is created only when
            // composer.u returns the a_2.a marker, and is then stored with composer.q.
            if (onReactionsDefault != 0) {
                Object remembered = composer.u();
                if (remembered == androidx.compose.runtime.a.a_2.a) {
                    remembered = new StaticLambda(27);
                    composer.q(remembered);
                }
                resolvedOnReactions = (Function0) remembered;
            } else {
                resolvedOnReactions = onReactions;
            }
            Object runtimeMarker = androidx.compose.runtime.b.a_4;
            int primarySides;
            int secondarySides;
            // exclusive chooses which pair of WindowInsetsSides values is combined for the insets.
            // It is also passed on as TitleRow's selected flag, so it picks column or row as well.
            if (exclusive) {
                WindowInsetsSides.a.getClass();
                primarySides = WindowInsetsSides.g;
                secondarySides = WindowInsetsSides.m;
            } else {
                WindowInsetsSides.a.getClass();
                primarySides = WindowInsetsSides.l;
                secondarySides = WindowInsetsSides.i;
            }
            int insetSides = primarySides | secondarySides;
            long background = AppTheme.INSTANCE.getColors(composer, 0).background;
            Shape rectangle = RectangleShapeKt.a;
            Modifier.a base = Modifier.a.b;
            // dirtyAll >> 9 & 0xe moves the exclusive slot down to TitleRow's first slot, and
            // 0x180 fills TitleRow's third slot, the content lambda's, while its modifier slot is
            // left empty.
            TitleRow(exclusive,
                    WindowInsetsPaddingKt.G(ShapeModifiers.background(base, background, rectangle),
                            WindowInsetsKt.b(ReactionTextStyles(composer), insetSides)),
                    ComposableLambdaKt.b(819132726,
                            new ReactionsLayoutContent(onSelect, onRemove, onToggle, reactionsEnabled,
                                    reactionsSelected, resolvedCooldown, resolvedOnReactions, onSheet, visible, busy,
                                    empty),
                            composer),
                    composer, dirtyAll >> 9 & 0xe | 0x180);
            resolvedModifier = base;
        } else {
            composer.B();
            resolvedModifier = modifier;
            resolvedCooldown = cooldown;
            resolvedOnReactions = onReactions;
        }
        // The restart object receives the resolved defaults but the caller's original changed,
        // changed1 and defaults words.
        androidx.compose.runtime.f scope = composer.Z();
        if (scope != null) {
            scope.d = new ReactionsLayoutRestart(visible, busy, empty, exclusive, onSelect, onRemove, onToggle,
                    onSheet, resolvedModifier, reactionsEnabled, reactionsSelected, resolvedCooldown,
                    resolvedOnReactions, changed, changed1, defaults);
        }
    }

    /**
     * Builds one box node. The modifier is sized with size, clipped to RoundedCornerShapeKt.a,
     * filled with the theme background and bordered 1 wide in borderColor, then given enabled and
     * action through ClickableKt.c, and content is composed inside it. defaults bits 2, 8 and 0x10
     * mark modifier, enabled and borderColor as omitted.
     */
    public static final void ReactionContainer(Function0<Unit> action, Modifier modifier, float size, boolean enabled,
            long borderColor, Function2<? super androidx.compose.runtime.a, ? super Integer, Unit> content,
            androidx.compose.runtime.a parentComposer, int changed, int defaults) {
        androidx.compose.runtime.c composer = parentComposer.h(-1767412204);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.v(action) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // An omitted modifier keeps the argument for now and marks its slot 0x30; Modifier.a.b
        // replaces it only when defaults are resolved below.
        int modifierDefault = defaults & 2;
        Modifier resolvedModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            resolvedModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            resolvedModifier = modifier;
            dirty |= composer.I(modifier) ? 32 : 16;
        } else {
            resolvedModifier = modifier;
        }
        // 0x180 fills the size slot unconditionally, so size is never compared; an omitted enabled
        // also fills its slot with 0xc00.
        int dirtyAll = dirty | 0x180;
        int enabledDefault = defaults & 8;
        if (enabledDefault != 0) {
            dirtyAll = dirty | 0xd80;
        } else if ((changed & 0xc00) == 0) {
            dirtyAll |= composer.a(enabled) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            // An omitted borderColor skips composer.e and records 8192, the 2 of the fifth slot.
            dirtyAll |= (defaults & 0x10) == 0 && composer.e(borderColor) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirtyAll |= composer.v(content) ? 131072 : 65536;
        }
        // 74898 is 0x12492, a 2 in each of the six slots; any other slot state, or bit 0 set,
        // makes the second argument true.
        if (composer.p(dirtyAll & 1, (0x12493 & dirtyAll) != 74898)) {
            composer.x0();
            // With bit 0 of changed set and composer.f0 false, defaults are not resolved again.
            // The arguments stay as passed, and the border slot bits are cleared only when
            // borderColor was omitted.
            if ((changed & 1) != 0 && !composer.f0()) {
                composer.B();
                if ((defaults & 0x10) != 0) {
                    dirtyAll &= ~0xe000;
                }
            } else {
                if (modifierDefault != 0) {
                    resolvedModifier = Modifier.a.b;
                }
                if (enabledDefault != 0) {
                    enabled = true;
                }
                int borderDefault = defaults & 0x10;
                // size is overwritten with LargeSize each time this branch runs, whether or not
                // the caller supplied it.
                size = ReactionsComponents.LargeSize;
                if (borderDefault != 0) {
                    // The theme separator stands in for an omitted borderColor, and the slot bits
                    // 0xe000 are cleared afterwards.
                    borderColor = AppTheme.INSTANCE.getColors(composer, 0).separator;
                    dirtyAll &= ~0xe000;
                }
            }
            composer.Y();
            Object runtimeMarker = androidx.compose.runtime.b.a_4;
            Modifier sized = SizeKt.i(resolvedModifier, size);
            RoundedCornerShape shape = RoundedCornerShapeKt.a;
            Modifier filled = ShapeModifiers.background(ShapeModifiers.clip(sized, shape),
                    AppTheme.INSTANCE.getColors(composer, 0).background, RectangleShapeKt.a);
            Object dpCompanion = Dp.b;
            Modifier clickable = ClickableKt.c(BorderKt.a(filled, 1.0F, borderColor, shape), enabled, null, null,
                    action, 14);
            Alignment.a_4.getClass();
            MeasurePolicy boxPolicy = BoxKt.d(Alignment.a.f, false);
            int keyHash = Long.hashCode(composer.T);
            CompositionLocalMap locals = composer.S();
            Modifier materialized = ComposedModifierKt.c(clickable, composer);
            ComposeUiNode.G.getClass();
            NodeFactory factory = ComposeUiNode.a.b;
            // A null composer.a_4 stops composition: invalidApplier is called and, if it returns,
            // throw null raises NullPointerException.
            if (composer.a_4 == null) {
                ComposeUtils.invalidApplier();
                throw null;
            }
            composer.z();
            if (composer.S) {
                composer.w(factory);
            } else {
                composer.o();
            }
            // The node's measure policy, locals, key hash and modifier are set before content
            // runs, and composer.X(true) follows content.
            Updater.b(ComposeUiNode.a.f, composer, boxPolicy);
            Updater.b(ComposeUiNode.a.e, composer, locals);
            Integer keyHashValue = keyHash;
            Updater.b(ComposeUiNode.a.g, composer, keyHashValue);
            Updater.a(ComposeUiNode.a.h, composer);
            Updater.b(ComposeUiNode.a.d, composer, materialized);
            // dirtyAll >> 15 & 0xe moves the content slot, the sixth, down to the lambda's first
            // slot.
            content.invoke(composer, dirtyAll >> 15 & 0xe);
            composer.X(true);
        } else {
            composer.B();
        }
        androidx.compose.runtime.f scope = composer.Z();
        if (scope != null) {
            scope.d = new ReactionContainerRestart(action, resolvedModifier, size, enabled, borderColor, content,
                    changed, defaults);
        }
    }

    /**
     * Wraps content in a box that combines modifier with a fill element. Inside it, content sits
     * in a container padded by 12 and spaced by MediumSpacing, followed by a separator HalfStroke
     * thick in the theme separator color. selected picks the column branch, otherwise the row
     * branch runs.
     */
    public static final void TitleRow(boolean selected, Modifier modifier, Function2 content,
            androidx.compose.runtime.a parentComposer, int changed) {
        androidx.compose.runtime.c composer = parentComposer.h(426156880);
        // The applier is read once and checked before each of the two nodes in a branch; a null
        // applier throws as in ReactionContainer.
        Object applier = composer.a_4;
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.a(selected) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.I(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.v(content) ? 256 : 128;
        }
        // The mask 0x93 holds bit 0 and the low bit of each of the three slots, and 146 is 0x92, a
        // 2 in every slot.
        if (composer.p(dirty & 1, (dirty & 0x93) != 146)) {
            Object runtimeMarker = androidx.compose.runtime.b.a_4;
            Shape rectangle = RectangleShapeKt.a;
            Modifier.a base = Modifier.a.b;
            float dividerThickness = HalfStroke;
            float spacing = ReactionsComponents.MediumSpacing;
            BoxScopeInstance boxScope = BoxScopeInstance.a_4;
            if (selected) {
                // Vertical layout: items in a column with a divider along the edge
                composer.J(-283553911);
                FillElement fill = SizeKt.b;
                Modifier boxModifier = modifier.g(fill);
                Alignment.a_4.getClass();
                MeasurePolicy boxPolicy = BoxKt.d(Alignment.a.b, false);
                int keyHash = Long.hashCode(composer.T);
                CompositionLocalMap locals = composer.S();
                Modifier materialized = ComposedModifierKt.c(boxModifier, composer);
                ComposeUiNode.G.getClass();
                NodeFactory factory = ComposeUiNode.a.b;
                if (applier == null) {
                    ComposeUtils.invalidApplier();
                    throw null;
                }
                composer.z();
                if (composer.S) {
                    composer.w(factory);
                } else {
                    composer.o();
                }
                NodeSetter setMeasurePolicy = ComposeUiNode.a.f;
                Updater.b(setMeasurePolicy, composer, boxPolicy);
                NodeSetter setLocals = ComposeUiNode.a.e;
                Updater.b(setLocals, composer, locals);
                Integer keyHashValue = keyHash;
                NodeSetter setKeyHash = ComposeUiNode.a.g;
                Updater.b(setKeyHash, composer, keyHashValue);
                NodeUpdate applyOnAttach = ComposeUiNode.a.h;
                Updater.a(applyOnAttach, composer);
                NodeSetter setModifier = ComposeUiNode.a.d;
                Updater.b(setModifier, composer, materialized);
                Object dpCompanion = Dp.b;
                // The inner container reuses the outer fill element, padded by 12, and its node
                // takes the same setters used for the outer box.
                Modifier padded = ComposeUtils.padding(fill, 12.0F);
                Object arrangementCompanion = Arrangement.a;
                ColumnMeasurePolicy columnPolicy = ColumnKt.a(Arrangement.f(spacing, Alignment.a.l), Alignment.a.o,
                        composer, 54);
                int columnKeyHash = Long.hashCode(composer.T);
                CompositionLocalMap columnLocals = composer.S();
                Modifier columnModifier = ComposedModifierKt.c(padded, composer);
                if (applier == null) {
                    ComposeUtils.invalidApplier();
                    throw null;
                }
                composer.z();
                if (composer.S) {
                    composer.w(factory);
                } else {
                    composer.o();
                }
                Updater.b(setMeasurePolicy, composer, columnPolicy);
                Updater.b(setLocals, composer, columnLocals);
                NodeUpdates.setCompositeKeyHash(columnKeyHash, composer, setKeyHash, composer, applyOnAttach);
                Updater.b(setModifier, composer, columnModifier);
                // content receives its own slot, bits 7–9 of dirty, shifted down by 6 to the first
                // slot.
                content.invoke(composer, Integer.valueOf(dirty >> 6 & 0xe));
                composer.X(true);
                // The separator is emitted between the two composer.X(true) calls, and is aligned
                // through boxScope.f with Alignment.a.e.
                BoxKt.a(ShapeModifiers.background(
                        SizeKt.m(boxScope.f(base, Alignment.a.e).g(fill), dividerThickness),
                        AppTheme.INSTANCE.getColors(composer, 0).separator, rectangle), composer, 0);
                composer.X(true);
                composer.X(false);
            } else {
                // Horizontal layout: items in a row with a divider along the edge
                composer.J(-282872624);
                FillElement fill = SizeKt.a_4;
                Modifier boxModifier = modifier.g(fill);
                Alignment.a_4.getClass();
                MeasurePolicy boxPolicy = BoxKt.d(Alignment.a.b, false);
                int keyHash = Long.hashCode(composer.T);
                CompositionLocalMap locals = composer.S();
                Modifier materialized = ComposedModifierKt.c(boxModifier, composer);
                ComposeUiNode.G.getClass();
                NodeFactory factory = ComposeUiNode.a.b;
                if (applier == null) {
                    ComposeUtils.invalidApplier();
                    throw null;
                }
                composer.z();
                if (composer.S) {
                    composer.w(factory);
                } else {
                    composer.o();
                }
                NodeSetter setMeasurePolicy = ComposeUiNode.a.f;
                Updater.b(setMeasurePolicy, composer, boxPolicy);
                NodeSetter setLocals = ComposeUiNode.a.e;
                Updater.b(setLocals, composer, locals);
                Integer keyHashValue = keyHash;
                NodeSetter setKeyHash = ComposeUiNode.a.g;
                Updater.b(setKeyHash, composer, keyHashValue);
                NodeUpdate applyOnAttach = ComposeUiNode.a.h;
                Updater.a(applyOnAttach, composer);
                NodeSetter setModifier = ComposeUiNode.a.d;
                Updater.b(setModifier, composer, materialized);
                Object dpCompanion = Dp.b;
                Modifier padded = ComposeUtils.padding(fill, 12.0F);
                Object arrangementCompanion = Arrangement.a;
                BiasAlignment.a horizontal = Alignment.a.o;
                RowMeasurePolicy rowPolicy = RowKt.a(
                        new Arrangement.g(spacing, true, new AlignmentFunction(horizontal, 17), null),
                        Alignment.a.l, composer, 54);
                int rowKeyHash = Long.hashCode(composer.T);
                CompositionLocalMap rowLocals = composer.S();
                Modifier rowModifier = ComposedModifierKt.c(padded, composer);
                if (applier == null) {
                    ComposeUtils.invalidApplier();
                    throw null;
                }
                composer.z();
                if (composer.S) {
                    composer.w(factory);
                } else {
                    composer.o();
                }
                Updater.b(setMeasurePolicy, composer, rowPolicy);
                Updater.b(setLocals, composer, rowLocals);
                NodeUpdates.setCompositeKeyHash(rowKeyHash, composer, setKeyHash, composer, applyOnAttach);
                Updater.b(setModifier, composer, rowModifier);
                content.invoke(composer, Integer.valueOf(dirty >> 6 & 0xe));
                composer.X(true);
                // Same separator as the column branch, but sized through SizeKt.d and aligned with
                // Alignment.a.c.
                BoxKt.a(ShapeModifiers.background(
                        SizeKt.d(boxScope.f(base, Alignment.a.c).g(fill), dividerThickness),
                        AppTheme.INSTANCE.getColors(composer, 0).separator, rectangle), composer, 0);
                composer.X(true);
                composer.X(false);
            }
        } else {
            composer.B();
        }
        androidx.compose.runtime.f scope = composer.Z();
        if (scope != null) {
            // SlotLayoutRestart receives the original changed word and the tag 1.
            scope.d = new SlotLayoutRestart(selected, modifier, content, changed, 1);
        }
    }

    /**
     * Shows a cooldown inside ReactionContainer. A ticker keyed on the cooldown counts from its
     * millis, and a remembered progress lambda feeds a drawBehind drawer in the accent color. A
     * seconds value derived from that lambda fills the cooldown text used in the semantics.
     */
    public static final void CooldownBanner(boolean selected, ReactionCooldown cooldown, Function0<Unit> onSelect,
            androidx.compose.runtime.a parentComposer, int changed) {
        ReactionCooldown cooldownValue = cooldown;
        androidx.compose.runtime.c composer = parentComposer.h(-677581100);
        // Every slot is ORed with a fresh check regardless of what changed already holds, so a
        // slot can end up as 6.
        int dirty = changed | (composer.a(selected) ? 4 : 2) | (composer.I(cooldown) ? 32 : 16)
                | (composer.v(onSelect) ? 256 : 128);
        if (composer.p(dirty & 1, (dirty & 0x93) != 146)) {
            Object runtimeMarker = androidx.compose.runtime.b.a_4;
            // A null cooldown keys the ticker on Unit.INSTANCE; a null cooldown and a null millis
            // both start it from 0.
            Object tickerKey = cooldown == null ? Unit.INSTANCE : cooldownValue;
            Long millis;
            long remaining;
            if (cooldown != null && (millis = cooldown.millis) != null) {
                remaining = millis;
            } else {
                remaining = 0L;
            }
            TickerState ticker = Tickers.rememberTicker(tickerKey, remaining, composer, 0);
            int cooldownChanged = dirty & 0x70;
            // cooldownChanged == 32 means the cooldown slot holds 4; that, or a true
            // composer.I(ticker), rebuilds the progress lambda.
            boolean progressInvalid = cooldownChanged == 32 | composer.I(ticker);
            Object rememberedProgress = composer.u();
            Object emptyMarker = androidx.compose.runtime.a.a_2.a;
            if (progressInvalid || rememberedProgress == emptyMarker) {
                rememberedProgress = new CapturingLambda(17, cooldown, ticker);
                composer.q(rememberedProgress);
            }
            Function0 progress = (Function0) rememberedProgress;
            // The seconds value is rebuilt only for a cooldown slot of 4 or the a_2.a marker, so
            // it keeps the progress lambda it captured when built, even after progress is
            // replaced.
            int secondsInvalid = cooldownChanged != 32 ? 0 : 1;
            Object rememberedSeconds = composer.u();
            if (secondsInvalid != 0 || rememberedSeconds == emptyMarker) {
                rememberedSeconds = androidx.compose.runtime.d.b(new CapturingLambda(18, cooldown, progress));
                composer.q(rememberedSeconds);
            }
            Object[] formatArgs = new Object[1];
            State secondsState = (State) rememberedSeconds;
            String title = StringResources.stringResource(composer, StringResourceIds.call_reactions);
            int call_reactions_cooldown = StringResourceIds.call_reactions_cooldown;
            // The seconds value is read as a Number and becomes the only format argument of
            // call_reactions_cooldown.
            formatArgs[0] = ((Number) secondsState.getValue()).intValue();
            String cooldownText = StringResources.stringResource(call_reactions_cooldown, formatArgs, composer);
            long accent = AppTheme.INSTANCE.getColors(composer, 0).main;
            // enabled is true only while there is no cooldown; it reaches ClickableKt.c through
            // ReactionContainer.
            boolean enabled = cooldown == null;
            long borderColor;
            // selected draws the border in the theme main color, otherwise in the separator color;
            // each branch passes a different key to composer.J before the shared
            // composer.X(false).
            if (selected) {
                composer.J(1679622104);
                borderColor = AppTheme.INSTANCE.getColors(composer, 0).main;
            } else {
                composer.J(1679622941);
                borderColor = AppTheme.INSTANCE.getColors(composer, 0).separator;
            }
            composer.X(false);
            boolean drawerInvalid = composer.I(progress) | composer.e(accent);
            Object rememberedDrawer = composer.u();
            // The drawer is rebuilt when composer.I(progress) or composer.e(accent) returns true,
            // or on the a_2.a marker.
            if (drawerInvalid || rememberedDrawer == emptyMarker) {
                rememberedDrawer = new CooldownProgressDrawer(progress, accent, 0);
                composer.q(rememberedDrawer);
            }
            Function1 drawer = (Function1) rememberedDrawer;
            Modifier drawModifier = DrawModifiers.drawBehind(Modifier.a.b, drawer);
            boolean semanticsInvalid = cooldownChanged == 32 | composer.I(title) | composer.I(cooldownText);
            Object rememberedSemantics = composer.u();
            // The semantics lambda is rebuilt on a cooldown slot of 4, or when the checks on the
            // title or cooldown text return true.
            if (semanticsInvalid || rememberedSemantics == emptyMarker) {
                rememberedSemantics = new DescriptionSemantics(title, cooldown, cooldownText, 5);
                composer.q(rememberedSemantics);
            }
            // Passing 0.0F with defaults 4 leaves size to ReactionContainer, which uses LargeSize.
            // dirty >> 6 & 0xe moves onSelect's slot to the first, and 0x30000 fills the content
            // slot.
            ReactionContainer(onSelect, SemanticsModifierKt.a(drawModifier, false, (Function1) rememberedSemantics),
                    0.0F, enabled, borderColor,
                    ComposableLambdaKt.b(1909104595, new CooldownBannerContent(cooldown, selected, 0), composer),
                    composer, dirty >> 6 & 0xe | 0x30000, 4);
        } else {
            composer.B();
        }
        androidx.compose.runtime.f scope = composer.Z();
        if (scope != null) {
            scope.d = new CooldownBannerRestart(selected, cooldown, onSelect, changed, 0);
        }
    }

    /**
     * Passes the painter for resId, a null second argument, a modifier from SizeKt.i with 24, and
     * tint to IconKt.b.
     */
    public static final void ReactionIcon(int resId, long tint, androidx.compose.runtime.a parentComposer,
            int changed) {
        androidx.compose.runtime.c composer = parentComposer.h(363259033);
        int dirty = (composer.d(resId) ? 4 : 2) | changed | (composer.e(tint) ? 32 : 16);
        // 0x13 is bit 0 plus the low bit of both slots, and 18 is 0x12, a 2 in each.
        if (composer.p(dirty & 1, (dirty & 0x13) != 18)) {
            Object runtimeMarker = androidx.compose.runtime.b.a_4;
            Painter painter = PainterResources.painterResource(resId, dirty & 0xe, composer);
            Object dpCompanion = Dp.b;
            // dirty << 6 & 0x1c00 moves the tint slot, bits 4–6, to IconKt.b's fourth slot at bits
            // 10–12.
            IconKt.b(painter, null, SizeKt.i(Modifier.a.b, 24.0F), tint, composer, 0x1b8 | dirty << 6 & 0x1c00, 0);
        } else {
            composer.B();
        }
        androidx.compose.runtime.f scope = composer.Z();
        if (scope != null) {
            scope.d = new ReactionIconRestart(resId, tint, changed);
        }
    }

    /**
     * Targets value when active and the theme gray otherwise, then animates toward that target
     * through SingleValueAnimationKt.a with AnimationSpecKt.e(180, 6, null) and the label
     * controlTint. It returns the long field of the current animated Color.
     */
    public static final long controlTintColor(boolean active, long value, androidx.compose.runtime.a composer) {
        Object runtimeMarker = androidx.compose.runtime.b.a_4;
        if (active) {
            composer.J(-1166200427);
        } else {
            composer.J(-1166199372);
            value = AppTheme.INSTANCE.getColors(composer, 0).gray;
        }
        composer.D();
        Object defaultSpec = ReactionAnimations.defaultSpec;
        return ((Color) SingleValueAnimationKt.a(value, AnimationSpecKt.e(180, 6, null), "controlTint", composer, 384,
                8).getValue()).a;
    }

    /**
     * Returns a UnionInsets of two AndroidWindowInsets, fields g and b_3 of the holder from
     * WindowInsetsHolder.a.c; ReactionsLayout passes it with insetSides to WindowInsetsKt.b.
     */
    public static final UnionInsets ReactionTextStyles(androidx.compose.runtime.a composer) {
        Object runtimeMarker = androidx.compose.runtime.b.a_4;
        WindowInsetsHolder.a holder = WindowInsetsHolder.w;
        holder.getClass();
        AndroidWindowInsets first = WindowInsetsHolder.a.c(composer).g;
        holder.getClass();
        AndroidWindowInsets second = WindowInsetsHolder.a.c(composer).b_3;
        Object insetsMarker = WindowInsetsKt.a;
        return new UnionInsets(first, second);
    }
}
