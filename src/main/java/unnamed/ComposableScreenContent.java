/*
 * Backs many small composable lambdas with one Function2 class. The index given to the constructor
 * picks a branch of invoke, which casts its first argument to androidx.compose.runtime.a and
 * unboxes its second as an Integer flag word. Each branch passes bits of that flag word to
 * composer.p and then either draws content or calls composer.B(), and every branch returns
 * Unit.INSTANCE. The content ranges from single tinted icons to whole forms (encryption key,
 * login, title bar, server settings, search filters) built from fixed sample values. Their
 * callbacks are reused when composer.u() hands back a non-sentinel object, and otherwise are
 * created and passed to composer.q(). Beyond the composer, the only state shared between calls is
 * the static vector cache in ho6.a, which branch 6 fills on first use.
 */
package unnamed;

import io.ralravio.R;
import androidx.compose.runtime.a$a_2$a;

import io.ralravio.feature.encryptionkey.EncryptionKeyComposablesKt;
import io.ralravio.feature.encryptionkey.EncryptionKeyDefaults;
import io.ralravio.feature.encryptionkey.EncryptionKeyState;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.collections.immutable.PersistentList;
import kotlinx.collections.immutable.ExtensionsKt;

/**
 * Implements the raw Function2 interface, so both parameters arrive as Object and are cast inside
 * each branch. A first argument that is not an androidx.compose.runtime.a, or a second that is not
 * an Integer, throws ClassCastException. A null second argument throws NullPointerException when
 * it is unboxed.
 */
public final class ComposableScreenContent implements Function2 {
    /**
     * Branch selector read by invoke. Values 0 through 28 each have their own case, and any other
     * value, negative or above 28, runs the default branch with the search filter list.
     */
    public final int index;

    /**
     * Stores the selector without a range check, so a bad index only shows up later, when invoke
     * silently takes the default branch.
     */
    public ComposableScreenContent(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        // Sentinel that each remembering step compares by identity (==) with the value from
        // composer.u(). Only that exact object triggers creating a new callback, so a remembered
        // null would be cast and used as it is.
        a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
        // Base modifier that the icon branches size with v3a.i and that the default branch passes
        // through cd.M. Each branch derives its own modifier from it, so no branch changes what
        // another one sees.
        ln6.a modifier = ln6.a.b;
        // Never reassigned, so every `? true : fallback` below reduces to the plain comparison
        // `(changed & 3) != 2`. Branches with and without the ternary therefore behave the same.
        boolean fallback = false;
        // Each case is a self-contained block that redeclares composer and changed, so editing one
        // branch cannot affect the locals of another.
        switch (this.index) {
            case 0:
                {
                    // Casting here rather than before the switch means a wrong first argument
                    // fails only once a branch starts, and it fails the same way in every branch.
                    androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerObj;
                    // Unboxes the flag word. Only its two lowest bits are used in this branch.
                    int changed = (Integer) changedObj;
                    SheetIconSingletons singletons = SheetIconSingletons.INSTANCE;
                    // Worked values: changed 2 gives bit 0 = 0 and (2 & 3) != 2 false, so the else
                    // path runs. Changed 3 gives 1 and true, and changed 0 gives 0 and true.
                    // Changed 6 behaves like 2, because 6 & 3 is 2 and 6 & 1 is 0.
                    if (composer.p(changed & 1, (changed & 3) != 2)) {
                        mc7 traceMarker = androidx.compose.runtime.b.a_4;
                        // Looks up the arrow-up drawable through zj7.a and tints it with the
                        // theme's mainText colour. The colour is read from AppTheme on each run
                        // rather than cached, so a theme change is picked up the next time this
                        // branch draws.
                        bw4.b(zj7.a(DrawableIds3._ic_sheet_arrow_up_24, 0, composer), null, null,
                                AppTheme.INSTANCE.getColors(composer, 0).mainText, composer, 56, 4);
                    } else {
                        // The only call made when the gate fails. Nothing else in the branch runs,
                        // so the icon is not drawn again on that pass.
                        composer.B();
                    }
                    // Every branch ends with Unit.INSTANCE, so callers get no data back from
                    // invoke.
                    return Unit.INSTANCE;
                }
            // Draws exactly what branch 0 draws. The two indices are separate blocks, so a change
            // made to one leaves the other as it is.
            case 1:
                {
                    androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerObj;
                    int changed = (Integer) changedObj;
                    SheetIconSingletons singletons = SheetIconSingletons.INSTANCE;
                    if (composer.p(changed & 1, (changed & 3) != 2)) {
                        mc7 traceMarker = androidx.compose.runtime.b.a_4;
                        // Same drawable, tint and trailing constants as branch 0.
                        bw4.b(zj7.a(DrawableIds3._ic_sheet_arrow_up_24, 0, composer), null, null,
                                AppTheme.INSTANCE.getColors(composer, 0).mainText, composer, 56, 4);
                    } else {
                        composer.B();
                    }
                    return Unit.INSTANCE;
                }
            // Same pattern as the arrow branches, but with the 16-size close drawable instead of a
            // 24-size sheet arrow.
            case 2:
                {
                    androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerObj;
                    int changed = (Integer) changedObj;
                    SheetIconSingletons singletons = SheetIconSingletons.INSTANCE;
                    if (composer.p(changed & 1, (changed & 3) != 2)) {
                        mc7 traceMarker = androidx.compose.runtime.b.a_4;
                        // Uses DrawableIds3 for the resource, as branches 0 to 5 and 12 to 13 do,
                        // while branches 9, 10 and 14 read R.drawable directly.
                        bw4.b(zj7.a(DrawableIds3._ic_close_16, 0, composer), null, null,
                                AppTheme.INSTANCE.getColors(composer, 0).mainText, composer, 56, 4);
                    } else {
                        composer.B();
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerObj;
                    int changed = (Integer) changedObj;
                    SheetIconSingletons singletons = SheetIconSingletons.INSTANCE;
                    if (composer.p(changed & 1, (changed & 3) != 2)) {
                        mc7 traceMarker = androidx.compose.runtime.b.a_4;
                        // Arrow-down variant. Branches 12 and 13 draw the same drawable with the
                        // same tint and constants.
                        bw4.b(zj7.a(DrawableIds3._ic_sheet_arrow_down_24, 0, composer), null, null,
                                AppTheme.INSTANCE.getColors(composer, 0).mainText, composer, 56, 4);
                    } else {
                        composer.B();
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerObj;
                    int changed = (Integer) changedObj;
                    SheetIconSingletons singletons = SheetIconSingletons.INSTANCE;
                    if (composer.p(changed & 1, (changed & 3) != 2)) {
                        mc7 traceMarker = androidx.compose.runtime.b.a_4;
                        // Pencil drawable with the same mainText tint as the sheet arrows.
                        bw4.b(zj7.a(DrawableIds3._ic_pencil_24, 0, composer), null, null,
                                AppTheme.INSTANCE.getColors(composer, 0).mainText, composer, 56, 4);
                    } else {
                        composer.B();
                    }
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerObj;
                    int changed = (Integer) changedObj;
                    SheetIconSingletons singletons = SheetIconSingletons.INSTANCE;
                    if (composer.p(changed & 1, (changed & 3) != 2)) {
                        mc7 traceMarker = androidx.compose.runtime.b.a_4;
                        // The only icon branch tinted with the theme's red colour. All other bw4.b
                        // icon branches use mainText or secondText2.
                        bw4.b(zj7.a(DrawableIds3._ic_trash_24, 0, composer), null, null,
                                AppTheme.INSTANCE.getColors(composer, 0).red, composer, 56, 4);
                    } else {
                        composer.B();
                    }
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerObj;
                    int changed = (Integer) changedObj;
                    EncryptionKeyDefaults encryptionKeyDefaults = EncryptionKeyDefaults.INSTANCE;
                    // Uses the ternary form. Because fallback is false, it gates exactly as branch
                    // 0 does.
                    if (composer.p(changed & 1, (changed & 3) != 2 ? true : fallback)) {
                        mc7 traceMarker = androidx.compose.runtime.b.a_4;
                        // Reads the static cache first. When ho6.a is already set, the whole
                        // builder block is skipped and the stored vector is drawn.
                        gz4 icon = ho6.a;
                        // Builds the three-dot vertical icon once and caches it
                        if (icon == null) {
                            d73.a dpCompanion = d73.b;
                            // The builder gets the vector name, four 24.0F values and fixed
                            // trailing constants. The path built below is then handed to it before
                            // builder.b() produces the vector.
                            gz4.a builder = new gz4.a("Filled.MoreVert", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96,
                                    null);
                            int fillType = yob.a;
                            // Calling getClass() on r02.b throws NullPointerException if that
                            // field is null, so this step also stops the build before r02.c is
                            // read.
                            r02.b.getClass();
                            // Fill colour taken from r02.c and wrapped in an i9a together with a
                            // null second argument.
                            long fillColor = r02.c;
                            i9a fill = new i9a(fillColor, null);
                            // As with r02.b, these getClass() calls only dereference the static
                            // fields. The value kept from them is eia.c.
                            cia.a.getClass();
                            eia.a.getClass();
                            int strokeJoin = eia.c;
                            // The path is built as three groups of the same shape. Each group
                            // opens with path.d at x 12.0F (y 8.0F, then 10.0F, then 16.0F), adds
                            // one bp7.k node, makes three path.e calls and closes with path.a().
                            po7 path = new po7();
                            path.d(12.0F, 8.0F);
                            bp7.k curve = new bp7.k(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                            // nodes refers to the same list object as path.a, so bp7.k nodes added
                            // through it land in order between the path's own calls. Adding them
                            // anywhere else would reorder the path.
                            ArrayList<bp7> nodes = path.a;
                            // Added right after the first path.d and before the three path.e
                            // calls. Its six values are 1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F.
                            nodes.add(curve);
                            path.e(-0.9F, -2.0F, -2.0F, -2.0F);
                            path.e(-2.0F, 0.9F, -2.0F, 2.0F);
                            path.e(0.9F, 2.0F, 2.0F, 2.0F);
                            path.a();
                            // The second group mirrors the first group's signs on its bp7.k node:
                            // it starts with -1.1F instead of 1.1F.
                            path.d(12.0F, 10.0F);
                            // Same six values as the third group's node, so the second and third
                            // groups differ only in their starting y, 10.0F versus 16.0F.
                            nodes.add(new bp7.k(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F));
                            path.e(0.9F, 2.0F, 2.0F, 2.0F);
                            path.e(2.0F, -0.9F, 2.0F, -2.0F);
                            path.e(-0.9F, -2.0F, -2.0F, -2.0F);
                            path.a();
                            // The third group starts at y 16.0F. Its node and path.e values are
                            // identical to the second group's.
                            path.d(12.0F, 16.0F);
                            nodes.add(new bp7.k(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F));
                            path.e(0.9F, 2.0F, 2.0F, 2.0F);
                            path.e(2.0F, -0.9F, 2.0F, -2.0F);
                            path.e(-0.9F, -2.0F, -2.0F, -2.0F);
                            path.a();
                            ((gz4.a) null).a(builder, nodes, fill, strokeJoin);
                            // builder.b() produces the finished gz4 after all three groups are in
                            // the node list.
                            icon = builder.b();
                            // Publishes the built vector to the static cache, so later calls to
                            // this branch in the same process skip the builder.
                            ho6.a = icon;
                        }
                        // Draws the cached gz4 through bw4.a rather than bw4.b, tinted with the
                        // secondText colour.
                        bw4.a(icon, null, null, AppTheme.INSTANCE.getColors(composer, 0).secondText, composer, 48, 4);
                    } else {
                        composer.B();
                    }
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerObj;
                    int changed = (Integer) changedObj;
                    EncryptionKeyDefaults encryptionKeyDefaults = EncryptionKeyDefaults.INSTANCE;
                    if (composer.p(changed & 1, (changed & 3) != 2 ? true : fallback)) {
                        mc7 traceMarker = androidx.compose.runtime.b.a_4;
                        // Passes EncryptionKeyState.Actions.instance as the first argument, where
                        // branch 8 passes a Key. This branch also passes true in the eighth
                        // position, where branch 8 passes false.
                        EncryptionKeyState.Actions actions = EncryptionKeyState.Actions.instance;
                        // Remembering pattern used in all form branches. If composer.u() returns
                        // the empty sentinel, a new callback is built and handed to composer.q;
                        // otherwise the returned object is cast and reused.
                        Object remembered1 = composer.u();
                        if (remembered1 == empty) {
                            // The integer argument picks which PreviewCallback variant is built.
                            // This branch uses 4 and 5, while branch 8 uses 0 to 3, so each call
                            // site gets its own value.
                            remembered1 = new PreviewCallback(4);
                            composer.q(remembered1);
                        }
                        Function0 firstAction = (Function0) remembered1;
                        Object remembered2 = composer.u();
                        // The five composer.u() reads run in a fixed order matching the five
                        // arguments. Reordering or skipping one read would pair stored objects
                        // with the wrong casts.
                        if (remembered2 == empty) {
                            remembered2 = new PreviewCallback(5);
                            composer.q(remembered2);
                        }
                        Function0 secondAction = (Function0) remembered2;
                        Object remembered3 = composer.u();
                        if (remembered3 == empty) {
                            // Uses PreviewCallbackExtra with 28 and 29, a different class from the
                            // PreviewCallback values, for the third and fourth actions.
                            remembered3 = new PreviewCallbackExtra(28);
                            composer.q(remembered3);
                        }
                        Function0 thirdAction = (Function0) remembered3;
                        Object remembered4 = composer.u();
                        if (remembered4 == empty) {
                            remembered4 = new PreviewCallbackExtra(29);
                            composer.q(remembered4);
                        }
                        Function0 fourthAction = (Function0) remembered4;
                        Object remembered5 = composer.u();
                        if (remembered5 == empty) {
                            // The fifth remembered object is a PreviewValueCallback and is cast to
                            // Function1 at the call, unlike the four Function0 actions.
                            remembered5 = new PreviewValueCallback(11);
                            composer.q(remembered5);
                        }
                        // The arguments line up in the order the five remembered objects were
                        // read. The trailing integers are fixed constants passed with every call.
                        EncryptionKeyComposablesKt.EncryptionKeyContent(actions, firstAction, secondAction,
                                thirdAction, fourthAction, (Function1) remembered5, null, true, null, composer, 12807606, 320);
                    } else {
                        composer.B();
                    }
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerObj;
                    int changed = (Integer) changedObj;
                    EncryptionKeyDefaults encryptionKeyDefaults = EncryptionKeyDefaults.INSTANCE;
                    if (composer.p(changed & 1, (changed & 3) != 2)) {
                        mc7 traceMarker = androidx.compose.runtime.b.a_4;
                        // A fresh Key is built on every pass through this branch; only the
                        // callbacks go through the remembering steps.
                        KeyStatus.Default status = KeyStatus.Default.INSTANCE;
                        // The key carries the fixed ID "123" and the Default status object. The
                        // second string is a fixed sample label.
                        EncryptionKeyState.Key key = new EncryptionKeyState.Key("123",
                                "MacOS Macintosh X 10.15.7/Chrome", status);
                        Object remembered1 = composer.u();
                        if (remembered1 == empty) {
                            // This branch uses PreviewCallback 0 through 3 for its four actions,
                            // in ascending order.
                            remembered1 = new PreviewCallback(0);
                            composer.q(remembered1);
                        }
                        Function0 firstAction = (Function0) remembered1;
                        Object remembered2 = composer.u();
                        if (remembered2 == empty) {
                            remembered2 = new PreviewCallback(1);
                            composer.q(remembered2);
                        }
                        Function0 secondAction = (Function0) remembered2;
                        Object remembered3 = composer.u();
                        if (remembered3 == empty) {
                            remembered3 = new PreviewCallback(2);
                            composer.q(remembered3);
                        }
                        Function0 thirdAction = (Function0) remembered3;
                        Object remembered4 = composer.u();
                        if (remembered4 == empty) {
                            remembered4 = new PreviewCallback(3);
                            composer.q(remembered4);
                        }
                        Function0 fourthAction = (Function0) remembered4;
                        Object remembered5 = composer.u();
                        if (remembered5 == empty) {
                            // Value callback 12, where branch 7 uses 11. Each remembered slot gets
                            // a distinct instance.
                            remembered5 = new PreviewValueCallback(12);
                            composer.q(remembered5);
                        }
                        // Passes false in the eighth position and different trailing constants
                        // from branch 7, which also passes the Actions object.
                        EncryptionKeyComposablesKt.EncryptionKeyContent(key, firstAction, secondAction, thirdAction,
                                fourthAction, (Function1) remembered5, null, false, null, composer, 224696, 448);
                    } else {
                        composer.B();
                    }
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerObj;
                    int changed = (Integer) changedObj;
                    ImageViewerSingletons singletons = ImageViewerSingletons.INSTANCE;
                    if (composer.p(changed & 1, (changed & 3) != 2)) {
                        mc7 traceMarker = androidx.compose.runtime.b.a_4;
                        // Unlike the sheet icons, the second argument here is not null: it comes
                        // from ks2.J with R.string.image_viewer_back. The trailing constants also
                        // differ (8, 4).
                        bw4.b(zj7.a(R.drawable._ic_back_28, 0, composer),
                                ks2.J(composer, R.string.image_viewer_back), null,
                                AppTheme.INSTANCE.getColors(composer, 0).mainText, composer, 8, 4);
                    } else {
                        composer.B();
                    }
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerObj;
                    int changed = (Integer) changedObj;
                    ImageViewerSingletons singletons = ImageViewerSingletons.INSTANCE;
                    if (composer.p(changed & 1, (changed & 3) != 2)) {
                        mc7 traceMarker = androidx.compose.runtime.b.a_4;
                        // Same structure as branch 9 with the more drawable and the
                        // R.string.image_viewer_more string.
                        bw4.b(zj7.a(R.drawable._ic_more_28, 0, composer),
                                ks2.J(composer, R.string.image_viewer_more), null,
                                AppTheme.INSTANCE.getColors(composer, 0).mainText, composer, 8, 4);
                    } else {
                        composer.B();
                    }
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerObj;
                    int changed = (Integer) changedObj;
                    SheetHeaderSingletons singletons = SheetHeaderSingletons.INSTANCE;
                    // Only the gate and the trace marker read are present here. The passing path
                    // makes no further call, and the failing path calls composer.B() as elsewhere.
                    if (composer.p(changed & 1, (changed & 3) != 2 ? true : fallback)) {
                        mc7 traceMarker = androidx.compose.runtime.b.a_4;
                    } else {
                        composer.B();
                    }
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerObj;
                    int changed = (Integer) changedObj;
                    SheetHeaderSingletons singletons = SheetHeaderSingletons.INSTANCE;
                    if (composer.p(changed & 1, (changed & 3) != 2)) {
                        mc7 traceMarker = androidx.compose.runtime.b.a_4;
                        // Same drawable, tint and constants as branch 3.
                        bw4.b(zj7.a(DrawableIds3._ic_sheet_arrow_down_24, 0, composer), null, null,
                                AppTheme.INSTANCE.getColors(composer, 0).mainText, composer, 56, 4);
                    } else {
                        composer.B();
                    }
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerObj;
                    int changed = (Integer) changedObj;
                    SheetHeaderSingletons singletons = SheetHeaderSingletons.INSTANCE;
                    if (composer.p(changed & 1, (changed & 3) != 2)) {
                        mc7 traceMarker = androidx.compose.runtime.b.a_4;
                        // Same drawable, tint and constants as branches 3 and 12.
                        bw4.b(zj7.a(DrawableIds3._ic_sheet_arrow_down_24, 0, composer), null, null,
                                AppTheme.INSTANCE.getColors(composer, 0).mainText, composer, 56, 4);
                    } else {
                        composer.B();
                    }
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerObj;
                    int changed = (Integer) changedObj;
                    TitleBarSingletons singletons = TitleBarSingletons.INSTANCE;
                    if (composer.p(changed & 1, (changed & 3) != 2)) {
                        mc7 traceMarker = androidx.compose.runtime.b.a_4;
                        // Reads the 28-size cross from R.drawable, tinted mainText, with the 56, 4
                        // constants used by the sheet icons.
                        bw4.b(zj7.a(R.drawable._ic_cross_28, 0, composer), null, null,
                                AppTheme.INSTANCE.getColors(composer, 0).mainText, composer, 56, 4);
                    } else {
                        composer.B();
                    }
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerObj;
                    int changed = (Integer) changedObj;
                    TitleBarSingletons singletons = TitleBarSingletons.INSTANCE;
                    if (composer.p(changed & 1, (changed & 3) != 2 ? true : fallback)) {
                        mc7 traceMarker = androidx.compose.runtime.b.a_4;
                        // Remembers a single callback, PreviewCallback 6, which becomes the
                        // TitleBar's first argument.
                        Object remembered1 = composer.u();
                        if (remembered1 == empty) {
                            remembered1 = new PreviewCallback(6);
                            composer.q(remembered1);
                        }
                        // Passes a fixed 63-character title together with the static startContent
                        // and endContent fields of TitleBarSingletons. Those slot contents come
                        // from outside this branch.
                        TitleBarKt.TitleBar((Function0) remembered1, null,
                                "Very long title very long title very long title very long title",
                                TitleBarSingletons.startContent, TitleBarSingletons.endContent, composer, 28038, 2);
                    } else {
                        composer.B();
                    }
                    return Unit.INSTANCE;
                }
            case 16:
                {
                    androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerObj;
                    int changed = (Integer) changedObj;
                    CloseIconSingletons singletons = CloseIconSingletons.INSTANCE;
                    if (composer.p(changed & 1, (changed & 3) != 2 ? true : fallback)) {
                        mc7 traceMarker = androidx.compose.runtime.b.a_4;
                        gz4.b vectorCompanion = gz4.k;
                        // Loads the 16-size cross as a gz4 through dpb.b, then draws it with
                        // bw4.a, sized by v3a.i to 16.0F and tinted with secondText. Branches 17
                        // to 19 and 23 to 26 repeat these exact steps.
                        gz4 crossIcon = dpb.b(R.drawable._ic_cross_16, 6, composer);
                        long tint = AppTheme.INSTANCE.getColors(composer, 0).secondText;
                        d73.a dpCompanion = d73.b;
                        bw4.a(crossIcon, null, v3a.i(modifier, 16.0F), tint, composer, 432, 0);
                    } else {
                        composer.B();
                    }
                    return Unit.INSTANCE;
                }
            case 17:
                {
                    androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerObj;
                    int changed = (Integer) changedObj;
                    CloseIconSingletons singletons = CloseIconSingletons.INSTANCE;
                    if (composer.p(changed & 1, (changed & 3) != 2 ? true : fallback)) {
                        mc7 traceMarker = androidx.compose.runtime.b.a_4;
                        gz4.b vectorCompanion = gz4.k;
                        // Identical to branch 16.
                        gz4 crossIcon = dpb.b(R.drawable._ic_cross_16, 6, composer);
                        long tint = AppTheme.INSTANCE.getColors(composer, 0).secondText;
                        d73.a dpCompanion = d73.b;
                        bw4.a(crossIcon, null, v3a.i(modifier, 16.0F), tint, composer, 432, 0);
                    } else {
                        composer.B();
                    }
                    return Unit.INSTANCE;
                }
            case 18:
                {
                    androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerObj;
                    int changed = (Integer) changedObj;
                    CloseIconSingletons singletons = CloseIconSingletons.INSTANCE;
                    if (composer.p(changed & 1, (changed & 3) != 2 ? true : fallback)) {
                        mc7 traceMarker = androidx.compose.runtime.b.a_4;
                        gz4.b vectorCompanion = gz4.k;
                        // Identical to branch 16.
                        gz4 crossIcon = dpb.b(R.drawable._ic_cross_16, 6, composer);
                        long tint = AppTheme.INSTANCE.getColors(composer, 0).secondText;
                        d73.a dpCompanion = d73.b;
                        bw4.a(crossIcon, null, v3a.i(modifier, 16.0F), tint, composer, 432, 0);
                    } else {
                        composer.B();
                    }
                    return Unit.INSTANCE;
                }
            case 19:
                {
                    androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerObj;
                    int changed = (Integer) changedObj;
                    LoginSingletons singletons = LoginSingletons.INSTANCE;
                    if (composer.p(changed & 1, (changed & 3) != 2 ? true : fallback)) {
                        mc7 traceMarker = androidx.compose.runtime.b.a_4;
                        gz4.b vectorCompanion = gz4.k;
                        // Same steps as branch 16, under the LoginSingletons holder instead of
                        // CloseIconSingletons.
                        gz4 crossIcon = dpb.b(R.drawable._ic_cross_16, 6, composer);
                        long tint = AppTheme.INSTANCE.getColors(composer, 0).secondText;
                        d73.a dpCompanion = d73.b;
                        bw4.a(crossIcon, null, v3a.i(modifier, 16.0F), tint, composer, 432, 0);
                    } else {
                        composer.B();
                    }
                    return Unit.INSTANCE;
                }
            case 20:
                {
                    androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerObj;
                    int changed = (Integer) changedObj;
                    LoginSingletons singletons = LoginSingletons.INSTANCE;
                    if (composer.p(changed & 1, (changed & 3) != 2 ? true : fallback)) {
                        mc7 traceMarker = androidx.compose.runtime.b.a_4;
                        // Empty first and second strings. The mask 24 (binary 11000) follows the
                        // Kotlin default-argument convention: bits 3 and 4 are set, so the two
                        // trailing nulls are replaced by the constructor's declared defaults.
                        LoginViewState loginViewState = new LoginViewState("", "", false, null, null, 24, null);
                        Object remembered1 = composer.u();
                        if (remembered1 == empty) {
                            // Read order is callback 14, value callbacks 17 and 18, then callbacks
                            // 15 and 16. Only the order of the reads decides which LoginForm slot
                            // each object fills.
                            remembered1 = new PreviewCallback(14);
                            composer.q(remembered1);
                        }
                        Function0 firstAction = (Function0) remembered1;
                        Object remembered2 = composer.u();
                        if (remembered2 == empty) {
                            remembered2 = new PreviewValueCallback(17);
                            composer.q(remembered2);
                        }
                        Function1 firstInputHandler = (Function1) remembered2;
                        Object remembered3 = composer.u();
                        if (remembered3 == empty) {
                            remembered3 = new PreviewValueCallback(18);
                            composer.q(remembered3);
                        }
                        Function1 secondInputHandler = (Function1) remembered3;
                        Object remembered4 = composer.u();
                        if (remembered4 == empty) {
                            remembered4 = new PreviewCallback(15);
                            composer.q(remembered4);
                        }
                        Function0 secondAction = (Function0) remembered4;
                        Object remembered5 = composer.u();
                        if (remembered5 == empty) {
                            remembered5 = new PreviewCallback(16);
                            composer.q(remembered5);
                        }
                        // Two Function0 actions sandwich the two Function1 handlers. The last
                        // Function0 is cast inline, and the null in the seventh position is passed
                        // unchanged.
                        LoginFormKt.LoginForm(loginViewState, firstAction, firstInputHandler, secondInputHandler,
                                secondAction, (Function0) remembered5, null, composer, 224688);
                    } else {
                        composer.B();
                    }
                    return Unit.INSTANCE;
                }
            case 21:
                {
                    androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerObj;
                    int changed = (Integer) changedObj;
                    LoginSingletons singletons = LoginSingletons.INSTANCE;
                    if (composer.p(changed & 1, (changed & 3) != 2 ? true : fallback)) {
                        mc7 traceMarker = androidx.compose.runtime.b.a_4;
                        // Same constructor and mask 24 as branch 20, but with non-empty sample
                        // first and second strings, so only the field contents differ.
                        LoginViewState loginViewState = new LoginViewState("demo.user@mail.example", "123456789",
                                false, null, null, 24, null);
                        Object remembered1 = composer.u();
                        if (remembered1 == empty) {
                            // This branch's ids are callbacks 11, 12 and 13 and value callbacks 15
                            // and 16, following the same slot order as branch 20.
                            remembered1 = new PreviewCallback(11);
                            composer.q(remembered1);
                        }
                        Function0 firstAction = (Function0) remembered1;
                        Object remembered2 = composer.u();
                        if (remembered2 == empty) {
                            remembered2 = new PreviewValueCallback(15);
                            composer.q(remembered2);
                        }
                        Function1 firstInputHandler = (Function1) remembered2;
                        Object remembered3 = composer.u();
                        if (remembered3 == empty) {
                            remembered3 = new PreviewValueCallback(16);
                            composer.q(remembered3);
                        }
                        Function1 secondInputHandler = (Function1) remembered3;
                        Object remembered4 = composer.u();
                        if (remembered4 == empty) {
                            remembered4 = new PreviewCallback(12);
                            composer.q(remembered4);
                        }
                        Function0 secondAction = (Function0) remembered4;
                        Object remembered5 = composer.u();
                        if (remembered5 == empty) {
                            remembered5 = new PreviewCallback(13);
                            composer.q(remembered5);
                        }
                        LoginFormKt.LoginForm(loginViewState, firstAction, firstInputHandler, secondInputHandler,
                                secondAction, (Function0) remembered5, null, composer, 224688);
                    } else {
                        composer.B();
                    }
                    return Unit.INSTANCE;
                }
            case 22:
                {
                    androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerObj;
                    int changed = (Integer) changedObj;
                    LoginSingletons singletons = LoginSingletons.INSTANCE;
                    if (composer.p(changed & 1, (changed & 3) != 2 ? true : fallback)) {
                        mc7 traceMarker = androidx.compose.runtime.b.a_4;
                        // Uses the five-argument constructor with no mask. The fourth and fifth
                        // fields get fixed escaped strings here instead of declared defaults,
                        // unlike branches 20 and 21.
                        LoginViewState loginViewState = new LoginViewState("fefdcscscs", "", false,
                                "* \u0412\u0432\u0435\u0434\u0438\u0442\u0435 \u0434\u0435\u0439\u0441\u0442\u0432\u0438\u0442\u0435\u043b\u044c\u043d\u044b\u0439 \u0430\u0434\u0440\u0435\u0441 \u044d\u043b. \u043f\u043e\u0447\u0442\u044b",
                                "* \u0412\u0432\u0435\u0434\u0438\u0442\u0435 \u0442\u0435\u043a\u0443\u0449\u0438\u0439 \u043f\u0430\u0440\u043e\u043b\u044c");
                        Object remembered1 = composer.u();
                        if (remembered1 == empty) {
                            // Callbacks 8, 9 and 10 and value callbacks 13 and 14, in the same
                            // slot order as the other login branches.
                            remembered1 = new PreviewCallback(8);
                            composer.q(remembered1);
                        }
                        Function0 firstAction = (Function0) remembered1;
                        Object remembered2 = composer.u();
                        if (remembered2 == empty) {
                            remembered2 = new PreviewValueCallback(13);
                            composer.q(remembered2);
                        }
                        Function1 firstInputHandler = (Function1) remembered2;
                        Object remembered3 = composer.u();
                        if (remembered3 == empty) {
                            remembered3 = new PreviewValueCallback(14);
                            composer.q(remembered3);
                        }
                        Function1 secondInputHandler = (Function1) remembered3;
                        Object remembered4 = composer.u();
                        if (remembered4 == empty) {
                            remembered4 = new PreviewCallback(9);
                            composer.q(remembered4);
                        }
                        Function0 secondAction = (Function0) remembered4;
                        Object remembered5 = composer.u();
                        if (remembered5 == empty) {
                            remembered5 = new PreviewCallback(10);
                            composer.q(remembered5);
                        }
                        LoginFormKt.LoginForm(loginViewState, firstAction, firstInputHandler, secondInputHandler,
                                secondAction, (Function0) remembered5, null, composer, 224688);
                    } else {
                        composer.B();
                    }
                    return Unit.INSTANCE;
                }
            case 23:
                {
                    androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerObj;
                    int changed = (Integer) changedObj;
                    ServerSettingsSingletons singletons = ServerSettingsSingletons.INSTANCE;
                    if (composer.p(changed & 1, (changed & 3) != 2 ? true : fallback)) {
                        mc7 traceMarker = androidx.compose.runtime.b.a_4;
                        gz4.b vectorCompanion = gz4.k;
                        // Identical to branch 16 apart from the ServerSettingsSingletons holder.
                        // Branches 24 to 26 repeat these steps.
                        gz4 crossIcon = dpb.b(R.drawable._ic_cross_16, 6, composer);
                        long tint = AppTheme.INSTANCE.getColors(composer, 0).secondText;
                        d73.a dpCompanion = d73.b;
                        bw4.a(crossIcon, null, v3a.i(modifier, 16.0F), tint, composer, 432, 0);
                    } else {
                        composer.B();
                    }
                    return Unit.INSTANCE;
                }
            case 24:
                {
                    androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerObj;
                    int changed = (Integer) changedObj;
                    ServerSettingsSingletons singletons = ServerSettingsSingletons.INSTANCE;
                    if (composer.p(changed & 1, (changed & 3) != 2 ? true : fallback)) {
                        mc7 traceMarker = androidx.compose.runtime.b.a_4;
                        gz4.b vectorCompanion = gz4.k;
                        // Identical to branch 23.
                        gz4 crossIcon = dpb.b(R.drawable._ic_cross_16, 6, composer);
                        long tint = AppTheme.INSTANCE.getColors(composer, 0).secondText;
                        d73.a dpCompanion = d73.b;
                        bw4.a(crossIcon, null, v3a.i(modifier, 16.0F), tint, composer, 432, 0);
                    } else {
                        composer.B();
                    }
                    return Unit.INSTANCE;
                }
            case 25:
                {
                    androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerObj;
                    int changed = (Integer) changedObj;
                    ServerSettingsSingletons singletons = ServerSettingsSingletons.INSTANCE;
                    if (composer.p(changed & 1, (changed & 3) != 2 ? true : fallback)) {
                        mc7 traceMarker = androidx.compose.runtime.b.a_4;
                        gz4.b vectorCompanion = gz4.k;
                        // Identical to branch 23.
                        gz4 crossIcon = dpb.b(R.drawable._ic_cross_16, 6, composer);
                        long tint = AppTheme.INSTANCE.getColors(composer, 0).secondText;
                        d73.a dpCompanion = d73.b;
                        bw4.a(crossIcon, null, v3a.i(modifier, 16.0F), tint, composer, 432, 0);
                    } else {
                        composer.B();
                    }
                    return Unit.INSTANCE;
                }
            case 26:
                {
                    androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerObj;
                    int changed = (Integer) changedObj;
                    ServerSettingsSingletons singletons = ServerSettingsSingletons.INSTANCE;
                    if (composer.p(changed & 1, (changed & 3) != 2 ? true : fallback)) {
                        mc7 traceMarker = androidx.compose.runtime.b.a_4;
                        gz4.b vectorCompanion = gz4.k;
                        // Identical to branch 23.
                        gz4 crossIcon = dpb.b(R.drawable._ic_cross_16, 6, composer);
                        long tint = AppTheme.INSTANCE.getColors(composer, 0).secondText;
                        d73.a dpCompanion = d73.b;
                        bw4.a(crossIcon, null, v3a.i(modifier, 16.0F), tint, composer, 432, 0);
                    } else {
                        composer.B();
                    }
                    return Unit.INSTANCE;
                }
            case 27:
                {
                    androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerObj;
                    int changed = (Integer) changedObj;
                    ServerSettingsSingletons singletons = ServerSettingsSingletons.INSTANCE;
                    if (composer.p(changed & 1, (changed & 3) != 2 ? true : fallback)) {
                        mc7 traceMarker = androidx.compose.runtime.b.a_4;
                        // Four fixed address strings, six false flags, then mask 1008. In binary
                        // that is 1111110000, so bits 4 through 9 are set and all six flags come
                        // from the constructor's declared defaults, not from the false values
                        // written here.
                        ServerConfig serverConfig = new ServerConfig("https://api.host.example/",
                                "https://files.host.example/", "wss://socket.host.example/",
                                "https://app.host.example/", false, false, false, false, false, false, 1008, null);
                        Object remembered1 = composer.u();
                        if (remembered1 == empty) {
                            // Two Function0 callbacks, 17 and 18, are read first. They become the
                            // second and third arguments of ServerSettings.
                            remembered1 = new PreviewCallback(17);
                            composer.q(remembered1);
                        }
                        Function0 firstAction = (Function0) remembered1;
                        Object remembered2 = composer.u();
                        if (remembered2 == empty) {
                            remembered2 = new PreviewCallback(18);
                            composer.q(remembered2);
                        }
                        Function0 secondAction = (Function0) remembered2;
                        Object remembered3 = composer.u();
                        if (remembered3 == empty) {
                            // Value callbacks 20, 21 and 22 fill the three input-handler slots.
                            // The sixth read, value callback 19, goes last and is cast inline at
                            // the call.
                            remembered3 = new PreviewValueCallback(20);
                            composer.q(remembered3);
                        }
                        Function1 firstInputHandler = (Function1) remembered3;
                        Object remembered4 = composer.u();
                        if (remembered4 == empty) {
                            remembered4 = new PreviewValueCallback(21);
                            composer.q(remembered4);
                        }
                        Function1 secondInputHandler = (Function1) remembered4;
                        Object remembered5 = composer.u();
                        if (remembered5 == empty) {
                            remembered5 = new PreviewValueCallback(22);
                            composer.q(remembered5);
                        }
                        Function1 thirdInputHandler = (Function1) remembered5;
                        Object remembered6 = composer.u();
                        if (remembered6 == empty) {
                            remembered6 = new PreviewValueCallback(19);
                            composer.q(remembered6);
                        }
                        // Argument order mirrors the read order: config, two actions, three
                        // handlers, the remembered Function1, then null and the composer.
                        ServerSettingsKt.ServerSettings(serverConfig, firstAction, secondAction, firstInputHandler,
                                secondInputHandler, thirdInputHandler, (Function1) remembered6, null, composer, 1797552);
                    } else {
                        composer.B();
                    }
                    return Unit.INSTANCE;
                }
            case 28:
                {
                    androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerObj;
                    int changed = (Integer) changedObj;
                    SearchFilterSingletons singletons = SearchFilterSingletons.INSTANCE;
                    if (composer.p(changed & 1, (changed & 3) != 2)) {
                        mc7 traceMarker = androidx.compose.runtime.b.a_4;
                        // Starts from the base modifier sized to SearchFiltersKt.avatarSize. The
                        // icon inside is sized separately to avatarIconSize.
                        ln6 sizedModifier = v3a.i(modifier, SearchFiltersKt.avatarSize);
                        lc9 shape = mc9.a;
                        // The same mc9.a shape is used for the ju6.m step and again for the 1.0F
                        // border below, so the border edge and the shaped background follow one
                        // outline.
                        ln6 backgroundModifier = ju6.g(ju6.m(sizedModifier, shape),
                                AppTheme.INSTANCE.getColors(composer, 0).background2, ry8.a);
                        d73.a dpCompanion = d73.b;
                        ln6 borderedModifier = og0.a(backgroundModifier, 1.0F,
                                AppTheme.INSTANCE.getColors(composer, 0).separator, shape);
                        ea.a_4.getClass();
                        // Measure policy built from ea.a.f and false. It is stored into the node
                        // below along with the local map and key hash.
                        lb6 measurePolicy = ai0.d(ea.a.f, false);
                        // Long.hashCode folds the 64-bit key into an int by XOR of its high and
                        // low halves. For example, 0x0000_0001_0000_0002 gives 1 ^ 2 = 3.
                        int compositeKeyHash = Long.hashCode(composer.k());
                        dq7 localMap = composer.m();
                        // The bordered modifier is resolved against the composer here and written
                        // into the node last, after the policy, local map and key hash.
                        ln6 materializedModifier = n92.c(borderedModifier, composer);
                        i92.G.getClass();
                        Function0 nodeFactory = i92.a.b;
                        // Emits the box layout node that hosts the users icon
                        if (composer.i() == null) {
                            // If cd.F() returns instead of throwing, `throw null` raises a
                            // NullPointerException, so no path continues past this check with a
                            // null composer.i().
                            cd.F();
                            throw null;
                        }
                        composer.z();
                        // Exactly one of the two calls runs: composer.w receives nodeFactory when
                        // composer.f() is true, otherwise composer.o() is called.
                        if (composer.f()) {
                            composer.w(nodeFactory);
                        } else {
                            composer.o();
                        }
                        // The four khb.b calls and the single khb.a call target distinct i92.a
                        // fields. The node setup finishes before the icon is drawn.
                        khb.b(i92.a.f, composer, measurePolicy);
                        khb.b(i92.a.e, composer, localMap);
                        Integer keyHash = compositeKeyHash;
                        khb.b(i92.a.g, composer, keyHash);
                        khb.a(i92.a.h, composer);
                        khb.b(i92.a.d, composer, materializedModifier);
                        // The users drawable is tinted with secondText2 and drawn between the node
                        // setup and composer.r(). It therefore sits inside the box that the
                        // existing comment describes.
                        vj7 usersPainter = zj7.a(R.drawable.ic_users, 0, composer);
                        long iconTint = AppTheme.INSTANCE.getColors(composer, 0).secondText2;
                        bw4.b(usersPainter, null, v3a.i(modifier, SearchFiltersKt.avatarIconSize), iconTint, composer,
                                440, 0);
                        // Must follow the icon call: moving it earlier would leave the icon
                        // outside the box that composer.z() began.
                        composer.r();
                    } else {
                        composer.B();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerObj;
                    int changed = (Integer) changedObj;
                    SearchFilterSingletons singletons = SearchFilterSingletons.INSTANCE;
                    // Reached for index 29 and for any value outside 0 to 28, including negative
                    // ones.
                    if (composer.p(changed & 1, (changed & 3) != 2)) {
                        mc7 traceMarker = androidx.compose.runtime.b.a_4;
                        // Six filters in a fixed order: two Presets, two Users and two Roles. The
                        // first User passes mask 16 (bit 4) and the first Role mask 8 (bit 3), so
                        // each takes one declared default, while the second of each passes every
                        // field explicitly with true.
                        PersistentList filters = ExtensionsKt.persistentListOf(new SearchFilter[]{new SearchFilter.Preset("online"),
                                new SearchFilter.Preset("all"),
                                new SearchFilter.User(1,
                                "\u0418\u043c\u044f \u043f\u043e\u043b\u044c\u0437\u043e\u0432\u0430\u0442\u0435\u043b\u044f",
                                "username", "", false, 16, null),
                                new SearchFilter.User(2, "External user", "external", "", true),
                                new SearchFilter.Role(3,
                                "\u041d\u0430\u0437\u0432\u0430\u043d\u0438\u0435 \u0440\u043e\u043b\u0438", "rolename",
                                false, 8, null), new SearchFilter.Role(4, "Team role", "teamrole", true)});
                        Object remembered1 = composer.u();
                        if (remembered1 == empty) {
                            // The only remembered object in this branch: value callback 24, used
                            // as the filter change handler.
                            remembered1 = new PreviewValueCallback(24);
                            composer.q(remembered1);
                        }
                        Function1 filterHandler = (Function1) remembered1;
                        d73.a dpCompanion = d73.b;
                        // The base modifier goes through cd.M with 0.0F, 8.0F and 1 before being
                        // passed as the third argument, together with the fixed constant 432.
                        SearchFiltersKt.SearchFilters(filters, filterHandler, cd.M(modifier, 0.0F, 8.0F, 1), composer,
                                432);
                    } else {
                        composer.B();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
