/*
 * Builds one Compose slot per instance: invoke switches on the variant fixed at construction and
 * runs one of fifteen numbered cases or the fallback, all sharing the stored block. Cases 0 to 3
 * and 5 to 14 cast their three arguments to a receiver scope, the composer and an Integer of
 * change bits. Each emits a single button, text, menu item or panel whose action is block, and
 * returns Unit. Case 4 instead returns a clickable modifier. Any other variant measures a child
 * under a minimum height that block supplies and returns the layout result.
 */
package unnamed;

import io.ralravio.R;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Holds no state beyond its two final fields, so a given instance always produces the same kind of
 * slot.
 */
public final class ComposableSlotLambda implements Function3 {
    /**
     * Selects the case in invoke. Values outside 0 to 14, negatives included, fall through to the
     * layout branch.
     */
    public final int variant;
    /**
     * Used as the click action in every UI case. In the layout branch it is invoked for a DpValue
     * rather than for its side effects.
     */
    public final Function0 block;

    public ComposableSlotLambda(int variant, Function0 block) {
        this.variant = variant;
        this.block = block;
    }

    /**
     * The switch result is returned directly, so each case must return: Unit for the UI cases, a
     * UiModifier for case 4 and the layout result for the fallback.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int variant = this.variant;
        Function0 block = this.block;
        // Stays 0. It makes "i != 0" false in the guards below and serves as the zero-pixel
        // fallback height in the layout branch.
        int i = 0;
        switch (variant) {
            case 0:
                {
                    // Casting throws ClassCastException when the caller passes a different
                    // receiver type, so each variant must be paired with the slot signature its
                    // case expects.
                    ColumnReceiver scope = (ColumnReceiver) obj;
                    androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj2;
                    int changed = (Integer) obj3;
                    // getClass throws NullPointerException for a null scope, even though the scope
                    // is not otherwise read.
                    scope.getClass();
                    // With i at 0, the second argument reduces to (changed & 0x11) != 16: changed
                    // 16 gives false, while 0, 1 or 17 give true. The button is emitted only when
                    // composer.p returns true; otherwise composer.B is called and nothing is
                    // drawn.
                    if (composer.p(changed & 1, (changed & 0x11) != 16 ? true : i != 0)) {
                        ComposeGroupMarker marker = androidx.compose.runtime.b.a_4;
                        // The label is resolved through the composer on each run, so it follows
                        // the current resources.
                        String text = StringResources.stringResource(composer, R.string.attach_camera_permission_button);
                        int icon = R.drawable._ic_camera_frame_24;
                        FillModifier fill = SizeModifiers.fillElement;
                        DpValue.Companion dp = DpValue.companion;
                        // The fill modifier gets 4.0F in its fourth padding slot and block becomes
                        // the button's action. The trailing 48 and 12 are passed through
                        // unchanged.
                        LoadingButtonKt.loadingButton(text, ModifierExt.paddingDefault(fill, 0.0F, 0.0F, 0.0F, 4.0F, 7), false, false, icon, this.block, composer, 48, 12);
                    } else {
                        composer.B();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // Cases 1 and 12 both emit DialogButtons.textButton with block. Case 1 passes
                    // the attach_dialog_ok text and 2, while case 12 passes null text and 6.
                    DialogActionsScope scope = (DialogActionsScope) obj;
                    androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj2;
                    int changed = (Integer) obj3;
                    scope.getClass();
                    if (composer.p(changed & 1, (changed & 0x11) != 16 ? true : i != 0)) {
                        ComposeGroupMarker marker = androidx.compose.runtime.b.a_4;
                        String text = StringResources.stringResource(composer, R.string.attach_dialog_ok);
                        DialogButtons.textButton(0, 2, this.block, null, composer, text);
                    } else {
                        composer.B();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    // Cases 2 and 3 cast their receiver to ActionsScope: case 2 draws an icon
                    // button and case 3 a clickable text.
                    ActionsScope scope = (ActionsScope) obj;
                    androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj2;
                    int changed = (Integer) obj3;
                    scope.getClass();
                    if (composer.p(changed & 1, (changed & 0x11) != 16 ? true : i != 0)) {
                        ComposeGroupMarker marker = androidx.compose.runtime.b.a_4;
                        DpValue.Companion dp = DpValue.companion;
                        // The modifiers nest in this order: 8.0F padding, a 36.0F size, a circular
                        // background in the theme's main color, then a 1.0F circular border in
                        // secondText at 0.2 alpha.
                        UiModifier sized = SizeModifiers.sized(ModifierExt.padding(UiModifier.Companion.INSTANCE, 8.0F), 36.0F);
                        // Colors are read from the theme through the composer on each run, so both
                        // fill and border follow the active palette.
                        long background = AppTheme.INSTANCE.getColors(composer, 0).main;
                        RoundShape shape = Shapes.circle;
                        UiModifier bordered = BorderModifiers.border(AppUtils.withColor(sized, background, shape), 1.0F, ColorValue.withAlpha(AppTheme.INSTANCE.getColors(composer, 0).secondText, 0.2F), shape);
                        ImageScaling.companion.getClass();
                        ScaleMode scale = ImageScaling.defaultScale;
                        // The image button receives block as its action, the bordered modifier and
                        // the default scale. The values 1572864 and 60 are passed through
                        // unchanged.
                        ImageButtons.imageButton(this.block, bordered, false, null, null, scale, composer, 1572864, 60);
                    } else {
                        composer.B();
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    ActionsScope scope = (ActionsScope) obj;
                    androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj2;
                    int changed = (Integer) obj3;
                    scope.getClass();
                    if (composer.p(changed & 1, (changed & 0x11) != 16 ? true : i != 0)) {
                        ComposeGroupMarker marker = androidx.compose.runtime.b.a_4;
                        String text = StringResources.stringResource(composer, R.string.to_cancel);
                        AppTheme.INSTANCE.getClass();
                        TextStyleValue style = AppTypography.body;
                        long color = AppTheme.INSTANCE.getColors(composer, 0).main;
                        DpValue.Companion dp = DpValue.companion;
                        // The cancel text gets 16.0F padding in the first slot and is made
                        // clickable with block. It is drawn in the main color with the body style,
                        // and most other text parameters stay at 0, 0L, null or false.
                        TextViews.text(text, ClickableModifiersKt.clickableDefault(ModifierExt.paddingDefault(UiModifier.Companion.INSTANCE, 16.0F, 0.0F, 0.0F, 0.0F, 14), false, null, null, this.block, 15), color,
                                0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 131064);
                    } else {
                        composer.B();
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    // Unlike the other cases, this one returns a UiModifier built fresh from
                    // UiModifier.Companion.INSTANCE. The incoming modifier is not read after the
                    // cast.
                    UiModifier modifier = (UiModifier) obj;
                    androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj2;
                    ((Integer) obj3).getClass();
                    // Each path through this case opens two groups with composer.J and closes both
                    // with composer.D, one inside the chosen branch and one before returning.
                    // Dropping either D would leave the opens and closes unbalanced.
                    composer.J(-756081143);
                    ComposeGroupMarker marker = androidx.compose.runtime.b.a_4;
                    ClickIndication indication = (ClickIndication) composer.j(Indications.LOCAL);
                    InteractionTracker tracker;
                    // A NodeIndication gets a null tracker. Any other value, including null, takes
                    // the else branch.
                    if (indication instanceof NodeIndication) {
                        composer.J(-1604682242);
                        composer.D();
                        tracker = null;
                    } else {
                        composer.J(-1604549624);
                        // A DefaultInteractionTracker is created and handed to composer.q only
                        // when composer.u returns androidx.compose.runtime.a.a_2.a. Otherwise the
                        // object returned by u is reused as the tracker.
                        Object remembered = composer.u();
                        if (remembered == androidx.compose.runtime.a.a_2.a) {
                            remembered = new DefaultInteractionTracker();
                            composer.q(remembered);
                        }
                        tracker = (InteractionTracker) remembered;
                        composer.D();
                    }
                    // The click is enabled (true), carries no label (null) and runs block.
                    UiModifier result = ClickableModifiersKt.clickable(UiModifier.Companion.INSTANCE, tracker, indication, true, null, this.block);
                    composer.D();
                    return result;
                }
            case 5:
                {
                    // Cases 5 to 9 cast their receiver to LazyItemReceiver and each emit one menu
                    // item.
                    LazyItemReceiver scope = (LazyItemReceiver) obj;
                    androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj2;
                    int changed = (Integer) obj3;
                    scope.getClass();
                    if (composer.p(changed & 1, (changed & 0x11) != 16 ? true : i != 0)) {
                        ComposeGroupMarker marker = androidx.compose.runtime.b.a_4;
                        // Cases 5, 6, 8 and 9 differ only in their string resource. Each passes
                        // block as the item action, 0L as the color and 28 as the last argument.
                        MenuItems.menuItem(StringResources.stringResource(composer, R.string.copy_push_dump), this.block, null, null, 0L, composer, 0, 28);
                    } else {
                        composer.B();
                    }
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    LazyItemReceiver scope = (LazyItemReceiver) obj;
                    androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj2;
                    int changed = (Integer) obj3;
                    scope.getClass();
                    if (composer.p(changed & 1, (changed & 0x11) != 16 ? true : i != 0)) {
                        ComposeGroupMarker marker = androidx.compose.runtime.b.a_4;
                        MenuItems.menuItem(StringResources.stringResource(composer, R.string.debug_info_remove_logs), this.block, null, null, 0L, composer, 0, 28);
                    } else {
                        composer.B();
                    }
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    LazyItemReceiver scope = (LazyItemReceiver) obj;
                    androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj2;
                    int changed = (Integer) obj3;
                    scope.getClass();
                    if (composer.p(changed & 1, (changed & 0x11) != 16 ? true : i != 0)) {
                        ComposeGroupMarker marker = androidx.compose.runtime.b.a_4;
                        String text = StringResources.stringResource(composer, R.string.close_application);
                        long color = AppTheme.INSTANCE.getColors(composer, 0).red;
                        // Unlike the other menu items, this one passes the theme's red color and
                        // 12 as the last argument.
                        MenuItems.menuItem(text, this.block, null, null, color, composer, 0, 12);
                    } else {
                        composer.B();
                    }
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    LazyItemReceiver scope = (LazyItemReceiver) obj;
                    androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj2;
                    int changed = (Integer) obj3;
                    scope.getClass();
                    if (composer.p(changed & 1, (changed & 0x11) != 16 ? true : i != 0)) {
                        ComposeGroupMarker marker = androidx.compose.runtime.b.a_4;
                        MenuItems.menuItem(StringResources.stringResource(composer, R.string.feature_toggles_title), this.block, null, null, 0L, composer, 0, 28);
                    } else {
                        composer.B();
                    }
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    LazyItemReceiver scope = (LazyItemReceiver) obj;
                    androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj2;
                    int changed = (Integer) obj3;
                    scope.getClass();
                    if (composer.p(changed & 1, (changed & 0x11) != 16 ? true : i != 0)) {
                        ComposeGroupMarker marker = androidx.compose.runtime.b.a_4;
                        MenuItems.menuItem(StringResources.stringResource(composer, R.string.update_auth), this.block, null, null, 0L, composer, 0, 28);
                    } else {
                        composer.B();
                    }
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    // Cases 0, 10 and 11 cast their receiver to ColumnReceiver.
                    ColumnReceiver scope = (ColumnReceiver) obj;
                    androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj2;
                    int changed = (Integer) obj3;
                    scope.getClass();
                    if (composer.p(changed & 1, (changed & 0x11) != 16 ? true : i != 0)) {
                        ComposeGroupMarker marker = androidx.compose.runtime.b.a_4;
                        DpValue.Companion dp = DpValue.companion;
                        // The panel button gets block and 4.0F in the fourth padding slot, the
                        // same padding as case 0's button.
                        GalleryAttachPanels.panelButton(block, ModifierExt.paddingDefault(UiModifier.Companion.INSTANCE, 0.0F, 0.0F, 0.0F, 4.0F, 7), composer, 48);
                    } else {
                        composer.B();
                    }
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    ColumnReceiver scope = (ColumnReceiver) obj;
                    androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj2;
                    int changed = (Integer) obj3;
                    scope.getClass();
                    // This guard is written without the ternary, but with i at 0 it has the same
                    // value as the guards in the other cases.
                    if (composer.p(changed & 1, (changed & 0x11) != 16)) {
                        ComposeGroupMarker marker = androidx.compose.runtime.b.a_4;
                        // Passes block straight to panelTile, with no modifier.
                        GalleryAttachPanels.panelTile(block, composer, 0);
                    } else {
                        composer.B();
                    }
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    DialogActionsScope scope = (DialogActionsScope) obj;
                    androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj2;
                    int changed = (Integer) obj3;
                    scope.getClass();
                    if (composer.p(changed & 1, (changed & 0x11) != 16 ? true : i != 0)) {
                        ComposeGroupMarker marker = androidx.compose.runtime.b.a_4;
                        // Same call as case 1, but with null text and 6 in place of 2.
                        DialogButtons.textButton(0, 6, this.block, null, composer, null);
                    } else {
                        composer.B();
                    }
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    DialogActionsScope scope = (DialogActionsScope) obj;
                    androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj2;
                    int changed = (Integer) obj3;
                    scope.getClass();
                    if (composer.p(changed & 1, (changed & 0x11) != 16 ? true : i != 0)) {
                        ComposeGroupMarker marker = androidx.compose.runtime.b.a_4;
                        String text = StringResources.stringResource(composer, R.string.password_recovery_success_confirm);
                        // Cases 13 and 14 mirror cases 1 and 12 using
                        // ActionButtonsKt.actionButton. Case 13 passes the
                        // password_recovery_success_confirm text and 2, and case 14 passes null
                        // text and 6.
                        ActionButtonsKt.actionButton(0, 2, this.block, null, composer, text);
                    } else {
                        composer.B();
                    }
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    DialogActionsScope scope = (DialogActionsScope) obj;
                    androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj2;
                    int changed = (Integer) obj3;
                    scope.getClass();
                    if (composer.p(changed & 1, (changed & 0x11) != 16 ? true : i != 0)) {
                        ComposeGroupMarker marker = androidx.compose.runtime.b.a_4;
                        ActionButtonsKt.actionButton(0, 6, this.block, null, composer, null);
                    } else {
                        composer.B();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Here the three arguments are a layout scope, the child measurable and packed
                    // constraints, rather than a scope, a composer and change bits.
                    LayoutScopeHandle layoutScope = (LayoutScopeHandle) obj;
                    ChildMeasurable measurable = (ChildMeasurable) obj2;
                    PackedConstraints constraints = (PackedConstraints) obj3;
                    // block runs on every measurement and must return a DpValue, otherwise this
                    // cast fails.
                    float minHeight = ((DpValue) block.invoke()).value;
                    long packed = constraints.packed;
                    DpValue.companion.getClass();
                    // Unspecified minimum height falls back to 0 px.
                    int height = ConstraintMath.constrainHeight(!DpValue.equalsValue(minHeight, DpValue.unspecified) ? layoutScope.roundToPx(minHeight) : i, packed);
                    // The height, already bounded by the incoming packed constraints, is placed in
                    // the third slot of a copy of those constraints before the child is measured.
                    // With an unspecified minimum, constrainHeight receives 0 and the packed
                    // value.
                    MeasuredChild child = measurable.measure(PackedConstraints.copyDefault(constraints.packed, 0, 0, height, 0, 11));
                    int childWidth = child.width;
                    int childHeight = child.height;
                    IndexedLambda placement = new IndexedLambda(17, child);
                    // The layout takes the child's measured width and height exactly, with an
                    // empty alignment map, and places the child through an IndexedLambda built
                    // with 17.
                    return layoutScope.layout(childWidth, childHeight, MapsKt.emptyMap(), placement);
                }
        }
    }
}
