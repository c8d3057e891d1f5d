package unnamed;

import androidx.compose.runtime.a$a_2$a;

import java.util.Iterator;

/**
 * Composable pieces of one list row: avatar, header line, preview line, optional custom status,
 * tag pills, action buttons and an optional divider. Each composable takes a `changed` int that
 * holds, per parameter, a three-bit slot starting at bit 1 (parameter 0 uses 2/4/8, parameter 1
 * uses 16/32/64, and so on), plus bit 0.
 */
public final class CallBranchItemComposables {
    /**
     * Used for the avatar and again in the tag-list indent (avatarSize + smallSpacing = 36 + 8 =
     * 44), so changing it moves the tags too.
     */
    public static final float avatarSize = 36f;
    public static final float smallSpacing = 8f;
    public static final float padding = 12f;
    /**
     * Used as the divider's start inset. It equals padding + avatarSize + smallSpacing (12 + 36 +
     * 8 = 56), so the divider starts under the info column; keep it in step if any of those three
     * change.
     */
    public static final float rowHeight = 56f;

    public static final DpValue tagShape = PaddingFactory.all(10f);
    public static final DpValue badgeShape = PaddingFactory.all(10f);

    /**
     * Size of each action icon in ActionButtons; the pressed tint below covers the whole icon.
     */
    public static final float iconSize = 32f;

    // Tint applied to an action icon while it is pressed
    public static final TintFilter iconTint = new TintFilter(
            Colors.withAlpha(Colors.black, 0.2f),
            BlendModeHolder.srcIn, null);

    /**
     * Draws one row for `state`. `default_mask` marks omitted parameters: bit 4 is modifier, 8
     * long-click, 16 branch, 32 answer, 64 hang-up, 128 tag click, 256 showDivider. Omitted
     * callbacks become null and an omitted showDivider becomes true.
     */
    public static final void CallBranchItem(ChatRowState state, Function0<Unit> onRowClick, Modifier modifier,
            Function0<Unit> onRowLongClick, Function0<Unit> onBranchClick, Function0<Unit> onAnswerClick,
            Function0<Unit> onHangUpClick, Function1<? super String, Unit> onTagClick, boolean showDivider,
            androidx.compose.runtime.a composerOwner, int changed, int default_mask) {
        // Read before any layout so the tag section further down uses the same list instance as
        // the rest of this call.
        SubListable<String> tagList = state.tags;
        androidx.compose.runtime.c composer = composerOwner.h(-611468819);
        Applier applier = composer.a_4;
        // Nine parameters give nine slots. A slot gets 4/32/256… or 2/16/128… from a comparison
        // call, or is left as the caller set it when its low two bits are already non-zero in
        // `changed`.
        int mask;
        if ((changed & 6) == 0) {
            // Bit 8 of `changed` selects which of the two comparison calls is used for `state`.
            mask = (((changed & 8) == 0 ? composer.I(state) : composer.v(state)) ? 4 : 2) | changed;
        } else {
            mask = changed;
        }
        if ((changed & 48) == 0) {
            mask |= (composer.v(onRowClick) ? 32 : 16);
        }
        // An omitted parameter gets both bits of its slot (for example 384 = 256 | 128), so it is
        // never sent through a comparison call.
        boolean hasModifier = (default_mask & 4) == 0;
        Modifier currentModifier = modifier;
        if (!hasModifier) {
            mask |= 384;
        } else if ((changed & 384) == 0) {
            mask |= composer.I(modifier) ? 256 : 128;
        }
        boolean hasRowLongClick = (default_mask & 8) == 0;
        Function0<Unit> currentRowLongClick = onRowLongClick;
        if (!hasRowLongClick) {
            mask |= 3072;
        } else if ((changed & 3072) == 0) {
            mask |= composer.v(onRowLongClick) ? 2048 : 1024;
        }
        boolean hasBranchClick = (default_mask & 16) == 0;
        Function0<Unit> currentBranchClick = onBranchClick;
        if (!hasBranchClick) {
            mask |= 24576;
        } else if ((changed & 24576) == 0) {
            mask |= composer.v(onBranchClick) ? 16384 : 8192;
        }
        boolean hasAnswerClick = (default_mask & 32) == 0;
        Function0<Unit> currentAnswerClick = onAnswerClick;
        if (!hasAnswerClick) {
            mask |= 196608;
        } else if ((changed & 196608) == 0) {
            mask |= composer.v(onAnswerClick) ? 131072 : 65536;
        }
        boolean hasHangUpClick = (default_mask & 64) == 0;
        if (!hasHangUpClick) {
            mask |= 1572864;
        } else if ((changed & 1572864) == 0) {
            mask |= composer.v(onHangUpClick) ? 1048576 : 524288;
        }
        boolean hasTagClick = (default_mask & 128) == 0;
        if (!hasTagClick) {
            mask |= 12582912;
        } else if ((changed & 12582912) == 0) {
            mask |= composer.v(onTagClick) ? 8388608 : 4194304;
        }
        boolean hasShowDivider = (default_mask & 256) == 0;
        boolean currentShowDivider = showDivider;
        if (!hasShowDivider) {
            mask |= 100663296;
        } else if ((changed & 100663296) == 0) {
            mask |= composer.a(showDivider) ? 67108864 : 33554432;
        }

        // Declared outside the branch because both branches assign them and the update lambda at
        // the end reads them.
        Function0<Unit> currentHangUpClick;
        Function1<? super String, Unit> currentTagClick;
        // 0x2492493 is bit 0 plus the low bit of every slot (2, 16, 128 … 33554432); 38347922 is
        // 0x2492492. The second argument is false only when bit 0 is clear and every slot holds
        // its low-bit value. In that case the else branch runs and the passed values are kept
        // without defaulting.
        if (composer.p(mask & 1, (mask & 0x2492493) != 38347922)) {
            // Apply defaults for omitted parameters
            Modifier emptyModifier = Modifier.Companion.INSTANCE;
            if (!hasModifier) {
                currentModifier = emptyModifier;
            }
            if (!hasRowLongClick) {
                currentRowLongClick = null;
            }
            // Null callbacks are passed through as they are. ActionButtons and TagList check for
            // null and make the matching icon or pill non-clickable.
            currentBranchClick = hasBranchClick ? currentBranchClick : null;
            currentAnswerClick = hasAnswerClick ? currentAnswerClick : null;
            currentHangUpClick = hasHangUpClick ? onHangUpClick : null;
            currentTagClick = hasTagClick ? onTagClick : null;
            // With the showDivider bit set in default_mask, the divider is drawn by default.
            if (!hasShowDivider) {
                currentShowDivider = true;
            }

            // Root column: full width, background, clickable
            Modifier rowModifier = ClickableModifiersKt.combinedClickable(
                    ShapeModifiers.background(currentModifier.then(SizeModifiers.fillMaxWidth),
                            AppTheme.colors(composer).background, BasicShapes.rectangle),
                    currentRowLongClick, onRowClick);

            // The root column holds the padded content and, below it, the unpadded divider.
            Arrangement.Vertical top = Arrangement.top;
            Alignment.Horizontal start = AlignmentDefaults.Companion.start;
            ColumnMeasurePolicy rowLayout = ColumnLayout.columnMeasurePolicy(top, start, composer, 0);
            int rowHash = Long.hashCode(composer.T);
            Density rowDensity = composer.S();
            Modifier composedRowModifier = ComposedModifiers.materialize(rowModifier, composer);
            DefaultProvider setFactory = ComposeUiNode.Companion.constructor;
            // `throw null` raises a NullPointerException if invalidApplier returns normally, so
            // nothing below runs without an applier. The same guard appears before every node in
            // this file.
            if (applier == null) {
                ModifierExt.invalidApplier();
                throw null;
            }
            composer.z();
            if (composer.S) {
                composer.w(setFactory);
            } else {
                composer.o();
            }
            NodeSetter setMeasurePolicy = ComposeUiNode.Companion.setMeasurePolicy;
            Updater.set(setMeasurePolicy, composer, rowLayout);
            NodeSetter setLocals = ComposeUiNode.Companion.setLocalMap;
            Updater.set(setLocals, composer, rowDensity);
            Integer rowHashBox = rowHash;
            NodeSetter setKeyHash = ComposeUiNode.Companion.setCompositeKeyHash;
            Updater.set(setKeyHash, composer, rowHashBox);
            NodeAction applyConfiguration = ComposeUiNode.Companion.applyConfiguration;
            Updater.apply(applyConfiguration, composer);
            NodeSetter setModifier = ComposeUiNode.Companion.setModifier;
            Updater.set(setModifier, composer, composedRowModifier);

            // Padded content column
            Modifier contentModifier = ModifierExt.padding(emptyModifier, CallBranchItemComposables.padding, 6.0f);
            // The content column is inset by `padding` (12) horizontally and 6 vertically. The
            // divider is a sibling of this column, so it is not inset.
            ColumnMeasurePolicy innerRowLayout = ColumnLayout.columnMeasurePolicy(top, start, composer, 0);
            int innerRowHash = Long.hashCode(composer.T);
            Density innerRowDensity = composer.S();
            Modifier innerComposedModifier = ComposedModifiers.materialize(contentModifier, composer);
            if (applier == null) {
                ModifierExt.invalidApplier();
                throw null;
            }
            composer.z();
            if (composer.S) {
                composer.w(setFactory);
            } else {
                composer.o();
            }
            Updater.set(setMeasurePolicy, composer, innerRowLayout);
            Updater.set(setLocals, composer, innerRowDensity);
            NodeHelpers.setKeyHashAndApply(innerRowHash, composer, setKeyHash, composer, applyConfiguration);
            Updater.set(setModifier, composer, innerComposedModifier);

            // Row: avatar, info column, actions
            Alignment.Vertical topAlignment = AlignmentDefaults.Companion.top;
            // The header row's children, in order: avatar, spacer, weighted info column, then the
            // action buttons.
            RowMeasurePolicy headerLayout = RowLayout.rowMeasurePolicy(Arrangement.start, topAlignment, composer, 48);
            int headerHash = Long.hashCode(composer.T);
            Density headerDensity = composer.S();
            Modifier headerComposed = ComposedModifiers.materialize(emptyModifier, composer);
            if (applier == null) {
                ModifierExt.invalidApplier();
                throw null;
            }
            composer.z();
            if (composer.S) {
                composer.w(setFactory);
            } else {
                composer.o();
            }
            Updater.set(setMeasurePolicy, composer, headerLayout);
            Updater.set(setLocals, composer, headerDensity);
            NodeHelpers.setKeyHashAndApply(headerHash, composer, setKeyHash, composer, applyConfiguration);
            Updater.set(setModifier, composer, headerComposed);

            // Avatar
            boolean isBranch = state.isBranch;
            float avatarSizeFloat = CallBranchItemComposables.avatarSize;
            // Branch rows show a fixed drawable clipped to a circle of avatarSize. Other rows use
            // Avatars.avatar at the same size, so both kinds line up.
            if (isBranch) {
                composer.J(-1339565993);
                Painter painter = PainterResources.painterResource(Drawables.branch_avatar, 0, composer);
                Modifier iconModifier = ShapeModifiers.clip(
                        SizeModifiers.size(emptyModifier, avatarSizeFloat),
                        PaddingFactory.circle);
                Images.image(painter, iconModifier, null, null, 0.0f, null, composer, 56, 120);
                composer.X(false);
            } else {
                composer.J(-1339231441);
                // Presence is passed only when `isOnline` is true; otherwise null goes in its
                // place.
                Avatars.avatar(
                        state.avatarProvider,
                        state.isOnline ? state.presence : null,
                        null, avatarSizeFloat, 0.0f, 0.0f, composer, 3072, 52);
                composer.X(false);
            }

            // Spacer
            Modifier spacerModifier = SizeModifiers.width(emptyModifier, CallBranchItemComposables.smallSpacing);
            // The smallSpacing gap here is the second part of the 44 used for the tag indent
            // below.
            ComposeUtils.spacer(spacerModifier, composer);

            // Info column
            WeightModifier infoModifier = new WeightModifier(
                    1.0f, true);
            // Weight 1 with fill true gives the info column all width left after the avatar and
            // the actions. This keeps the actions at the row's end.
            ColumnMeasurePolicy columnLayout = ColumnLayout.columnMeasurePolicy(top, start, composer, 0);
            int columnHash = Long.hashCode(composer.T);
            Density columnDensity = composer.S();
            Modifier columnComposed = ComposedModifiers.materialize(infoModifier, composer);
            if (applier == null) {
                ModifierExt.invalidApplier();
                throw null;
            }
            composer.z();
            if (composer.S) {
                composer.w(setFactory);
            } else {
                composer.o();
            }
            Updater.set(setMeasurePolicy, composer, columnLayout);
            Updater.set(setLocals, composer, columnDensity);
            NodeHelpers.setKeyHashAndApply(columnHash, composer, setKeyHash, composer, applyConfiguration);
            Updater.set(setModifier, composer, columnComposed);

            // Title row
            HeaderRow(state.title, state.timeText, state.hasWarning, composer, 0);

            // Message row
            Modifier messageSpacerModifier = SizeModifiers.height(emptyModifier, 2.0f);
            ComposeUtils.spacer(messageSpacerModifier, composer);
            PreviewRow(state.message, state.isLocked, state.hasDraft,
                    state.unreadCount, state.mentionsCount, state.isMuted, composer, 0);

            // Null and blank custom status both skip the extra line and its 2-unit spacer. The
            // branch key differs, so toggling the status does not reuse the other branch's
            // content.
            String customStatus = state.customStatus;
            if (customStatus != null && !TextChecks.isBlank(customStatus)) {
                composer.J(427814273);
                Modifier customStatusSpacerModifier = SizeModifiers.height(emptyModifier, 2.0f);
                ComposeUtils.spacer(customStatusSpacerModifier, composer);
                String customStatusText = state.customStatus;
                TextStyle style = TextStyles.bodyStyle;
                long colorValue = AppTheme.colors(composer).primary;
                int overflowValue = TextDefaults.DefaultOverflow;

                Texts.text(
                        customStatusText,
                        null,
                        colorValue,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        overflowValue,
                        false,
                        1,
                        0,
                        null,
                        style,
                        composer,
                        0,
                        24960,
                        110586);
                composer.X(false);
            } else {
                composer.J(428227503);
                composer.X(false);
            }

            // Exit info column
            composer.X(true);

            // Actions
            BranchState branchState = state.branchState;
            CallState callState = state.callState;
            // This value goes into ActionButtons' third parameter, which decides whether hang-up
            // shows for an incoming call.
            boolean isOnline = state.isOnline;
            Alignment.Vertical vertical = AlignmentDefaults.Companion.centerVertically;
            ListenerSpec arrangement = new ListenerSpec(vertical);

            // `mask >> 3` moves the branch, answer and hang-up slots (bits 13–21 here) onto
            // ActionButtons' slots 3–5 (bits 10–18), and 0x7fc00 keeps only those. For example,
            // hang-up's 1048576 becomes 131072. The other ActionButtons slots arrive as zero, so
            // it compares them itself.
            ActionButtons(
                    branchState,
                    callState,
                    isOnline,
                    currentBranchClick,
                    currentAnswerClick,
                    currentHangUpClick,
                    arrangement,
                    composer,
                    mask >> 3 & 0x7fc00);

            // Exit row
            composer.X(true);

            // An empty tag list adds neither the 4-unit spacer nor the TagList node.
            if (!tagList.isEmpty()) {
                composer.J(1203999215);
                Modifier tagSpacerModifier = SizeModifiers.height(emptyModifier, 4.0f);
                ComposeUtils.spacer(tagSpacerModifier, composer);

                // `mask >> 18 & 0x70` moves the tag-click slot (bits 22–24) to TagList's slot 1
                // (bits 4–6). 0x180 fills the modifier slot with both bits, the same pattern used
                // for an omitted parameter. The 44-unit start padding puts the tags under the info
                // column.
                TagList(
                        tagList,
                        currentTagClick,
                        ModifierExt.paddingEach(emptyModifier,
                                CallBranchItemComposables.avatarSize + CallBranchItemComposables.smallSpacing, 0.0f,
                                0.0f, 0.0f, 14),
                        composer,
                        mask >> 18 & 0x70 | 0x180);

                composer.X(false);
            } else {
                composer.J(1204270217);
                composer.X(false);
            }

            // Exit content column
            composer.X(true);

            // The divider is 1 unit thick and inset by rowHeight (56), which lines it up with the
            // info column.
            if (currentShowDivider) {
                composer.J(1043440394);
                Modifier dividerModifier = ModifierExt.paddingEach(emptyModifier,
                        CallBranchItemComposables.rowHeight, 0.0f, 0.0f, 0.0f, 14);
                long dividerColor = AppTheme.colors(composer).divider;
                DividerKt.divider(dividerModifier, 1f, dividerColor, composer, 54, 0);
                composer.X(false);
            } else {
                composer.J(1043645087);
                composer.X(false);
            }

            // Exit root column
            composer.X(true);
        } else {
            // On this path nothing is defaulted. The lambda receives the parameters as passed,
            // together with the original `changed` and `default_mask`.
            composer.B();
            currentTagClick = onTagClick;
            currentHangUpClick = onHangUpClick;
        }

        // The lambda captures the resolved values plus the original `changed` and `default_mask`,
        // so a later call repeats the same defaulting.
        androidx.compose.runtime.f scopeUpdate = composer.Z();
        if (scopeUpdate != null) {
            scopeUpdate.d = new ComposeLambdaWrapper(state, onRowClick, currentModifier,
                    currentRowLongClick, currentBranchClick, currentAnswerClick,
                    currentHangUpClick, currentTagClick, currentShowDivider,
                    changed, default_mask);
        }
    }

    /**
     * Count badges: mentions mini-badge + unread pill badge.
     */
    public static final void CountBadges(int unreadCount, int mentionsCount, androidx.compose.runtime.a composerOwner,
            int changed) {
        androidx.compose.runtime.c composer = composerOwner.h(-1811334770);
        Applier applier = composer.a_4;
        int dirty;
        // Two slots: unreadCount (2/4) and mentionsCount (16/32). PreviewRow passes both already
        // computed.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.d(unreadCount) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= (composer.d(mentionsCount) ? 32 : 16);
        }
        // 19 is bit 0 plus the low bits of both slots, and 18 is the same without bit 0.
        if (composer.p(dirty & 1, (dirty & 19) != 18)) {
            Alignment.Vertical vertical = AlignmentDefaults.Companion.centerVertically;
            RowMeasurePolicy rowLayout = RowLayout.rowMeasurePolicy(Arrangement.start, vertical, composer, 48);
            int hashCode = Long.hashCode(composer.T);
            Density density = composer.S();
            Modifier.Companion emptyModifier = Modifier.Companion.INSTANCE;
            Modifier composedMod = ComposedModifiers.materialize(emptyModifier, composer);
            DefaultProvider defaultProvider = ComposeUiNode.Companion.constructor;
            if (applier == null) {
                ModifierExt.invalidApplier();
                throw null;
            }
            composer.z();
            if (composer.S) {
                composer.w(defaultProvider);
            } else {
                composer.o();
            }
            NodeSetter setMeasurePolicy = ComposeUiNode.Companion.setMeasurePolicy;
            Updater.set(setMeasurePolicy, composer, rowLayout);
            NodeSetter setLocals = ComposeUiNode.Companion.setLocalMap;
            Updater.set(setLocals, composer, density);
            Integer hashObj = hashCode;
            NodeSetter setKeyHash = ComposeUiNode.Companion.setCompositeKeyHash;
            Updater.set(setKeyHash, composer, hashObj);
            NodeAction applyConfiguration = ComposeUiNode.Companion.applyConfiguration;
            Updater.apply(applyConfiguration, composer);
            NodeSetter setModifier = ComposeUiNode.Companion.setModifier;
            Updater.set(setModifier, composer, composedMod);

            // ---- Mentions badge ----
            if (mentionsCount > 0) {
                // Mentions show as a circle of diameter 20 in the primary color, and only when the
                // count is positive.
                composer.J(-73361286);
                Modifier vec = ShapeModifiers.background(SizeModifiers.size(emptyModifier, 20.0f),
                        AppTheme.colors(composer).primary, PaddingFactory.circle);
                MeasurePolicy boxLayout = BoxKt.boxMeasurePolicy(AlignmentDefaults.Companion.center, false);
                int boxHash = Long.hashCode(composer.T);
                Density boxDensity = composer.S();
                Modifier composed = ComposedModifiers.materialize(vec, composer);
                if (applier == null) {
                    ModifierExt.invalidApplier();
                    throw null;
                }
                composer.z();
                if (composer.S) {
                    composer.w(defaultProvider);
                } else {
                    composer.o();
                }
                Updater.set(setMeasurePolicy, composer, boxLayout);
                Updater.set(setLocals, composer, boxDensity);
                NodeHelpers.setKeyHashAndApply(boxHash, composer, setKeyHash, composer, applyConfiguration);
                Updater.set(setModifier, composer, composed);

                // Counts above 99 show as "99", for example 150 -> "99". There is no "+" suffix,
                // unlike the unread pill.
                String mentionText = String.valueOf(mentionsCount <= 99 ? mentionsCount : 99);
                TextStyle textStyle = TextStyles.labelStyle;
                Texts.text(mentionText, null, AppTheme.colors(composer).onPrimary, 0L,
                        null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        textStyle, composer, 0, 0, 131066);
                composer.X(true);
                composer.X(false);
            } else {
                composer.J(-72878864);
                composer.X(false);
            }

            // ---- Unread badge ----
            if (unreadCount > 0) {
                composer.J(-72829078);
                // The 4-unit gap appears only when the mentions circle was drawn before the pill.
                if (mentionsCount > 0) {
                    composer.J(-72810199);
                    ComposeUtils.spacer(SizeModifiers.width(emptyModifier, 4.0f), composer);
                    composer.X(false);
                } else {
                    composer.J(-72741968);
                    composer.X(false);
                }

                // Unread pill
                Modifier paddedPill = ModifierExt.paddingDefaults(
                        ShapeModifiers.background(SizeModifiers.height(emptyModifier, 20.0f),
                                AppTheme.colors(composer).badgeBackground, badgeShape),
                        8.0f, 0.0f, 2);
                // The pill has height 20 and horizontal padding 8, so its width grows with the
                // text.
                MeasurePolicy pillLayout = BoxKt.boxMeasurePolicy(AlignmentDefaults.Companion.center, false);
                int pillHash = Long.hashCode(composer.T);
                Density pillDensity = composer.S();
                Modifier pillComposed = ComposedModifiers.materialize(paddedPill, composer);
                if (applier == null) {
                    ModifierExt.invalidApplier();
                    throw null;
                }
                composer.z();
                if (composer.S) {
                    composer.w(defaultProvider);
                } else {
                    composer.o();
                }
                Updater.set(setMeasurePolicy, composer, pillLayout);
                Updater.set(setLocals, composer, pillDensity);
                NodeHelpers.setKeyHashAndApply(pillHash, composer, setKeyHash, composer, applyConfiguration);
                Updater.set(setModifier, composer, pillComposed);

                // Values above 999 show as "999+": 1000 -> "999+", 999 -> "999". Zero or negative
                // counts never reach here.
                String unreadText = unreadCount > 999 ? "999+" : String.valueOf(unreadCount);
                TextStyle labelStyle2 = TextStyles.labelStyle;
                Texts.text(unreadText, null, AppTheme.colors(composer).onSurface, 0L,
                        null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        labelStyle2, composer, 0, 0, 131066);
                composer.X(true);
                composer.X(false);
            } else {
                composer.J(-72208272);
                composer.X(false);
            }

            composer.X(true);
        } else {
            composer.B();
        }

        androidx.compose.runtime.f scopeUpdate = composer.Z();
        if (scopeUpdate != null) {
            scopeUpdate.d = new CountBadgesLambda(unreadCount, mentionsCount, changed);
        }
    }

    /**
     * Second row: lock icon, draft label, message text, count badges and mute icon.
     */
    public static final void PreviewRow(String message, boolean isLocked, boolean hasDraft, int unreadCount,
            int mentionsCount, boolean isMuted, androidx.compose.runtime.a composerOwner, int changed) {
        androidx.compose.runtime.c composer = composerOwner.h(-1864787860);
        // Every slot is ORed from a fresh comparison and `changed` is not checked first. Because
        // `changed` is ORed in too, preset bits from a caller can combine with the computed ones.
        int dirty = changed | (composer.I(message) ? 4 : 2) | (composer.a(isLocked) ? 32 : 16)
                | (composer.a(hasDraft) ? 256 : 128) | (composer.d(unreadCount) ? 2048 : 1024)
                | (composer.d(mentionsCount) ? 16384 : 8192) | (composer.a(isMuted) ? 131072 : 65536);
        // 0x12493 covers bit 0 and the low bit of the six slots; 74898 is 0x12492.
        if (composer.p(dirty & 1, (0x12493 & dirty) != 74898)) {
            FillModifier titleModifier = SizeModifiers.fillMaxWidth;
            Alignment.Vertical vertical = AlignmentDefaults.Companion.centerVertically;
            RowMeasurePolicy rowLayout = RowLayout.rowMeasurePolicy(Arrangement.start, vertical, composer, 48);
            int hashCode = Long.hashCode(composer.T);
            Density density = composer.S();
            Modifier composedMod = ComposedModifiers.materialize(titleModifier, composer);
            DefaultProvider rowFactory = ComposeUiNode.Companion.constructor;
            if (composer.a_4 == null) {
                ModifierExt.invalidApplier();
                throw null;
            }
            composer.z();
            if (composer.S) {
                composer.w(rowFactory);
            } else {
                composer.o();
            }
            Updater.set(ComposeUiNode.Companion.setMeasurePolicy, composer, rowLayout);
            Updater.set(ComposeUiNode.Companion.setLocalMap, composer, density);
            Integer hashObj = hashCode;
            Updater.set(ComposeUiNode.Companion.setCompositeKeyHash, composer, hashObj);
            Updater.apply(ComposeUiNode.Companion.applyConfiguration, composer);
            Updater.set(ComposeUiNode.Companion.setModifier, composer, composedMod);

            Modifier.Companion emptyMod = Modifier.Companion.INSTANCE;

            // Lock icon
            if (isLocked) {
                composer.J(655031775);
                Painter painter = PainterResources.painterResource(Drawables.ic_lock, 0, composer);
                Images.image(painter, SizeModifiers.size(emptyMod, 14.0f), null, null, 0.0f, null, composer, 440, 120);
                ComposeUtils.spacer(SizeModifiers.width(emptyMod, 4.0f), composer);
                composer.X(false);
            } else {
                composer.J(655272986);
                composer.X(false);
            }

            // Draft label
            if (hasDraft) {
                composer.J(655305939);
                String draftText = ComposeUtils.stringResource(composer, StringResourceIds7.draft);
                TextStyle bodyStyle = TextStyles.bodyStyle;
                long draftTextColor = AppTheme.colors(composer).accent;
                Texts.text(draftText,
                        null,
                        draftTextColor, 0L,
                        null, FontWeights.draftWeight,
                        0L, null, 0L, 0,
                        false, 1, 0, null,
                        bodyStyle,
                        composer, 1572864, 24576, 114618);
                ComposeUtils.spacer(SizeModifiers.width(emptyMod, 4.0f), composer);
                composer.X(false);
            } else {
                composer.J(655620186);
                composer.X(false);
            }

            // Message text
            String messageText = message == null ? "" : message;
            // A null message is shown as an empty string, so the row keeps its height and the
            // badges stay at the end.
            TextStyle bodyStyle = TextStyles.bodyStyle;
            long messageColor = AppTheme.colors(composer).onSurfaceVariant;
            int overflow = TextDefaults.DefaultOverflow;
            // Weight 1 makes the message take the width left over, which pushes the badges and the
            // mute icon to the end.
            Texts.text(messageText, new WeightModifier(1.0f, true),
                    messageColor, 0L, null, null, 0L, null, 0L,
                    overflow,
                    false, 1, 0, null, bodyStyle, composer,
                    0, 24960, 110584);

            // Badges if present
            if (mentionsCount <= 0 && unreadCount <= 0) {
                // CountBadges is called only when at least one count is positive, so its row is
                // never empty.
                composer.J(656095354);
                composer.X(false);
            } else {
                composer.J(655954087);
                ComposeUtils.spacer(SizeModifiers.width(emptyMod, 8.0f), composer);
                // `dirty >> 9 & 0x7e` moves unreadCount (bits 10–12) and mentionsCount (bits
                // 13–15) onto CountBadges' slots 0 and 1 (bits 1–6).
                CountBadges(unreadCount, mentionsCount, composer, dirty >> 9 & 0x7e);
                composer.X(false);
            }

            // Mute icon if muted
            if (isMuted) {
                // The mute icon always comes after the badges, with an 8-unit gap.
                composer.J(656123998);
                ComposeUtils.spacer(SizeModifiers.width(emptyMod, 8.0f), composer);
                MuteIndicator.mutedIcon(null, composer, 0);
                composer.X(false);
            } else {
                composer.J(656212410);
                composer.X(false);
            }

            composer.X(true);
        } else {
            composer.B();
        }

        androidx.compose.runtime.f scopeUpdate = composer.Z();
        if (scopeUpdate != null) {
            scopeUpdate.d = new TitleRowLambda(message, isLocked, hasDraft, unreadCount, mentionsCount, isMuted,
                    changed);
        }
    }

    /**
     * Horizontally scrollable row of "#tag" pills.
     */
    public static final void TagList(SubListable subListable, Function1 function1, Modifier modifier,
            androidx.compose.runtime.a composerOwner, int changed) {
        androidx.compose.runtime.c composer = composerOwner.h(-670111951);
        Applier applier = composer.a_4;
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.I(subListable) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.v(function1) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.I(modifier) ? 256 : 128;
        }

        // 147 is bit 0 plus the low bits of the three slots; 146 is the same without bit 0.
        if (composer.p(dirty & 1, (dirty & 147) != 146)) {
            // Horizontal scrolling lets any number of tags fit without wrapping. The caller's
            // modifier comes first, so its padding is outside the scroll area.
            Modifier rowModifier = ScrollModifiers.horizontalScroll(modifier,
                    ScrollModifiers.rememberScrollState(composer), true, false);

            // Row layout
            Alignment.Vertical vertical = AlignmentDefaults.Companion.centerVertically;
            RowMeasurePolicy rowLayout = RowLayout.rowMeasurePolicy(Arrangement.start, vertical, composer, 48);
            int rowHash = Long.hashCode(composer.T);
            Density rowDensity = composer.S();
            Modifier composedRowModifier = ComposedModifiers.materialize(rowModifier, composer);
            DefaultProvider setFactory = ComposeUiNode.Companion.constructor;
            if (applier == null) {
                ModifierExt.invalidApplier();
                throw null;
            }
            composer.z();
            if (composer.S) {
                composer.w(setFactory);
            } else {
                composer.o();
            }
            Updater.set(ComposeUiNode.Companion.setMeasurePolicy, composer, rowLayout);
            Updater.set(ComposeUiNode.Companion.setLocalMap, composer, rowDensity);
            Integer rowHashObj = rowHash;
            Updater.set(ComposeUiNode.Companion.setCompositeKeyHash, composer, rowHashObj);
            Updater.apply(ComposeUiNode.Companion.applyConfiguration, composer);
            Updater.set(ComposeUiNode.Companion.setModifier, composer, composedRowModifier);

            composer.J(729076583);
            // Elements are cast to String below, so a non-String element causes a
            // ClassCastException.
            Iterator iterator = subListable.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object objTag = iterator.next();
                int nextIndex = index + 1;
                // `index` turns negative only after more than Integer.MAX_VALUE elements. That
                // case fails instead of wrapping around.
                if (index < 0) {
                    CollectionErrors.throwIndexOverflow();
                    throw null;
                }
                String tag = (String) objTag;
                Modifier clickableMod = Modifier.Companion.INSTANCE;

                // Spacer between tags
                if (index > 0) {
                    // Every tag except the first is preceded by a 6-unit gap.
                    composer.J(-694277408);
                    ComposeUtils.spacer(SizeModifiers.width(clickableMod, 6.0f), composer);
                    composer.X(false);
                } else {
                    composer.J(-694209177);
                    composer.X(false);
                }

                // Pill shape and background
                Modifier pillModifier = ShapeModifiers.background(clickableMod,
                        AppTheme.colors(composer).tagBackground,
                        tagShape);

                // With a null callback, the pills are drawn but not clickable.
                if (function1 != null) {
                    composer.J(-693992983);
                    // The cached action is rebuilt when the callback slot reads 32 or the tag
                    // value differs. Otherwise the one built from an earlier tag and callback is
                    // reused.
                    boolean isChanged = ((dirty & 112) == 32) | composer.I(tag);
                    Object interactionSrc = composer.u();
                    if (isChanged || interactionSrc == androidx.compose.runtime.a.a_2.a) {
                        interactionSrc = new DeferredAction(function1, tag, 3);
                        composer.q(interactionSrc);
                    }
                    clickableMod = ClickableModifiersKt.clickable(clickableMod,
                            false, null, null, (Function0) interactionSrc, 15);
                    composer.X(false);
                } else {
                    composer.J(-693894713);
                    composer.X(false);
                }

                // The background comes before the click modifier and the padding after both, so
                // the 6 × 1 inset lies inside the clickable pill.
                Modifier finalTagModifier = pillModifier.then(clickableMod);

                Modifier paddedTagModifier = ModifierExt.padding(finalTagModifier,
                        6.0f,
                        1.0f);

                // Box inside pill
                MeasurePolicy tagBoxLayout = BoxKt.boxMeasurePolicy(AlignmentDefaults.Companion.topStart, false);
                int tagBoxHash = Long.hashCode(composer.T);
                Density tagBoxDensity = composer.S();
                Modifier tagBoxComposed = ComposedModifiers.materialize(paddedTagModifier, composer);
                DefaultProvider innerFactory = ComposeUiNode.Companion.constructor;
                if (applier == null) {
                    ModifierExt.invalidApplier();
                    throw null;
                }
                composer.z();
                if (composer.S) {
                    composer.w(innerFactory);
                } else {
                    composer.o();
                }
                Updater.set(ComposeUiNode.Companion.setMeasurePolicy, composer, tagBoxLayout);
                Updater.set(ComposeUiNode.Companion.setLocalMap, composer, tagBoxDensity);
                Integer tagHashObj = tagBoxHash;
                Updater.set(ComposeUiNode.Companion.setCompositeKeyHash, composer, tagHashObj);
                Updater.apply(ComposeUiNode.Companion.applyConfiguration, composer);
                Updater.set(ComposeUiNode.Companion.setModifier, composer, tagBoxComposed);

                // Tag text
                StringBuilder sb = new StringBuilder();
                // For example, the tag "work" is shown as "#work". The "#" is added here and is
                // not part of the value passed to the callback.
                sb.append("#");
                sb.append(tag);
                String tagText = sb.toString();
                TextStyle style = TextStyles.labelStyle;
                Texts.text(tagText,
                        null,
                        AppTheme.colors(composer).accent, 0L,
                        null, null, 0L, null, 0L, 0,
                        false, 0, 0, null,
                        style, composer, 0, 0, 131066);

                composer.X(true);
                index = nextIndex;
            }

            composer.X(false);
            composer.X(true);
        } else {
            composer.B();
        }

        androidx.compose.runtime.f scopeUpdate = composer.Z();
        if (scopeUpdate != null) {
            scopeUpdate.d = new TagListLambda(subListable, function1, modifier, changed, 0);
        }
    }

    /**
     * First row: warning icon, title text and trailing text.
     */
    public static final void HeaderRow(String str, String str2, boolean z, androidx.compose.runtime.a composerOwner,
            int changed) {
        androidx.compose.runtime.c composer = composerOwner.h(-1808830666);
        // Three slots are always compared: str (2/4), str2 (16/32), z (128/256).
        int dirty = changed | (composer.I(str) ? 4 : 2) | (composer.I(str2) ? 32 : 16) | (composer.a(z) ? 256 : 128);

        if (composer.p(dirty & 1, (dirty & 147) != 146)) {
            boolean msgError = z;

            FillModifier outerModifier = SizeModifiers.fillMaxWidth;
            Alignment.Vertical vertical = AlignmentDefaults.Companion.centerVertically;
            RowMeasurePolicy layout = RowLayout.rowMeasurePolicy(Arrangement.start, vertical, composer, 48);
            int hashCode = Long.hashCode(composer.T);
            Density density = composer.S();
            Modifier composedMod = ComposedModifiers.materialize(outerModifier, composer);
            DefaultProvider outerFactory = ComposeUiNode.Companion.constructor;
            if (composer.a_4 == null) {
                ModifierExt.invalidApplier();
                throw null;
            }
            composer.z();
            if (composer.S) {
                composer.w(outerFactory);
            } else {
                composer.o();
            }
            Updater.set(ComposeUiNode.Companion.setMeasurePolicy, composer, layout);
            Updater.set(ComposeUiNode.Companion.setLocalMap, composer, density);
            Integer hashObj = hashCode;
            Updater.set(ComposeUiNode.Companion.setCompositeKeyHash, composer, hashObj);
            Updater.apply(ComposeUiNode.Companion.applyConfiguration, composer);
            Updater.set(ComposeUiNode.Companion.setModifier, composer, composedMod);

            Modifier.Companion emptyMod = Modifier.Companion.INSTANCE;

            // Warning icon
            if (msgError) {
                composer.J(-1721586517);
                Painter errorPainter = PainterResources.painterResource(Drawables.ic_danger, 0, composer);
                Modifier iconMod = SizeModifiers.size(emptyMod, 14.0f);
                Images.image(errorPainter, iconMod, null, null, 0.0f, null, composer, 440, 120);
                ComposeUtils.spacer(SizeModifiers.width(emptyMod, 4.0f), composer);
                composer.X(false);
            } else {
                composer.J(-1721343384);
                composer.X(false);
            }

            // Title text
            TextStyle style = TextStyles.titleStyle;
            long textColor;
            // Each branch opens with its own key; the single X(false) after the if/else serves
            // both.
            if (msgError) {
                composer.J(-55522787);
                textColor = AppTheme.colors(composer).error;
            } else {
                composer.J(-55521982);
                textColor = AppTheme.colors(composer).onSurface;
            }
            composer.X(false);

            int overflow = TextDefaults.DefaultOverflow;
            // `dirty & 14` passes str's slot straight on as the first text parameter's slot.
            Texts.text(str, new WeightModifier(1.0f, true), textColor, 0L, null, null, 0L, null, 0L,
                    overflow,
                    false, 1, 0, null, style, composer,
                    dirty & 14, 24960, 110584);

            ComposeUtils.spacer(SizeModifiers.width(emptyMod, 8.0f), composer);

            // Trailing text
            TextStyle bodyStyle = TextStyles.bodyStyle;
            // `dirty >> 3 & 14` moves str2's slot down to slot 0 of this text call.
            Texts.text(str2, null, AppTheme.colors(composer).onSurfaceVariant, 0L,
                    null, null, 0L, null, 0L, 0, false, 1, 0, null,
                    bodyStyle,
                    composer, dirty >> 3 & 14, 24576, 114682);

            composer.X(true);
        } else {
            composer.B();
        }

        androidx.compose.runtime.f scopeUpdate = composer.Z();
        if (scopeUpdate != null) {
            scopeUpdate.d = new MessageRowLambda(str, str2, z, changed);
        }
    }

    /**
     * Action buttons row: branch / answer / hang-up.
     */
    public static final void ActionButtons(BranchState parBranchState, CallState parCallState, boolean parMuted,
            Function0 onBranchClick, Function0 onAnswerClick, Function0 onHangUpClick,
            Modifier parModifier, androidx.compose.runtime.a composerOwner, int changed) {
        androidx.compose.runtime.c composer = composerOwner.h(255820619);
        int dirty;
        if ((changed & 6) == 0) {
            // BranchState and CallState are compared by ordinal, so the slot changes whenever the
            // enum constant changes.
            dirty = (composer.d(parBranchState.ordinal()) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.d(parCallState.ordinal()) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.a(parMuted) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.v(onBranchClick) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.v(onAnswerClick) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.v(onHangUpClick) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.I(parModifier) ? 1048576 : 524288;
        }

        // 0x92493 is bit 0 plus the low bits of the seven slots; 599186 is 0x92492.
        if (composer.p(dirty & 1, (0x92493 & dirty) != 599186)) {
            // Branch shows for any state other than None. Answer shows only for Incoming. Hang-up
            // shows for Active, and for Incoming when parMuted is true.
            boolean showBranch = parBranchState != BranchState.None;
            boolean showAnswer = parCallState == CallState.Incoming;
            boolean showHangUp = parCallState == CallState.Active || (parCallState == CallState.Incoming && parMuted);

            // With no action to show, no row node is created. The update lambda is still
            // registered before returning, but with a last argument of 0 instead of 1.
            if (!showBranch && !showAnswer && !showHangUp) {
                androidx.compose.runtime.f scopeUpdate = composer.Z();
                if (scopeUpdate != null) {
                    scopeUpdate.d = new ActionButtonsLambda(parBranchState, parCallState,
                            parMuted, onBranchClick, onAnswerClick, onHangUpClick, parModifier, changed,
                            0);
                }
                return;
            }

            // Row layout
            Alignment.Vertical vertical = AlignmentDefaults.Companion.centerVertically;
            RowMeasurePolicy layout = RowLayout.rowMeasurePolicy(Arrangement.start, vertical, composer, 48);
            int hashCode = Long.hashCode(composer.T);
            Density density = composer.S();
            Modifier composedMod = ComposedModifiers.materialize(parModifier, composer);
            DefaultProvider rowFactory = ComposeUiNode.Companion.constructor;
            if (composer.a_4 == null) {
                ModifierExt.invalidApplier();
                throw null;
            }
            composer.z();
            if (composer.S) {
                composer.w(rowFactory);
            } else {
                composer.o();
            }
            Updater.set(ComposeUiNode.Companion.setMeasurePolicy, composer, layout);
            Updater.set(ComposeUiNode.Companion.setLocalMap, composer, density);
            Integer hashObj = hashCode;
            Updater.set(ComposeUiNode.Companion.setCompositeKeyHash, composer, hashObj);
            Updater.apply(ComposeUiNode.Companion.applyConfiguration, composer);
            Updater.set(ComposeUiNode.Companion.setModifier, composer, composedMod);

            // Action: branch
            if (showBranch) {
                composer.J(624359281);
                ActionDivider(composer, 0);
                int resId;
                // Unread and Mentions have their own drawables; every other non-None state uses
                // the list icon.
                if (parBranchState == BranchState.Unread) {
                    resId = Drawables.branch_unread;
                } else if (parBranchState == BranchState.Mentions) {
                    resId = Drawables.branch_unread_mentions;
                } else {
                    resId = Drawables.branch_list;
                }
                Painter branchPainter = PainterResources.painterResource(resId, 0, composer);
                // Each action is preceded by a divider. `dirty >> 6 & 112` moves onBranchClick's
                // slot (bits 10–12) to ActionIcon's slot 1 (bits 4–6). The answer call shifts by 9
                // and the hang-up call by 12 for the same reason. OR-ing 8 sets bit 3 in the
                // painter slot.
                ActionIcon(branchPainter, onBranchClick, composer, (dirty >> 6 & 112) | 8);
                composer.X(false);
            } else {
                composer.J(624553403);
                composer.X(false);
            }

            // Action: answer
            if (showAnswer) {
                composer.J(624584310);
                ActionDivider(composer, 0);
                Painter answerPainter = PainterResources.painterResource(Drawables.phone_answer, 0, composer);
                ActionIcon(answerPainter, onAnswerClick, composer, (dirty >> 9 & 112) | 8);
                composer.X(false);
            } else {
                composer.J(624773627);
                composer.X(false);
            }

            // Action: hang up
            if (showHangUp) {
                composer.J(624804565);
                ActionDivider(composer, 0);
                Painter hangUpPainter = PainterResources.painterResource(Drawables.phone_hang_up, 0, composer);
                ActionIcon(hangUpPainter, onHangUpClick, composer, (dirty >> 12 & 112) | 8);
                composer.X(false);
            } else {
                composer.J(624994843);
                composer.X(false);
            }

            composer.X(true);
        } else {
            composer.B();
        }

        androidx.compose.runtime.f scopeUpdate = composer.Z();
        if (scopeUpdate != null) {
            scopeUpdate.d = new ActionButtonsLambda(parBranchState, parCallState, parMuted,
                    onBranchClick, onAnswerClick, onHangUpClick, parModifier, changed, 1);
        }
    }

    /**
     * Clickable action icon, tinted while pressed.
     */
    public static final void ActionIcon(Painter painter, Function0<Unit> onClick,
            androidx.compose.runtime.a composerOwner, int changed) {
        androidx.compose.runtime.c composer = composerOwner.h(-892173884);
        int dirty;
        if ((changed & 6) == 0) {
            // Bit 8 picks which comparison call checks `painter`; ActionButtons always sets it.
            dirty = (((changed & 8) == 0 ? composer.I(painter) : composer.v(painter)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.v(onClick) ? 32 : 16;
        }

        if (composer.p(dirty & 1, (dirty & 19) != 18)) {
            Object stateObj = composer.u();
            a$a_2$a sentinel = androidx.compose.runtime.a.a_2.a;
            // The interaction source is created on the first call and reused later, so the pressed
            // state follows one source.
            EntityList interactionSource = (EntityList) (stateObj == sentinel
                    ? InteractionSources.create(composer) : stateObj);
            boolean pressed = ((Boolean) ViewUtils.collectIsPressedAsState(interactionSource, composer).getValue())
                    .booleanValue();
            // The pressed tint is applied only while pressed. At all other times the painter is
            // drawn untinted.
            TintFilter actualTint = pressed ? iconTint : null;

            Modifier sizeMod = SizeModifiers.size(Modifier.Companion.INSTANCE, iconSize);

            // A null onClick disables the click. The icon is still drawn and still takes up its
            // size.
            boolean clickable = onClick != null;
            // The cached ClickAction is rebuilt only when onClick's slot reads 32 or there is no
            // cached value yet.
            boolean onClickChanged = (dirty & 0x70) == 32;
            Object clickLambdaObj = composer.u();
            if (onClickChanged || clickLambdaObj == sentinel) {
                clickLambdaObj = new ClickAction(1, onClick);
                composer.q(clickLambdaObj);
            }

            Modifier clickableMod = ClickableModifiersKt.clickableWithInteraction(sizeMod, interactionSource, null,
                    clickable, null, (Function0) clickLambdaObj, 24);

            // `dirty & 0xE` forwards the painter slot. 0x38 sets bit 3 and both bits of slot 1.
            Images.image(painter, clickableMod, null, null, 0.0f, actualTint, composer,
                    0x38 | dirty & 0xE, 56);
        } else {
            composer.B();
        }

        androidx.compose.runtime.f scopeUpdate = composer.Z();
        if (scopeUpdate != null) {
            scopeUpdate.d = new IconButtonLambda(painter, onClick, changed, 1);
        }
    }

    /**
     * Vertical divider between action buttons.
     */
    public static final void ActionDivider(androidx.compose.runtime.a composerOwner, int changed) {
        androidx.compose.runtime.c composer = composerOwner.h(-863573491);
        // The second argument is true for any non-zero `changed`. ActionButtons always passes 0.
        if (composer.p(changed & 1, changed != 0)) {
            // This draws a 1 × 12 bar in the divider color with 8 units on each side, so
            // consecutive actions sit 17 units apart.
            Modifier paddingH = ModifierExt.paddingDefaults(Modifier.Companion.INSTANCE, 8.0f, 0.0f, 2);
            Modifier width = SizeModifiers.width(paddingH, 1.0f);
            Modifier height = SizeModifiers.height(width, 12.0f);
            Modifier filled = ShapeModifiers.background(height, AppTheme.colors(composer).divider,
                    BasicShapes.rectangle);

            BoxKt.Box(filled, composer, 0);
        } else {
            composer.B();
        }

        androidx.compose.runtime.f scopeUpdate = composer.Z();
        if (scopeUpdate != null) {
            scopeUpdate.d = new DividerLambda(changed, 16);
        }
    }
}
