/*
 * Groups many small Compose callbacks into one Function3. The index fixed at construction picks a
 * branch of the switch in invoke, and each branch casts the three untyped arguments to the types
 * it expects. Most branches take a scope, the composer and an int of change bits. They test those
 * bits, then either emit their content (text, icons, boxes, dialog texts, loading indicators) or
 * call composer.B(), and they return Unit.INSTANCE. Cases 4 and 5 instead take a layout scope, a
 * child and constraints, measure the child and return the result of scope.layout. Values that
 * several branches share are set up once before the switch.
 */
package unnamed;

import io.ralravio.R;
import androidx.compose.runtime.a$a_2$a;
import io.ralravio.feature.encryptionkey.sharekey.ShareKeyComposables;
import io.ralravio.feature.profilesettings.ProfileSettingsSingletons;
import java.util.Map;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function3;

/**
 * Holds no state beyond index, so instances built with the same index behave alike. Cases 0 to 28
 * each have their own body, and any other index falls through to the default body.
 */
public final class ComposeSwitchLambda implements Function3 {

    /**
     * Branch selector, read on every invoke and never changed after construction. Any value
     * outside 0 to 28, including a negative one, runs the default branch.
     */
    public final int index;

    /**
     * Stores the selector without checking its range.
     */
    public ComposeSwitchLambda(int index) { this.index = index; }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // Copies the field into a local that only drives the switch.
        int index = this.index;
        // Empty map passed to scope.layout. Only cases 4 and 5 read it.
        Map emptyParams = MapsKt.emptyMap();
        // Shape passed to AppUtils.withColor, read by cases 2 and 6.
        SurfaceShape defaultShape = DefaultShapes.DEFAULT;
        // Sentinel compared by identity with what composer.u() returns in cases 13 and 17. On a
        // match the branch builds a new callback and passes it to composer.q.
        a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
        // Value OR-ed into changed when composer.I(...) returns true; otherwise 2 is OR-ed in. For
        // example, changed 0 becomes 4 or 2 before the draw test.
        int changedFlag = 4;
        // Base modifier from which every size, padding and weight chain in the branches starts.
        UiModifier.Base modifier = UiModifier.Base.INSTANCE;
        // alwaysTrue and alwaysFalse only fill the other arm of the ternaries in cases 6, 26 and
        // 27, so those tests reduce to the same masked comparisons used elsewhere.
        boolean alwaysTrue = true;
        boolean alwaysFalse = false;
        switch (index) {
            // Draws a sign-in button body: a 44-unit icon, a centred label that takes the
            // remaining row width, and a trailing 44-unit square.
            case 0: {
                RowLayoutScope rowScope = (RowLayoutScope) p1;
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) p2;
                int changed = (Integer) p3;
                GoogleSignInSingletons singletons = GoogleSignInSingletons.INSTANCE;
                // Calling getClass on the scope makes a null scope fail with NullPointerException
                // before composer is used. The later scope branches do the same.
                rowScope.getClass();
                // composer.I is consulted only when the bits worth 2 and 4 are both clear. A
                // caller that already set either bit keeps its own bits unchanged.
                if ((changed & 6) == 0) {
                    changed |= !composer.I(rowScope) ? 2 : changedFlag;
                }
                if (composer.p(changed & 1, (changed & 0x13) != 18)) {
                    CompositionMarker marker = androidx.compose.runtime.b.a_4;
                    // Loads the icon painter from a drawable resource with 0 and composer as the
                    // other arguments.
                    PainterResource painter = PainterResources.painterResource(DrawableResources3.ic_google_icon, 0, composer);
                    ColorTokens.COMPANION.getClass();
                    long tint = ColorTokens.UNSPECIFIED;
                    Dimension.Factory dimensions = Dimension.FACTORY;
                    // The icon's 44-unit square matches the trailing box drawn after the label, so
                    // the label sits between two equal-sized squares.
                    IconComposables.icon(painter, null, SizeModifiers.squareSize(modifier, 44.0f), tint, composer, 3512, 0);
                    // weight(modifier, true) hands the label the row's leftover width, and
                    // FILL_WIDTH is chained after the weight.
                    UiModifier textModifier = rowScope.weight(modifier, true).then(SizeModifiers.FILL_WIDTH);
                    String s = EnumEntriesFactory.getString(composer, StringResourceIds12.auth_fragment_signin_google_button);
                    AppTheme.INSTANCE.getClass();
                    TextStyleSpec style = AppTypography.label;
                    TextAlignment.COMPANION.getClass();
                    int alignment = TextAlignment.CENTER;
                    // Only the text, the weighted modifier, a TextAlignment wrapping CENTER and
                    // the label style differ from zero or null. The remaining ints are passed as
                    // given.
                    PlainText.render(s, textModifier, 0L, 0L, null, null, 0L, new TextAlignment(alignment), 0L, 0, false, 0, 0, null, style, composer, 0, 0, 130044);
                    // Second 44-unit square, the same size as the icon.
                    BoxComposables.box(SizeModifiers.squareSize(modifier, 44.0f), composer, 6);
                } else {
                    // Runs when composer.p returns false; none of the icon, label or box calls
                    // above run on this path.
                    composer.B();
                }
                return Unit.INSTANCE;
            }
            // Centres a 28-unit circular progress indicator in a full-width box. The box has 12
            // units as its padding value and CENTER alignment.
            case 1: {
                BoxLayoutScope boxScope = (BoxLayoutScope) p1;
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) p2;
                int changed = (Integer) p3;
                LoadingBoxSingletons singletons = LoadingBoxSingletons.INSTANCE;
                boxScope.getClass();
                // When the branch does not consult composer.I, the mask is 0x11 and the comparison
                // value is 16. For example, changed 16 gives 16 & 0x11 = 16, which is false.
                // Changed 17 gives 17, which is true, and changed & 1 = 1.
                if (composer.p(changed & 1, (changed & 0x11) != 16)) {
                    CompositionMarker marker = androidx.compose.runtime.b.a_4;
                    FillModifier fill = SizeModifiers.FILL_WIDTH;
                    Dimension.Factory dimensions = Dimension.FACTORY;
                    UiModifier padded = ModifierExt.padding(fill, 0.0f, 12.0f, 1);
                    Alignments.COMPANION.getClass();
                    // Measure policy for the box, built from CENTER alignment with false as its
                    // second argument.
                    LayoutPolicy policy = BoxComposables.rememberPolicy(Alignments.Defaults.CENTER, false);
                    // Long.hashCode folds composer.k() into an int as (int)(v ^ (v >>> 32)). For
                    // example, 0x1_0000_0002 gives 1 ^ 2 = 3. SET_KEY_HASH receives the result.
                    int hashCode = Long.hashCode(composer.k());
                    LocalValues locals = composer.m();
                    // The padded modifier is materialized against composer before the node block
                    // starts, and the result is what SET_MODIFIER receives later.
                    UiModifier materialized = ModifierMaterializer.materialize(padded, composer);
                    UiNodeOps.COMPANION.getClass();
                    ComposeAdapter factory = UiNodeOps.Setters.CONSTRUCTOR;
                    // start a reusable layout node and apply its setters
                    if (composer.i() == null) {
                        // If reportMissingApplier returns normally, throw null raises
                        // NullPointerException, so nothing after this block runs while
                        // composer.i() is null.
                        ModifierExt.reportMissingApplier();
                        throw null;
                    }
                    composer.z();
                    // composer.f() chooses between handing the CONSTRUCTOR adapter to composer.w
                    // and calling composer.o(). Either way, the same setters run afterwards.
                    if (composer.f()) {
                        composer.w(factory);
                    } else {
                        composer.o();
                    }
                    // Cases 1, 3, 6 and 9 share this setter sequence: measure policy, locals, key
                    // hash, the ON_REUSE init, then the materialized modifier.
                    ComposerSetter.set(UiNodeOps.Setters.SET_MEASURE_POLICY, composer, policy);
                    ComposerSetter.set(UiNodeOps.Setters.SET_LOCALS, composer, locals);
                    Integer integer = hashCode;
                    ComposerSetter.set(UiNodeOps.Setters.SET_KEY_HASH, composer, integer);
                    ComposerSetter.init(UiNodeOps.Setters.ON_REUSE, composer);
                    ComposerSetter.set(UiNodeOps.Setters.SET_MODIFIER, composer, materialized);
                    // The indicator is emitted after the node's setters and before composer.r().
                    // Its size is 28 units square, its colour is the theme's main colour, and 2.0f
                    // is passed as the next argument.
                    ProgressIndicators.circular(SizeModifiers.squareSize(modifier, 28.0f), AppTheme.INSTANCE.getColors(composer, 0).main, 2.0f, 0L, 0, 0.0f, composer, 390, 56);
                    // On every path in this file that calls composer.z(), one composer.r() follows
                    // in the same branch.
                    composer.r();
                } else {
                    composer.B();
                }
                return Unit.INSTANCE;
            }
            // Draws a full-width coloured bar whose colour is entry.color and whose height and
            // vertical padding come from ItemDimensions. There is no getClass check here, but
            // composer.I(entry) still feeds the change bits.
            case 2: {
                TintedEntry entry = (TintedEntry) p1;
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) p2;
                int changed = (Integer) p3;
                ItemBackgroundSingletons singletons = ItemBackgroundSingletons.INSTANCE;
                if ((changed & 6) == 0) {
                    changed |= !composer.I(entry) ? 2 : changedFlag;
                }
                if (composer.p(changed & 1, (changed & 0x13) != 18)) {
                    CompositionMarker marker = androidx.compose.runtime.b.a_4;
                    // The chain runs inside out: padding with ItemDimensions.verticalPadding, then
                    // FILL_WIDTH, then height, then withColor using defaultShape.
                    BoxComposables.box(AppUtils.withColor(SizeModifiers.height(ModifierExt.padding(modifier, 0.0f, ItemDimensions.verticalPadding, 1).then(SizeModifiers.FILL_WIDTH), ItemDimensions.height), entry.color, defaultShape), composer, 0);
                } else {
                    composer.B();
                }
                return Unit.INSTANCE;
            }
            // Same node block as case 1, but with FILL_SIZE and TOP_START alignment. It places the
            // full-screen loading indicator inside the box.
            case 3: {
                ItemScope itemScope = (ItemScope) p1;
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) p2;
                int changed = (Integer) p3;
                ContainerLoadingSingletons singletons = ContainerLoadingSingletons.INSTANCE;
                itemScope.getClass();
                if (composer.p(changed & 1, (changed & 0x11) != 16)) {
                    CompositionMarker marker = androidx.compose.runtime.b.a_4;
                    FillModifier fill = SizeModifiers.FILL_SIZE;
                    Alignments.COMPANION.getClass();
                    LayoutPolicy policy = BoxComposables.rememberPolicy(Alignments.Defaults.TOP_START, false);
                    int hashCode = Long.hashCode(composer.k());
                    LocalValues locals = composer.m();
                    UiModifier materialized = ModifierMaterializer.materialize(fill, composer);
                    UiNodeOps.COMPANION.getClass();
                    ComposeAdapter factory = UiNodeOps.Setters.CONSTRUCTOR;
                    // start a reusable layout node and apply its setters
                    if (composer.i() == null) {
                        ModifierExt.reportMissingApplier();
                        throw null;
                    }
                    composer.z();
                    if (composer.f()) {
                        composer.w(factory);
                    } else {
                        composer.o();
                    }
                    ComposerSetter.set(UiNodeOps.Setters.SET_MEASURE_POLICY, composer, policy);
                    ComposerSetter.set(UiNodeOps.Setters.SET_LOCALS, composer, locals);
                    Integer integer = hashCode;
                    ComposerSetter.set(UiNodeOps.Setters.SET_KEY_HASH, composer, integer);
                    ComposerSetter.init(UiNodeOps.Setters.ON_REUSE, composer);
                    ComposerSetter.set(UiNodeOps.Setters.SET_MODIFIER, composer, materialized);
                    // Passes null and 0 as the change bits, the same call that cases 20 and 21
                    // make directly, without the wrapping box.
                    LoadingIndicators.fullScreen(null, composer, 0);
                    composer.r();
                } else {
                    composer.B();
                }
                return Unit.INSTANCE;
            }
            // Layout callback rather than a drawing one. It receives the layout scope, the child
            // to measure and the incoming constraints, and returns what scope.layout returns.
            case 4: {
                LayoutScope scope = (LayoutScope) p1;
                Child child = (Child) p2;
                LayoutConstraints constraints = (LayoutConstraints) p3;
                // The inset is rounded to whole pixels before doubling, so doubled is always even.
                int inset = scope.roundToPx(PollDimensions.horizontalInset);
                long packed = constraints.value;
                // Example: an inset of 8 px gives doubled = 16. A child measured at 216 px wide is
                // reported as 200 px wide at its own height.
                int doubled = inset * 2;
                // measure with extra width and report the width reduced by the same amount
                PlacedChild placed = child.measure(ConstraintsKt.offset(doubled, 0, packed));
                int height = placed.height;
                // InsetPlacement receives the inset, the int 1 and the measured child; case 5
                // passes 0 in that slot.
                return scope.layout(placed.width - doubled, height, emptyParams, new InsetPlacement(inset, 1, placed));
            }
            // Vertical twin of case 4. It uses the vertical inset, offsets only the height during
            // measuring, and keeps the child's width.
            case 5: {
                LayoutScope scope = (LayoutScope) p1;
                Child child = (Child) p2;
                LayoutConstraints constraints = (LayoutConstraints) p3;
                int inset = scope.roundToPx(PollDimensions.verticalInset);
                long packed = constraints.value;
                int doubled = inset * 2;
                // measure with extra height and report the height reduced by the same amount
                PlacedChild placed = child.measure(ConstraintsKt.offset(0, doubled, packed));
                // Example: an inset of 6 px gives doubled 12, so a child measured 60 px tall is
                // reported as 48 px tall.
                int height = placed.height - doubled;
                return scope.layout(placed.width, height, emptyParams, new InsetPlacement(inset, 0, placed));
            }
            // Draws s in a square tile of TileDimensions.SIZE. The tile is clipped to TilePadding,
            // filled with BorderColor and bordered in MutedBorderColor, and the text is centred
            // inside.
            case 6: {
                String s = (String) p1;
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) p2;
                int changed = (Integer) p3;
                PollOptionSingletons singletons = PollOptionSingletons.INSTANCE;
                // A null s fails here with NullPointerException before composer is used.
                s.getClass();
                if ((changed & 6) == 0) {
                    changed |= !composer.I(s) ? 2 : changedFlag;
                }
                // Same 0x13 / 18 test as case 0, written as a ternary whose non-18 arm is
                // alwaysTrue.
                if (composer.p(changed & 1, (changed & 0x13) == 18 ? false : alwaysTrue)) {
                    CompositionMarker marker = androidx.compose.runtime.b.a_4;
                    UiModifier sized = SizeModifiers.squareSize(modifier, TileDimensions.SIZE);
                    DpValue tileShape = VideoTileComposables.TilePadding;
                    // Each step wraps the previous modifier: squareSize, clipWith the tile shape,
                    // then withColor using defaultShape. The border is added next on top of this
                    // result.
                    UiModifier filled = AppUtils.withColor(AppUtils.clipWith(sized, tileShape), VideoTileComposables.BorderColor, defaultShape);
                    Dimension.Factory dimensions = Dimension.FACTORY;
                    // The border is 1 unit wide and uses the same tile shape as the clip.
                    UiModifier bordered = BorderedComposables.border(filled, 1.0f, VideoTileComposables.MutedBorderColor, tileShape);
                    Alignments.COMPANION.getClass();
                    LayoutPolicy policy = BoxComposables.rememberPolicy(Alignments.Defaults.CENTER, false);
                    int hashCode = Long.hashCode(composer.k());
                    LocalValues locals = composer.m();
                    UiModifier materialized = ModifierMaterializer.materialize(bordered, composer);
                    UiNodeOps.COMPANION.getClass();
                    ComposeAdapter factory = UiNodeOps.Setters.CONSTRUCTOR;
                    // start a reusable layout node and apply its setters
                    if (composer.i() == null) {
                        ModifierExt.reportMissingApplier();
                        throw null;
                    }
                    composer.z();
                    if (composer.f()) {
                        composer.w(factory);
                    } else {
                        composer.o();
                    }
                    ComposerSetter.set(UiNodeOps.Setters.SET_MEASURE_POLICY, composer, policy);
                    ComposerSetter.set(UiNodeOps.Setters.SET_LOCALS, composer, locals);
                    Integer integer = hashCode;
                    ComposerSetter.set(UiNodeOps.Setters.SET_KEY_HASH, composer, integer);
                    ComposerSetter.init(UiNodeOps.Setters.ON_REUSE, composer);
                    ComposerSetter.set(UiNodeOps.Setters.SET_MODIFIER, composer, materialized);
                    TextStyleSpec style;
                    // Style with only the font size set, at 18 sp. All other positions are zero or
                    // null, and the trailing int is passed as given.
                    style = new TextStyleSpec(0L, TextUnits.sp(18), null, null, null, null, null, 0L, null, null, null, 0L, null,
                            null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777213, null);
                    // changed & 0xe forwards the bits worth 2, 4 and 8 that were computed for s.
                    // For example, changed 4 forwards 4.
                    PlainText.render(s, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, changed & 0xe,
                            12582912, 131070);
                    composer.r();
                } else {
                    composer.B();
                }
                return Unit.INSTANCE;
            }
            // Dialog body with one message. Cases 8, 14, 16, 18 and the default branch follow the
            // same shape with other text.
            case 7: {
                DialogScope dialogScope = (DialogScope) p1;
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) p2;
                int changed = (Integer) p3;
                ShareKeyCancelSingletons singletons = ShareKeyCancelSingletons.INSTANCE;
                dialogScope.getClass();
                if (composer.p(changed & 1, (changed & 0x11) != 16)) {
                    CompositionMarker marker = androidx.compose.runtime.b.a_4;
                    // The text comes from getString with composer; null and 0 fill dialogMessage's
                    // remaining arguments.
                    TextComposables.dialogMessage(EnumEntriesFactory.getString(composer, StringResourceIds3.share_key_cancel_dialog_message), null, composer, 0);
                } else {
                    composer.B();
                }
                return Unit.INSTANCE;
            }
            // Shows the change_password_confirmation_message text from StringResourceIds7; the
            // default branch shows a same-named entry from R.string.
            case 8: {
                DialogScope dialogScope = (DialogScope) p1;
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) p2;
                int changed = (Integer) p3;
                PasswordChangeSingletons singletons = PasswordChangeSingletons.INSTANCE;
                dialogScope.getClass();
                if (composer.p(changed & 1, (changed & 0x11) != 16)) {
                    CompositionMarker marker = androidx.compose.runtime.b.a_4;
                    TextComposables.dialogMessage(EnumEntriesFactory.getString(composer, StringResourceIds7.change_password_confirmation_message), null, composer, 0);
                } else {
                    composer.B();
                }
                return Unit.INSTANCE;
            }
            // Draws one placeholder row per entry of PlaceholderWidths. Each row has a 24-unit
            // square, a 12-unit spacer and a 12-unit-tall bar as wide as the entry, coloured
            // secondText2 with SectionShape. An empty list draws no rows.
            case 9: {
                DialogScope dialogScope = (DialogScope) p1;
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) p2;
                int changed = (Integer) p3;
                PlaceholderRowSingletons singletons = PlaceholderRowSingletons.INSTANCE;
                dialogScope.getClass();
                if (composer.p(changed & 1, (changed & 0x11) != 16)) {
                    CompositionMarker marker = androidx.compose.runtime.b.a_4;
                    // Each iteration opens and closes its own row node, so the number of rows
                    // equals the list length.
                    for (Dimension width : ChatSectionsScreenKt.PlaceholderWidths) {
                        float widthValue = width.value;
                        // Rebuilt identically on every iteration: RowHeight tall with 16.0f as the
                        // padding value. Only widthValue differs between rows.
                        UiModifier rowModifier = ModifierExt.padding(SizeModifiers.height(modifier, ChatSectionsScreenKt.RowHeight), 16.0f, 0.0f, 2);
                        Alignments.COMPANION.getClass();
                        AxisAlignment.VerticalAxis verticalAlignment = Alignments.Defaults.CENTER_VERTICALLY;
                        RowPolicy rowPolicy = ColumnComposables.rowPolicy(Arrangements.START, verticalAlignment, composer, 48);
                        CompositionMarker innerMarker = androidx.compose.runtime.b.a_4;
                        // The hash and locals are read again for each row, just before that row's
                        // node is started.
                        int hashCode = Long.hashCode(composer.k());
                        LocalValues locals = composer.m();
                        UiModifier materialized = ModifierMaterializer.materialize(rowModifier, composer);
                        UiNodeOps.COMPANION.getClass();
                        ComposeAdapter factory = UiNodeOps.Setters.CONSTRUCTOR;
                        // start a reusable layout node and apply its setters
                        if (composer.i() == null) {
                            ModifierExt.reportMissingApplier();
                            throw null;
                        }
                        composer.z();
                        if (composer.f()) {
                            composer.w(factory);
                        } else {
                            composer.o();
                        }
                        ComposerSetter.set(UiNodeOps.Setters.SET_MEASURE_POLICY, composer, rowPolicy);
                        ComposerSetter.set(UiNodeOps.Setters.SET_LOCALS, composer, locals);
                        Integer integer = hashCode;
                        ComposerSetter.set(UiNodeOps.Setters.SET_KEY_HASH, composer, integer);
                        ComposerSetter.init(UiNodeOps.Setters.ON_REUSE, composer);
                        ComposerSetter.set(UiNodeOps.Setters.SET_MODIFIER, composer, materialized);
                        UiModifier iconModifier = SizeModifiers.squareSize(modifier, 24.0f);
                        // Read once for the square; the bar reads secondText2 again inline.
                        long placeholderColor = AppTheme.INSTANCE.getColors(composer, 0).secondText2;
                        DpValue sectionShape = ChatSectionsScreenKt.SectionShape;
                        BoxComposables.box(AppUtils.withColor(iconModifier, placeholderColor, sectionShape), composer, 0);
                        EnumEntriesFactory.spacer(SizeModifiers.width(modifier, 12.0f), composer);
                        // widthValue sets the bar's width, and its height is fixed at 12 units.
                        BoxComposables.box(AppUtils.withColor(SizeModifiers.size(modifier, widthValue, 12.0f), AppTheme.INSTANCE.getColors(composer, 0).secondText2, sectionShape), composer, 0);
                        // Closes this iteration's row before the loop moves to the next width.
                        composer.r();
                    }
                    CompositionMarker endMarker = androidx.compose.runtime.b.a_4;
                } else { composer.B(); }
                return Unit.INSTANCE;
            }
            case 10: {
                // Cases 10, 11 and 12 each draw one section header from StringResourceIds7:
                // configuration, diagnostics and danger, in that index order.
                BoxLayoutScope boxScope = (BoxLayoutScope) p1;
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) p2;
                int changed = (Integer) p3;
                DebugInfoSingletons singletons = DebugInfoSingletons.INSTANCE;
                boxScope.getClass();
                if (composer.p(changed & 1, (changed & 0x11) != 16)) {
                    CompositionMarker marker = androidx.compose.runtime.b.a_4;
                    SectionHeaders.header(EnumEntriesFactory.getString(composer, StringResourceIds7.debug_info_section_configuration), null, composer, 0);
                } else {
                    composer.B();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                BoxLayoutScope boxScope = (BoxLayoutScope) p1;
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) p2;
                int changed = (Integer) p3;
                DebugInfoSingletons singletons = DebugInfoSingletons.INSTANCE;
                boxScope.getClass();
                if (composer.p(changed & 1, (changed & 0x11) != 16)) {
                    CompositionMarker marker = androidx.compose.runtime.b.a_4;
                    SectionHeaders.header(EnumEntriesFactory.getString(composer, StringResourceIds7.debug_info_section_diagnostics), null, composer, 0);
                } else {
                    composer.B();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                BoxLayoutScope boxScope = (BoxLayoutScope) p1;
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) p2;
                int changed = (Integer) p3;
                DebugInfoSingletons singletons = DebugInfoSingletons.INSTANCE;
                boxScope.getClass();
                if (composer.p(changed & 1, (changed & 0x11) != 16)) {
                    CompositionMarker marker = androidx.compose.runtime.b.a_4;
                    SectionHeaders.header(EnumEntriesFactory.getString(composer, StringResourceIds7.debug_info_section_danger), null, composer, 0);
                } else {
                    composer.B();
                }
                return Unit.INSTANCE;
            }
            // Dialog buttons with a confirm action and a dismiss action, each held through the
            // composer.u() / composer.q() pair, labelled with debug_info_confirm.
            case 13: {
                DialogScope dialogScope = (DialogScope) p1;
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) p2;
                int changed = (Integer) p3;
                DebugInfoSingletons singletons = DebugInfoSingletons.INSTANCE;
                dialogScope.getClass();
                if (composer.p(changed & 1, (changed & 0x11) != 16)) {
                    CompositionMarker marker = androidx.compose.runtime.b.a_4;
                    // callbacks are remembered so they are created only once
                    Object confirmAction = composer.u();
                    if (confirmAction == empty) {
                        confirmAction = new ConfirmCallback(9);
                        composer.q(confirmAction);
                    }
                    // A stored value other than empty is cast to NoArgAction without a check, so a
                    // stored value of another type fails here with ClassCastException.
                    NoArgAction onConfirm = (NoArgAction) confirmAction;
                    Object dismissAction = composer.u();
                    if (dismissAction == empty) {
                        dismissAction = new DismissCallback(15);
                        composer.q(dismissAction);
                    }
                    TextComposables.dialogButtons(onConfirm, (NoArgAction) dismissAction, null, EnumEntriesFactory.getString(composer, StringResourceIds7.debug_info_confirm), null, composer, 54, 20);
                } else { composer.B(); }
                return Unit.INSTANCE;
            }
            // Message asking to confirm dropping the database, read through getString like the
            // other dialog texts.
            case 14: {
                DialogScope dialogScope = (DialogScope) p1;
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) p2;
                int changed = (Integer) p3;
                DebugInfoSingletons singletons = DebugInfoSingletons.INSTANCE;
                dialogScope.getClass();
                if (composer.p(changed & 1, (changed & 0x11) != 16)) {
                    CompositionMarker marker = androidx.compose.runtime.b.a_4;
                    TextComposables.dialogMessage(EnumEntriesFactory.getString(composer, StringResourceIds7.debug_info_confirm_drop_database_message), null, composer, 0);
                } else {
                    composer.B();
                }
                return Unit.INSTANCE;
            }
            // Stacks a devices-info message, a 12-unit vertical spacer and a warning, read through
            // getString in that order.
            case 15: {
                DialogScope dialogScope = (DialogScope) p1;
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) p2;
                int changed = (Integer) p3;
                DevicesInfoSingletons singletons = DevicesInfoSingletons.INSTANCE;
                dialogScope.getClass();
                if (composer.p(changed & 1, (changed & 0x11) != 16)) {
                    CompositionMarker marker = androidx.compose.runtime.b.a_4;
                    TextComposables.dialogMessage(EnumEntriesFactory.getString(composer, StringResourceIds7.devices_info_title), null, composer, 0);
                    Dimension.Factory dimensions = Dimension.FACTORY;
                    EnumEntriesFactory.spacer(SizeModifiers.height(modifier, 12.0f), composer);
                    TextComposables.dialogWarning(EnumEntriesFactory.getString(composer, StringResourceIds7.devices_info_warning), null, composer, 0);
                } else { composer.B(); }
                return Unit.INSTANCE;
            }
            // Shows the image viewer's delete text as a dialog message.
            case 16: {
                DialogScope dialogScope = (DialogScope) p1;
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) p2;
                int changed = (Integer) p3;
                ImageViewerSingletons singletons = ImageViewerSingletons.INSTANCE;
                dialogScope.getClass();
                if (composer.p(changed & 1, (changed & 0x11) != 16)) {
                    CompositionMarker marker = androidx.compose.runtime.b.a_4;
                    TextComposables.dialogMessage(EnumEntriesFactory.getString(composer, StringResourceIds7.image_viewer_delete_text), null, composer, 0);
                } else { composer.B(); }
                return Unit.INSTANCE;
            }
            // One dialog action backed by a single DialogCallback(7), using the same sentinel
            // check as case 13; 6 and 6 fill the first two arguments.
            case 17: {
                DialogScope dialogScope = (DialogScope) p1;
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) p2;
                int changed = (Integer) p3;
                PasswordDialogSingletons singletons = PasswordDialogSingletons.INSTANCE;
                dialogScope.getClass();
                if (composer.p(changed & 1, (changed & 0x11) != 16)) {
                    CompositionMarker marker = androidx.compose.runtime.b.a_4;
                    Object action = composer.u();
                    if (action == empty) {
                        action = new DialogCallback(7);
                        composer.q(action);
                    }
                    TextComposables.dialogAction(6, 6, (NoArgAction) action, null, composer, null);
                } else { composer.B(); }
                return Unit.INSTANCE;
            }
            // Uses a fixed English literal instead of a string resource, and passes 6 as the
            // change bits where the other dialog messages pass 0.
            case 18: {
                DialogScope dialogScope = (DialogScope) p1;
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) p2;
                int changed = (Integer) p3;
                PasswordDialogSingletons singletons = PasswordDialogSingletons.INSTANCE;
                dialogScope.getClass();
                if (composer.p(changed & 1, (changed & 0x11) != 16)) {
                    CompositionMarker marker = androidx.compose.runtime.b.a_4;
                    TextComposables.dialogMessage("Password has been changed", null, composer, 6);
                } else { composer.B(); }
                return Unit.INSTANCE;
            }
            // Retry label coloured with the theme's main colour. No style is passed, so that slot
            // stays null.
            case 19: {
                RowLayoutScope rowScope = (RowLayoutScope) p1;
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) p2;
                int changed = (Integer) p3;
                RetryButtonSingletons singletons = RetryButtonSingletons.INSTANCE;
                rowScope.getClass();
                if (composer.p(changed & 1, (changed & 0x11) != 16)) {
                    CompositionMarker marker = androidx.compose.runtime.b.a_4;
                    PlainText.render(EnumEntriesFactory.getString(composer, StringResourceIds7._retry), null, AppTheme.INSTANCE.getColors(composer, 0).main, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            null, null, composer, 0, 0, 262138);
                } else { composer.B(); }
                return Unit.INSTANCE;
            }
            // Cases 20 and 21 differ only in their singleton holder; each calls the full-screen
            // loading indicator directly in the box scope.
            case 20: {
                BoxLayoutScope boxScope = (BoxLayoutScope) p1;
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) p2;
                int changed = (Integer) p3;
                FilesLoadingSingletons singletons = FilesLoadingSingletons.INSTANCE;
                boxScope.getClass();
                if (composer.p(changed & 1, (changed & 0x11) != 16)) {
                    CompositionMarker marker = androidx.compose.runtime.b.a_4;
                    LoadingIndicators.fullScreen(null, composer, 0);
                } else { composer.B(); }
                return Unit.INSTANCE;
            }
            case 21: {
                BoxLayoutScope boxScope = (BoxLayoutScope) p1;
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) p2;
                int changed = (Integer) p3;
                ExternalFilesLoadingSingletons singletons = ExternalFilesLoadingSingletons.INSTANCE;
                boxScope.getClass();
                if (composer.p(changed & 1, (changed & 0x11) != 16)) {
                    CompositionMarker marker = androidx.compose.runtime.b.a_4;
                    LoadingIndicators.fullScreen(null, composer, 0);
                } else { composer.B(); }
                return Unit.INSTANCE;
            }
            // Logout label in the theme's red colour with the label typography.
            case 22: {
                RowLayoutScope rowScope = (RowLayoutScope) p1;
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) p2;
                int changed = (Integer) p3;
                ProfileSettingsSingletons singletons = ProfileSettingsSingletons.INSTANCE;
                rowScope.getClass();
                if (composer.p(changed & 1, (changed & 0x11) != 16)) {
                    CompositionMarker marker = androidx.compose.runtime.b.a_4;
                    String s = EnumEntriesFactory.getString(composer, StringResourceIds7.profile_logout);
                    AppTheme.INSTANCE.getClass();
                    TextStyleSpec style = AppTypography.label;
                    PlainText.render(s, null, AppTheme.INSTANCE.getColors(composer, 0).red, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0,
                            131066);
                } else { composer.B(); }
                return Unit.INSTANCE;
            }
            // Same call as case 22, with the dialog_cancel text and the theme's main colour.
            case 23: {
                RowLayoutScope rowScope = (RowLayoutScope) p1;
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) p2;
                int changed = (Integer) p3;
                ProfileSettingsSingletons singletons = ProfileSettingsSingletons.INSTANCE;
                rowScope.getClass();
                if (composer.p(changed & 1, (changed & 0x11) != 16)) {
                    CompositionMarker marker = androidx.compose.runtime.b.a_4;
                    String s = EnumEntriesFactory.getString(composer, StringResourceIds7.dialog_cancel);
                    AppTheme.INSTANCE.getClass();
                    TextStyleSpec style = AppTypography.label;
                    PlainText.render(s, null, AppTheme.INSTANCE.getColors(composer, 0).main, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0,
                            131066);
                } else { composer.B(); }
                return Unit.INSTANCE;
            }
            // Bot-disconnect warning, shown with dialogWarning rather than dialogMessage.
            case 24: {
                DialogScope dialogScope = (DialogScope) p1;
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) p2;
                int changed = (Integer) p3;
                ProfileSettingsSingletons singletons = ProfileSettingsSingletons.INSTANCE;
                dialogScope.getClass();
                if (composer.p(changed & 1, (changed & 0x11) != 16)) {
                    CompositionMarker marker = androidx.compose.runtime.b.a_4;
                    TextComposables.dialogWarning(EnumEntriesFactory.getString(composer, StringResourceIds7.telegram_bot_disconnect_warning), null, composer, 0);
                } else { composer.B(); }
                return Unit.INSTANCE;
            }
            // Warning text read from receive_key_replace_dialog_message in StringResourceIds3.
            case 25: {
                DialogScope dialogScope = (DialogScope) p1;
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) p2;
                int changed = (Integer) p3;
                ReceiveKeySingletons singletons = ReceiveKeySingletons.INSTANCE;
                dialogScope.getClass();
                if (composer.p(changed & 1, (changed & 0x11) != 16)) {
                    CompositionMarker marker = androidx.compose.runtime.b.a_4;
                    TextComposables.dialogWarning(EnumEntriesFactory.getString(composer, StringResourceIds3.receive_key_replace_dialog_message), null, composer, 0);
                } else { composer.B(); }
                return Unit.INSTANCE;
            }
            // Draws the notice with the background, mainText and main theme colours. Its change
            // bits are derived as in case 0 and forwarded as changed & 0xe.
            case 26: {
                NoticeData notice = (NoticeData) p1;
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) p2;
                int changed = (Integer) p3;
                NoticeSingletons singletons = NoticeSingletons.INSTANCE;
                notice.getClass();
                if ((changed & 6) == 0) {
                    changed |= !composer.I(notice) ? 2 : changedFlag;
                }
                // Same 0x13 / 18 test as case 0, with alwaysTrue as the non-18 arm.
                if (composer.p(changed & 1, (changed & 0x13) == 18 ? false : alwaysTrue)) {
                    CompositionMarker marker = androidx.compose.runtime.b.a_4;
                    NoticeComposables.notice(notice, null, null, AppTheme.INSTANCE.getColors(composer, 0).background, AppTheme.INSTANCE.getColors(composer, 0).mainText, AppTheme.INSTANCE.getColors(composer, 0).main, 0L, 0L, composer, changed & 0xe, 398);
                } else { composer.B(); }
                return Unit.INSTANCE;
            }
            // Shows the session placeholder with ShareKeySessionsSingletons.content and a fixed 6
            // as its change bits.
            case 27: {
                BoxLayoutScope boxScope = (BoxLayoutScope) p1;
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) p2;
                int changed = (Integer) p3;
                ShareKeySessionsSingletons singletons = ShareKeySessionsSingletons.INSTANCE;
                boxScope.getClass();
                // The ternary with alwaysFalse reduces to (changed & 0x11) != 16.
                if (composer.p(changed & 1, (changed & 0x11) != 16 ? true : alwaysFalse)) {
                    CompositionMarker marker = androidx.compose.runtime.b.a_4;
                    ShareKeyComposables.sessionPlaceholder(ShareKeySessionsSingletons.content, composer, 6);
                } else { composer.B(); }
                return Unit.INSTANCE;
            }
            // Message shown when there are no share-key sessions, from StringResourceIds3.
            case 28: {
                BoxLayoutScope boxScope = (BoxLayoutScope) p1;
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) p2;
                int changed = (Integer) p3;
                ShareKeySessionsSingletons singletons = ShareKeySessionsSingletons.INSTANCE;
                boxScope.getClass();
                if (composer.p(changed & 1, (changed & 0x11) != 16)) {
                    CompositionMarker marker = androidx.compose.runtime.b.a_4;
                    ShareKeyComposables.emptyMessage(EnumEntriesFactory.getString(composer, StringResourceIds3.share_key_sessions_empty), composer, 0);
                } else { composer.B(); }
                return Unit.INSTANCE;
            }
            // Runs for index 29 and for any value outside 0 to 28. It shows the password-change
            // confirmation text read from R.string.
            default: {
                DialogScope dialogScope = (DialogScope) p1;
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) p2;
                int changed = (Integer) p3;
                PasswordConfirmSingletons singletons = PasswordConfirmSingletons.INSTANCE;
                dialogScope.getClass();
                if (composer.p(changed & 1, (changed & 0x11) != 16)) {
                    CompositionMarker marker = androidx.compose.runtime.b.a_4;
                    TextComposables.dialogMessage(EnumEntriesFactory.getString(composer, R.string.change_password_confirmation_message), null, composer, 0);
                } else { composer.B(); }
                return Unit.INSTANCE;
            }
        }
    }
}
