/*
 * Draws one of twenty-nine fixed UI samples, picked by the integer passed to the constructor,
 * whenever the runtime invokes this two-argument function with a Composer and a packed Integer of
 * change flags. invoke switches on variant and either draws inline or hands its two arguments to
 * one of five private helper bodies. Every body unpacks the same two arguments and asks composer.p
 * whether to draw, and every body returns Unit.INSTANCE. Inside the drawing branch, each callback
 * a sample needs is read back with composer.u and, when the empty sentinel comes back, built fresh
 * and stored with composer.q. Samples are built from fixed sample state objects plus stub
 * callbacks, so no body reads or changes anything outside the composer.
 */
package unnamed;

import io.ralravio.R;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.collections.immutable.ImmutableList;
import kotlinx.collections.immutable.ExtensionsKt;

/**
 * Composable preview bodies; {@link #variant} selects which one is drawn.
 * Each body only draws when {@code Composer.p} reports that it must run, otherwise it skips to the group end.
 * Callbacks are remembered in the composition so they are created once.
 */
public final class ScreenPreviewLambda implements Function2 {
    /**
     * Selects the body that invoke runs and never changes after construction. Values 0 through 28
     * each have their own case. Any other value, including negatives and 29 or more, falls to the
     * default case, which draws the _ic_more_28 icon.
     */
    public final int variant;

    /**
     * Taking variant as a plain int lets one class serve as many distinct preview lambdas. The
     * selector is stored as is, with no range check, because out-of-range values are already
     * covered by the default case.
     */
    public ScreenPreviewLambda(int variant) {
        this.variant = variant;
    }

    /**
     * Variant 23: a username form whose state holds "sample_user", a ValidationState with both
     * parts Satisfied, and ChangeStatus.ChangeNotAllowed. It takes five stub callbacks, three
     * PreviewAction and two PreviewValueChange, and returns Unit.INSTANCE whichever branch is
     * taken.
     */
    private final Object usernameChangeNotAllowedPreview(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The casts assume the runtime's argument types. A non-Composer first argument or a
        // non-Integer second argument throws ClassCastException before anything is drawn, and a
        // null second argument throws NullPointerException on unboxing.
        int changed = (Integer) changedArg;
        // Only the low two bits of changed are used. For changed = 2, the first argument is 2 & 1
        // = 0 and 2 & 3 == 2 makes the second false. For changed = 3 they become 1 and true. For
        // changed = 0 they become 0 and true.
        if (composer.p(changed & 1, (changed & 3) != 2)) {
            ValidationError2 satisfied;
            // The assignment inside the argument list stores ValidationError2.Satisfied in the
            // local and reuses it as the second argument. Both fields of the ValidationState
            // therefore receive the same value.
            ChatState state = new ChatState("sample_user", new ValidationState(satisfied = ValidationError2.Satisfied, satisfied),
                    ChangeStatus.ChangeNotAllowed, false, "", null, false);
            // The sentinel is read once and compared by identity (==), not equals. Only the exact
            // sentinel instance triggers building a new callback, so any other stored object is
            // reused.
            Object empty = Composer.a_2.a;
            Object remembered = composer.u();
            if (remembered == empty) {
                remembered = new PreviewAction(5);
                composer.q(remembered);
            }
            // The casts must match what was stored at the same step on an earlier run. If the
            // construction order of these steps is changed, an earlier stored object of the other
            // function type could fail the cast.
            Function0 firstAction = (Function0) remembered;
            remembered = composer.u();
            if (remembered == empty) {
                remembered = new PreviewValueChange(28);
                composer.q(remembered);
            }
            // A PreviewValueChange goes into a Function1 slot, while the PreviewAction objects go
            // into Function0 slots. The two kinds alternate in the argument order that
            // usernameForm takes.
            Function1 firstHandler = (Function1) remembered;
            remembered = composer.u();
            if (remembered == empty) {
                remembered = new PreviewAction(6);
                composer.q(remembered);
            }
            Function0 secondAction = (Function0) remembered;
            remembered = composer.u();
            if (remembered == empty) {
                remembered = new PreviewValueChange(29);
                composer.q(remembered);
            }
            // The same read, compare and store sequence runs unconditionally every time this
            // branch runs, so the count and order of reads stay identical between runs: action,
            // handler, action, handler, action.
            Function1 secondHandler = (Function1) remembered;
            remembered = composer.u();
            if (remembered == empty) {
                remembered = new PreviewAction(7);
                composer.q(remembered);
            }
            // The fifth callback is passed straight from the last read without a named local. The
            // null argument and the trailing int 224696 are handed through unchanged; the same int
            // appears in every usernameForm call here.
            UsernameFieldComposables.usernameForm(state, firstAction, firstHandler, secondAction, secondHandler,
                    (Function0) remembered, null, composer, 224696);
        } else {
            // Reached when p returns false. Nothing is built and no callbacks are read or stored
            // on this path.
            composer.B();
        }
        return Unit.INSTANCE;
    }

    /**
     * Variant 24: the same username form, fed by a nine-argument ChatState that carries
     * "sample_user", a true flag, the text "123456" and the int 102. The handlers here are
     * PreviewTextInput instances instead of PreviewValueChange.
     */
    private final Object usernameWithPasswordPreview(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.p(changed & 1, (changed & 3) != 2)) {
            // This ChatState call uses a nine-argument form ending with an int and null. The
            // usernameChangeNotAllowedPreview body instead uses a seven-argument form with an
            // explicit ValidationState and ChangeStatus.
            ChatState state = new ChatState("sample_user", null, null, true, "123456", null, false, 102, null);
            Object empty = Composer.a_2.a;
            Object remembered = composer.u();
            if (remembered == empty) {
                remembered = new PreviewAction(14);
                composer.q(remembered);
            }
            Function0 firstAction = (Function0) remembered;
            remembered = composer.u();
            if (remembered == empty) {
                remembered = new PreviewTextInput(4);
                composer.q(remembered);
            }
            Function1 firstHandler = (Function1) remembered;
            remembered = composer.u();
            if (remembered == empty) {
                remembered = new PreviewAction(15);
                composer.q(remembered);
            }
            Function0 secondAction = (Function0) remembered;
            remembered = composer.u();
            if (remembered == empty) {
                remembered = new PreviewTextInput(5);
                composer.q(remembered);
            }
            Function1 secondHandler = (Function1) remembered;
            remembered = composer.u();
            if (remembered == empty) {
                remembered = new PreviewAction(16);
                composer.q(remembered);
            }
            // The call shape and trailing int match variant 23, so the two previews differ only in
            // the state object and the stub callbacks.
            UsernameFieldComposables.usernameForm(state, firstAction, firstHandler, secondAction, secondHandler,
                    (Function0) remembered, null, composer, 224696);
        } else {
            composer.B();
        }
        return Unit.INSTANCE;
    }

    /**
     * Variant 25: lays out a column node, then emits one ChatItemLayouts.item per ChatItemType
     * with an 8.0F spacer after each item, then closes the node with composer.r.
     */
    private final Object chatItemsPreview(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.p(changed & 1, (changed & 3) != 2)) {
            // Column layout node holding one item per chat item type
            ar.k arrangement = ar.c;
            // The measure policy is derived from arrangement ar.c and alignment ea.a.n, and is
            // later stored into the node through khb.b with key i92.a.f.
            x12 measurePolicy = v12.a(arrangement, ea.a.n, composer, 0);
            // Long.hashCode folds the long from composer.k() into an int as the XOR of its high
            // and low halves. For example, 1L gives 1, and 0x1_0000_0001L gives 1 ^ 1 = 0.
            int hashCode = Long.hashCode(composer.k());
            dq7 locals = composer.m();
            ln6.a companion = ln6.a.b;
            ln6 modifier = n92.c(companion, composer);
            Function0 factory = i92.a.b;
            // When composer.i() is null, cd.F() is called and then throw null raises a
            // NullPointerException if cd.F() returns, so the node setup below never runs without
            // it.
            if (composer.i() == null) {
                cd.F();
                throw null;
            }
            composer.z();
            // composer.f() chooses between passing the node factory i92.a.b to w and calling o.
            // Both paths continue into the same khb calls.
            if (composer.f()) {
                composer.w(factory);
            } else {
                composer.o();
            }
            // The node properties are written in a fixed order: measure policy, locals, the boxed
            // hash, then khb.a with i92.a.h, and the modifier last. The same sequence is repeated
            // in variants 13 and 15.
            khb.b(i92.a.f, composer, measurePolicy);
            khb.b(i92.a.e, composer, locals);
            // The int is autoboxed because khb.b takes the value as an object.
            Integer hash = hashCode;
            khb.b(i92.a.g, composer, hash);
            khb.a(i92.a.h, composer);
            khb.b(i92.a.d, composer, modifier);
            // Opened after the node is set up and matched by composer.D() once the loop ends. Both
            // calls sit inside the node that composer.r() later closes, so the three calls must
            // stay nested in this order.
            composer.J(467360878);
            // If ChatItemType.all() yields nothing, the column is still emitted, only empty. A
            // spacer follows every item, including the last, so n types produce n items and n
            // spacers.
            for (ChatItemType itemType : ChatItemType.all()) {
                // Each item's content is a ChatItemPreviewContent for that item type, wrapped by
                // b52.b with the fixed key 553649960. The other arguments are null, 0.0F and
                // false, with the flag ints 24576 and 14.
                ChatItemLayouts.item(itemType, null, 0.0F, false,
                        b52.b(553649960, new ChatItemPreviewContent(itemType, 26), composer), composer, 24576, 14);
                ks2.a(v3a.i(companion, 8.0F), composer);
            }
            composer.D();
            composer.r();
        } else {
            composer.B();
        }
        return Unit.INSTANCE;
    }

    /**
     * Variant 27: the cancel drawable drawn in the theme's secondText colour, with no content
     * description.
     */
    private final Object cancelIconPreview(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.p(changed & 1, (changed & 3) != 2)) {
            // Passes the painter from zj7.a, two nulls and the secondText colour with the ints 56
            // and 4. The other description-less icon bodies, variant 2 and the default case, use
            // the same two ints.
            bw4.b(zj7.a(DrawableResources.cancel, 0, composer), null, null, AppTheme.INSTANCE.getColors(composer, 0).secondText, composer, 56, 4);
        } else {
            composer.B();
        }
        return Unit.INSTANCE;
    }

    /**
     * Back icon whose content description comes from R.string.chat_cd_back through ks2.J.
     */
    private final Object backIconPreview(Object composerArg, Object changedArg) {
        // Reached for variant 28, the one icon body here that supplies a content description.
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.p(changed & 1, (changed & 3) != 2)) {
            // Because a description string is supplied, the first flag int is 8 rather than the 56
            // used by the description-less icon calls. The second int stays 4.
            bw4.b(zj7.a(DrawableResources._ic_back_28, 0, composer), ks2.J(composer, R.string.chat_cd_back), null,
                    AppTheme.INSTANCE.getColors(composer, 0).secondText, composer, 8, 4);
        } else {
            composer.B();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Copying the field into a local lets the switch read it once. Cases that delegate ignore
        // the companion and sentinel prepared below and fetch their own.
        int variant = this.variant;
        // Shared modifier companion, used as the base for the modifiers built in cases 1, 9, 13,
        // 15, 19 and 26.
        ln6.a companion = ln6.a.b;
        // Cases 0 through 22 compare callback reads against this one sentinel read.
        Object empty = Composer.a_2.a;
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // This check recurs in every case: the same two bit tests on changed decide
                    // between drawing and calling composer.B.
                    if (composer.p(changed & 1, (changed & 3) != 2)) {
                        Object remembered = composer.u();
                        if (remembered == empty) {
                            // Variant 0: a single PreviewClick(5) becomes the click callback of an
                            // icon button showing ic_check in the theme's main colour.
                            remembered = new PreviewClick(5);
                            composer.q(remembered);
                        }
                        TopBars.iconButton((Function0) remembered, zj7.a(DrawableResources.ic_check, 0, composer), null,
                                AppTheme.INSTANCE.getColors(composer, 0).main, composer, 70, 4);
                    } else {
                        composer.B();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.p(changed & 1, (changed & 3) != 2)) {
                        Object remembered = composer.u();
                        if (remembered == empty) {
                            remembered = new PreviewClick(6);
                            composer.q(remembered);
                        }
                        // Variant 1: a title bar with the fixed title "Two-step authentication", a
                        // remembered PreviewClick(6), a modifier built by ju6.g from the theme
                        // background colour and ry8.a, then 0 and the shared
                        // TwoStepTopBarSingletons.actions.
                        TopBars.titleBar("Two-step authentication", (Function0) remembered,
                                ju6.g(companion, AppTheme.INSTANCE.getColors(composer, 0).background, ry8.a), 0,
                                TwoStepTopBarSingletons.actions, composer, 24630, 8);
                    } else {
                        composer.B();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.p(changed & 1, (changed & 3) != 2)) {
                        // Variant 2: the 28-size cross drawable in secondText, built like the
                        // cancel icon with no description or modifier.
                        bw4.b(zj7.a(DrawableResources._ic_cross_28, 0, composer), null, null,
                                AppTheme.INSTANCE.getColors(composer, 0).secondText, composer, 56, 4);
                    } else {
                        composer.B();
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.p(changed & 1, (changed & 3) != 2)) {
                        Object remembered = composer.u();
                        if (remembered == empty) {
                            remembered = new PreviewClick(9);
                            composer.q(remembered);
                        }
                        Function0 firstAction = (Function0) remembered;
                        remembered = composer.u();
                        if (remembered == empty) {
                            remembered = new PreviewClick(10);
                            composer.q(remembered);
                        }
                        Function0 secondAction = (Function0) remembered;
                        remembered = composer.u();
                        if (remembered == empty) {
                            remembered = new PreviewClick(11);
                            composer.q(remembered);
                        }
                        // Variant 3 passes true as the first argument of CallActions.panel, while
                        // variant 4 passes false. Otherwise the two differ only in which
                        // PreviewClick ids back their three callbacks, 9 to 11 here.
                        CallActions.panel(true, firstAction, secondAction, (Function0) remembered, composer, 3510);
                    } else {
                        composer.B();
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.p(changed & 1, (changed & 3) != 2)) {
                        Object remembered = composer.u();
                        if (remembered == empty) {
                            remembered = new PreviewClick(12);
                            composer.q(remembered);
                        }
                        Function0 firstAction = (Function0) remembered;
                        remembered = composer.u();
                        if (remembered == empty) {
                            remembered = new PreviewClick(13);
                            composer.q(remembered);
                        }
                        Function0 secondAction = (Function0) remembered;
                        remembered = composer.u();
                        if (remembered == empty) {
                            remembered = new PreviewClick(14);
                            composer.q(remembered);
                        }
                        // Same panel with the flag false and PreviewClick ids 12 to 14. Both
                        // panels use the trailing int 3510.
                        CallActions.panel(false, firstAction, secondAction, (Function0) remembered, composer, 3510);
                    } else {
                        composer.B();
                    }
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.p(changed & 1, (changed & 3) != 2)) {
                        // Variant 5: AuthScreenState with the flag pattern false, false, true,
                        // true, false, the text argument, and 18, null. Variant 6 uses false,
                        // true, false, false, false and 24, so the two samples differ only in
                        // these values and their stubs.
                        AuthScreenState state = new AuthScreenState(false, false, true, true, false, "3.2.6", 18, null);
                        Object remembered = composer.u();
                        if (remembered == empty) {
                            // Nine stubs are read in a row, PreviewClick(17) through
                            // PreviewClick(25). The ninth is passed directly as the tenth argument
                            // after the state.
                            remembered = new PreviewClick(17);
                            composer.q(remembered);
                        }
                        Function0 firstAction = (Function0) remembered;
                        remembered = composer.u();
                        if (remembered == empty) {
                            remembered = new PreviewClick(18);
                            composer.q(remembered);
                        }
                        Function0 secondAction = (Function0) remembered;
                        remembered = composer.u();
                        if (remembered == empty) {
                            remembered = new PreviewClick(19);
                            composer.q(remembered);
                        }
                        Function0 thirdAction = (Function0) remembered;
                        remembered = composer.u();
                        if (remembered == empty) {
                            remembered = new PreviewClick(20);
                            composer.q(remembered);
                        }
                        Function0 fourthAction = (Function0) remembered;
                        remembered = composer.u();
                        if (remembered == empty) {
                            remembered = new PreviewClick(21);
                            composer.q(remembered);
                        }
                        Function0 fifthAction = (Function0) remembered;
                        remembered = composer.u();
                        if (remembered == empty) {
                            remembered = new PreviewClick(22);
                            composer.q(remembered);
                        }
                        Function0 sixthAction = (Function0) remembered;
                        remembered = composer.u();
                        if (remembered == empty) {
                            remembered = new PreviewClick(23);
                            composer.q(remembered);
                        }
                        Function0 seventhAction = (Function0) remembered;
                        remembered = composer.u();
                        if (remembered == empty) {
                            remembered = new PreviewClick(24);
                            composer.q(remembered);
                        }
                        Function0 eighthAction = (Function0) remembered;
                        remembered = composer.u();
                        if (remembered == empty) {
                            remembered = new PreviewClick(25);
                            composer.q(remembered);
                        }
                        // authScreen receives the state, nine callbacks, null and the int
                        // 920350128. Variant 6 passes the same trailing values.
                        AuthScreenKt.authScreen(state, firstAction, secondAction, thirdAction, fourthAction, fifthAction,
                                sixthAction, seventhAction, eighthAction, (Function0) remembered, null, composer, 920350128);
                    } else {
                        composer.B();
                    }
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.p(changed & 1, (changed & 3) != 2)) {
                        // Second auth sample, shown with the other flag combination and the
                        // trailing int 24.
                        AuthScreenState state = new AuthScreenState(false, true, false, false, false, "3.2.6", 24, null);
                        Object remembered = composer.u();
                        if (remembered == empty) {
                            // The stub ids here are mixed on purpose of shape only: PreviewClick
                            // 26 to 29, then PreviewCallback 0 to 2, then PreviewClick 15 and 16.
                            // Every slot is still a Function0, so any of these types fits.
                            remembered = new PreviewClick(26);
                            composer.q(remembered);
                        }
                        Function0 firstAction = (Function0) remembered;
                        remembered = composer.u();
                        if (remembered == empty) {
                            remembered = new PreviewClick(27);
                            composer.q(remembered);
                        }
                        Function0 secondAction = (Function0) remembered;
                        remembered = composer.u();
                        if (remembered == empty) {
                            remembered = new PreviewClick(28);
                            composer.q(remembered);
                        }
                        Function0 thirdAction = (Function0) remembered;
                        remembered = composer.u();
                        if (remembered == empty) {
                            remembered = new PreviewClick(29);
                            composer.q(remembered);
                        }
                        Function0 fourthAction = (Function0) remembered;
                        remembered = composer.u();
                        if (remembered == empty) {
                            remembered = new PreviewCallback(0);
                            composer.q(remembered);
                        }
                        Function0 fifthAction = (Function0) remembered;
                        remembered = composer.u();
                        if (remembered == empty) {
                            remembered = new PreviewCallback(1);
                            composer.q(remembered);
                        }
                        Function0 sixthAction = (Function0) remembered;
                        remembered = composer.u();
                        if (remembered == empty) {
                            remembered = new PreviewCallback(2);
                            composer.q(remembered);
                        }
                        Function0 seventhAction = (Function0) remembered;
                        remembered = composer.u();
                        if (remembered == empty) {
                            remembered = new PreviewClick(15);
                            composer.q(remembered);
                        }
                        Function0 eighthAction = (Function0) remembered;
                        remembered = composer.u();
                        if (remembered == empty) {
                            remembered = new PreviewClick(16);
                            composer.q(remembered);
                        }
                        AuthScreenKt.authScreen(state, firstAction, secondAction, thirdAction, fourthAction, fifthAction,
                                sixthAction, seventhAction, eighthAction, (Function0) remembered, null, composer, 920350128);
                    } else {
                        composer.B();
                    }
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // Variant 7 draws nothing. p is still called on every run, and B is called
                    // only when p returns false, the same as in every other case. Variants 10 and
                    // 11 behave the same way.
                    if (composer.p(changed & 1, (changed & 3) != 2)) {
                        // Nothing to draw for this variant
                    } else {
                        composer.B();
                    }
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.p(changed & 1, (changed & 3) != 2)) {
                        // Variant 8: a bookmarks sheet. The sheet state comes from
                        // SheetStates.remember, and the sample list from
                        // BookmarkSamples.items(true, true) is converted with kotlinx
                        // toImmutableList.
                        pz9 sheetState = SheetStates.remember(composer);
                        // This list is rebuilt on every pass through the drawing branch, unlike
                        // the callbacks below, which are stored and reused.
                        ImmutableList items = ExtensionsKt.toImmutableList(BookmarkSamples.items(true, true));
                        Object remembered = composer.u();
                        if (remembered == empty) {
                            remembered = new PreviewValueChange(20);
                            composer.q(remembered);
                        }
                        Function1 firstHandler = (Function1) remembered;
                        remembered = composer.u();
                        if (remembered == empty) {
                            remembered = new PreviewCallback(3);
                            composer.q(remembered);
                        }
                        // The sheet gets the state, the list, a PreviewValueChange(20) handler, a
                        // PreviewCallback(3) action, null and the int 3456.
                        BookmarksSheet.sheet(sheetState, items, firstHandler, (Function0) remembered, null, composer, 3456);
                    } else {
                        composer.B();
                    }
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.p(changed & 1, (changed & 3) != 2)) {
                        // Variant 9: the bookmarks-unavailable string, resolved through ks2.J,
                        // drawn in the body text style and secondText colour.
                        String text = ks2.J(composer, R.string.bookmarks_unavailable);
                        eza style = AppTypography.body;
                        long color = AppTheme.INSTANCE.getColors(composer, 0).secondText;
                        // The modifier is built by cd.M from the companion and
                        // PostFeedLayout.largeSpacing, with 0.0F and 2. The long run of zeros and
                        // nulls fills text options left at their defaults, and 131064 is handed
                        // through as is.
                        qxa.b(text, cd.M(companion, PostFeedLayout.largeSpacing, 0.0F, 2), color, 0L, null, null, 0L, null, 0L,
                                0, false, 0, 0, null, style, composer, 0, 0, 131064);
                    } else {
                        composer.B();
                    }
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.p(changed & 1, (changed & 3) != 2)) {
                        // Nothing to draw for this variant
                    } else {
                        composer.B();
                    }
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.p(changed & 1, (changed & 3) != 2)) {
                        // Nothing to draw for this variant
                    } else {
                        composer.B();
                    }
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.p(changed & 1, (changed & 3) != 2)) {
                        // Variant 12: a round call button with the ic_call_hangup_24 drawable in
                        // the theme's red colour.
                        CallButtons.roundIcon(DrawableResources.ic_call_hangup_24, AppTheme.INSTANCE.getColors(composer, 0).red, composer, 0);
                    } else {
                        composer.B();
                    }
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // Variant 13 builds a column node the same way as chatItemsPreview, but holds
                    // two CallButtons.controls rows with an 8.0F spacer between them, and closes
                    // the node with composer.r.
                    if (composer.p(changed & 1, (changed & 3) != 2)) {
                        // Column layout node holding two call control rows
                        ar.k arrangement = ar.c;
                        x12 measurePolicy = v12.a(arrangement, ea.a.n, composer, 0);
                        int hashCode = Long.hashCode(composer.k());
                        dq7 locals = composer.m();
                        ln6 modifier = n92.c(companion, composer);
                        Function0 factory = i92.a.b;
                        if (composer.i() == null) {
                            cd.F();
                            throw null;
                        }
                        composer.z();
                        if (composer.f()) {
                            composer.w(factory);
                        } else {
                            composer.o();
                        }
                        khb.b(i92.a.f, composer, measurePolicy);
                        khb.b(i92.a.e, composer, locals);
                        Integer hash = hashCode;
                        khb.b(i92.a.g, composer, hash);
                        khb.a(i92.a.h, composer);
                        khb.b(i92.a.d, composer, modifier);
                        // Callbacks for the first row are PreviewCallback 16 to 19, all read after
                        // the node properties are written and before the row is emitted.
                        Object remembered = composer.u();
                        if (remembered == empty) {
                            remembered = new PreviewCallback(16);
                            composer.q(remembered);
                        }
                        Function0 firstAction = (Function0) remembered;
                        remembered = composer.u();
                        if (remembered == empty) {
                            remembered = new PreviewCallback(17);
                            composer.q(remembered);
                        }
                        Function0 secondAction = (Function0) remembered;
                        remembered = composer.u();
                        if (remembered == empty) {
                            remembered = new PreviewCallback(18);
                            composer.q(remembered);
                        }
                        Function0 thirdAction = (Function0) remembered;
                        remembered = composer.u();
                        if (remembered == empty) {
                            remembered = new PreviewCallback(19);
                            composer.q(remembered);
                        }
                        // First row: the four flags are false, false, true, false, followed by the
                        // four stubs, null, true, true, two nulls, and the ints 819686838, 6 and
                        // 6400.
                        CallButtons.controls(false, false, true, false, firstAction, secondAction, thirdAction,
                                (Function0) remembered, null, true, true, null, null, composer, 819686838, 6, 6400);
                        // Spacer of 8.0F between the rows, emitted through ai0.a with flag 6.
                        ai0.a(v3a.i(companion, 8.0F), composer, 6);
                        // Stubs for the second row, PreviewCallback 20 to 23, are read only after
                        // the spacer, so their place in the read sequence follows the first row.
                        remembered = composer.u();
                        if (remembered == empty) {
                            remembered = new PreviewCallback(20);
                            composer.q(remembered);
                        }
                        Function0 fourthAction = (Function0) remembered;
                        remembered = composer.u();
                        if (remembered == empty) {
                            remembered = new PreviewCallback(21);
                            composer.q(remembered);
                        }
                        Function0 fifthAction = (Function0) remembered;
                        remembered = composer.u();
                        if (remembered == empty) {
                            remembered = new PreviewCallback(22);
                            composer.q(remembered);
                        }
                        Function0 sixthAction = (Function0) remembered;
                        remembered = composer.u();
                        if (remembered == empty) {
                            remembered = new PreviewCallback(23);
                            composer.q(remembered);
                        }
                        // Second row: flags true, true, false, false, a third trailing flag of
                        // false instead of true, and an explicit CallControlsStyle(null, 1, null).
                        // The last two ints also differ from the first row: 0 and 5376.
                        CallButtons.controls(true, true, false, false, fourthAction, fifthAction, sixthAction,
                                (Function0) remembered, null, true, false, new CallControlsStyle(null, 1, null), null, composer,
                                819686838, 0, 5376);
                        // Closes the column node opened by the setup above. Both rows and the
                        // spacer must be emitted before this call.
                        composer.r();
                    } else {
                        composer.B();
                    }
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.p(changed & 1, (changed & 3) != 2)) {
                        // Variant 14: delegates entirely to CallPreviewParts.placeholder with flag
                        // 0.
                        CallPreviewParts.placeholder(composer, 0);
                    } else {
                        composer.B();
                    }
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.p(changed & 1, (changed & 3) != 2)) {
                        // Box layout node on the theme background
                        ln6 background = ju6.g(companion, AppTheme.INSTANCE.getColors(composer, 0).background, ry8.a);
                        lb6 measurePolicy = ai0.d(ea.a.b, false);
                        int hashCode = Long.hashCode(composer.k());
                        dq7 locals = composer.m();
                        ln6 modifier = n92.c(background, composer);
                        Function0 factory = i92.a.b;
                        if (composer.i() == null) {
                            cd.F();
                            throw null;
                        }
                        composer.z();
                        if (composer.f()) {
                            composer.w(factory);
                        } else {
                            composer.o();
                        }
                        khb.b(i92.a.f, composer, measurePolicy);
                        khb.b(i92.a.e, composer, locals);
                        Integer hash = hashCode;
                        khb.b(i92.a.g, composer, hash);
                        khb.a(i92.a.h, composer);
                        khb.b(i92.a.d, composer, modifier);
                        Object remembered = composer.u();
                        if (remembered == empty) {
                            remembered = new PreviewValueChange(21);
                            composer.q(remembered);
                        }
                        // The single child is a toggle shown as on (true), with
                        // PreviewValueChange(21) as its change handler and the flag int 54.
                        // composer.r follows to close the box.
                        CallPreviewParts.toggle(true, (Function1) remembered, composer, 54);
                        composer.r();
                    } else {
                        composer.B();
                    }
                    return Unit.INSTANCE;
                }
            case 16:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.p(changed & 1, (changed & 3) != 2)) {
                        Object remembered = composer.u();
                        if (remembered == empty) {
                            remembered = new PreviewCallback(24);
                            composer.q(remembered);
                        }
                        Function0 firstAction = (Function0) remembered;
                        remembered = composer.u();
                        if (remembered == empty) {
                            remembered = new PreviewCallback(25);
                            composer.q(remembered);
                        }
                        // Variant 16: a confirm dialog taking two stubs, PreviewCallback 24 and
                        // 25, and the flag int 54.
                        MiscUtils.confirmDialog(firstAction, (Function0) remembered, composer, 54);
                    } else {
                        composer.B();
                    }
                    return Unit.INSTANCE;
                }
            case 17:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.p(changed & 1, (changed & 3) != 2)) {
                        // Variant 17: an empty change-password state. Every field is null or
                        // false, with 255 and null at the end, so the screen shows its blank form.
                        ChangePasswordViewState state = new ChangePasswordViewState(null, null, null, false, null, null, null,
                                false, 255, null);
                        // The callback order here is action, three handlers, then three actions,
                        // matching the parameter order of ChangePasswordScreen.screen. Variant 18
                        // keeps the same order.
                        Object remembered = composer.u();
                        if (remembered == empty) {
                            remembered = new PreviewCallback(26);
                            composer.q(remembered);
                        }
                        Function0 firstAction = (Function0) remembered;
                        remembered = composer.u();
                        if (remembered == empty) {
                            remembered = new PreviewValueChange(22);
                            composer.q(remembered);
                        }
                        Function1 firstHandler = (Function1) remembered;
                        remembered = composer.u();
                        if (remembered == empty) {
                            remembered = new PreviewValueChange(23);
                            composer.q(remembered);
                        }
                        Function1 secondHandler = (Function1) remembered;
                        remembered = composer.u();
                        if (remembered == empty) {
                            remembered = new PreviewValueChange(24);
                            composer.q(remembered);
                        }
                        Function1 thirdHandler = (Function1) remembered;
                        remembered = composer.u();
                        if (remembered == empty) {
                            remembered = new PreviewCallback(27);
                            composer.q(remembered);
                        }
                        Function0 secondAction = (Function0) remembered;
                        remembered = composer.u();
                        if (remembered == empty) {
                            remembered = new PreviewCallback(28);
                            composer.q(remembered);
                        }
                        Function0 thirdAction = (Function0) remembered;
                        remembered = composer.u();
                        if (remembered == empty) {
                            remembered = new PreviewCallback(29);
                            composer.q(remembered);
                        }
                        // Seven named callbacks plus the last read are passed, followed by null
                        // and the int 14380464. Variant 18 uses the same int.
                        ChangePasswordScreen.screen(state, firstAction, firstHandler, secondHandler, thirdHandler, secondAction,
                                thirdAction, (Function0) remembered, null, composer, 14380464);
                    } else {
                        composer.B();
                    }
                    return Unit.INSTANCE;
                }
            case 18:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.p(changed & 1, (changed & 3) != 2)) {
                        // Variant 18: a filled change-password state with a current value, two
                        // mismatching new values, and the two error texts "Must be 6 or more in
                        // length" and "Passwords doesn't match", with 152 and null at the end.
                        ChangePasswordViewState state = new ChangePasswordViewState("12345678", "newpass", "newpass2", false,
                                null, "Must be 6 or more in length", "Passwords doesn't match", false, 152, null);
                        Object remembered = composer.u();
                        if (remembered == empty) {
                            remembered = new PreviewAction(0);
                            composer.q(remembered);
                        }
                        Function0 firstAction = (Function0) remembered;
                        remembered = composer.u();
                        if (remembered == empty) {
                            remembered = new PreviewValueChange(25);
                            composer.q(remembered);
                        }
                        Function1 firstHandler = (Function1) remembered;
                        remembered = composer.u();
                        if (remembered == empty) {
                            remembered = new PreviewValueChange(26);
                            composer.q(remembered);
                        }
                        Function1 secondHandler = (Function1) remembered;
                        remembered = composer.u();
                        if (remembered == empty) {
                            remembered = new PreviewValueChange(27);
                            composer.q(remembered);
                        }
                        Function1 thirdHandler = (Function1) remembered;
                        remembered = composer.u();
                        if (remembered == empty) {
                            remembered = new PreviewAction(1);
                            composer.q(remembered);
                        }
                        Function0 secondAction = (Function0) remembered;
                        remembered = composer.u();
                        if (remembered == empty) {
                            remembered = new PreviewAction(2);
                            composer.q(remembered);
                        }
                        Function0 thirdAction = (Function0) remembered;
                        remembered = composer.u();
                        if (remembered == empty) {
                            remembered = new PreviewAction(3);
                            composer.q(remembered);
                        }
                        ChangePasswordScreen.screen(state, firstAction, firstHandler, secondHandler, thirdHandler, secondAction,
                                thirdAction, (Function0) remembered, null, composer, 14380464);
                    } else {
                        composer.B();
                    }
                    return Unit.INSTANCE;
                }
            case 19:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.p(changed & 1, (changed & 3) != 2)) {
                        // Variant 19: the 16-size cross drawable, given an explicit 16.0F size
                        // modifier. The modifier changes the flag ints to 440 and 0, compared with
                        // 56 and 4 for icons without one.
                        vj7 painter = zj7.a(DrawableResources._ic_cross_16, 0, composer);
                        long color = AppTheme.INSTANCE.getColors(composer, 0).secondText;
                        bw4.b(painter, null, v3a.i(companion, 16.0F), color, composer, 440, 0);
                    } else {
                        composer.B();
                    }
                    return Unit.INSTANCE;
                }
            case 20:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.p(changed & 1, (changed & 3) != 2)) {
                        // Variant 20: a username form over a ChatState whose fields are all null
                        // or false, with 127 and null at the end, which gives the form's empty
                        // starting state.
                        ChatState state = new ChatState(null, null, null, false, null, null, false, 127, null);
                        Object remembered = composer.u();
                        if (remembered == empty) {
                            remembered = new PreviewAction(8);
                            composer.q(remembered);
                        }
                        Function0 firstAction = (Function0) remembered;
                        remembered = composer.u();
                        if (remembered == empty) {
                            remembered = new PreviewTextInput(0);
                            composer.q(remembered);
                        }
                        Function1 firstHandler = (Function1) remembered;
                        remembered = composer.u();
                        if (remembered == empty) {
                            remembered = new PreviewAction(9);
                            composer.q(remembered);
                        }
                        Function0 secondAction = (Function0) remembered;
                        remembered = composer.u();
                        if (remembered == empty) {
                            remembered = new PreviewTextInput(1);
                            composer.q(remembered);
                        }
                        Function1 secondHandler = (Function1) remembered;
                        remembered = composer.u();
                        if (remembered == empty) {
                            remembered = new PreviewAction(10);
                            composer.q(remembered);
                        }
                        UsernameFieldComposables.usernameForm(state, firstAction, firstHandler, secondAction, secondHandler,
                                (Function0) remembered, null, composer, 224696);
                    } else {
                        composer.B();
                    }
                    return Unit.INSTANCE;
                }
            case 21:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.p(changed & 1, (changed & 3) != 2)) {
                        ValidationError2 satisfied;
                        // Variant 21: the same shape as variant 23, but the ChangeStatus is Taken
                        // instead of ChangeNotAllowed. The shared-local trick again gives both
                        // ValidationState parts the value Satisfied.
                        ChatState state = new ChatState("sample_user", new ValidationState(satisfied = ValidationError2.Satisfied, satisfied),
                                ChangeStatus.Taken, false, "", null, false);
                        Object remembered = composer.u();
                        if (remembered == empty) {
                            remembered = new PreviewAction(11);
                            composer.q(remembered);
                        }
                        Function0 firstAction = (Function0) remembered;
                        remembered = composer.u();
                        if (remembered == empty) {
                            remembered = new PreviewTextInput(2);
                            composer.q(remembered);
                        }
                        Function1 firstHandler = (Function1) remembered;
                        remembered = composer.u();
                        if (remembered == empty) {
                            remembered = new PreviewAction(12);
                            composer.q(remembered);
                        }
                        Function0 secondAction = (Function0) remembered;
                        remembered = composer.u();
                        if (remembered == empty) {
                            remembered = new PreviewTextInput(3);
                            composer.q(remembered);
                        }
                        Function1 secondHandler = (Function1) remembered;
                        remembered = composer.u();
                        if (remembered == empty) {
                            remembered = new PreviewAction(13);
                            composer.q(remembered);
                        }
                        UsernameFieldComposables.usernameForm(state, firstAction, firstHandler, secondAction, secondHandler,
                                (Function0) remembered, null, composer, 224696);
                    } else {
                        composer.B();
                    }
                    return Unit.INSTANCE;
                }
            case 22:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.p(changed & 1, (changed & 3) != 2)) {
                        // Variant 22: the value "_sample!" with a ValidationState of Satisfied
                        // then Violated, and a null ChangeStatus, so one validation part fails and
                        // no change status is set.
                        ChatState state = new ChatState("_sample!", new ValidationState(ValidationError2.Satisfied, ValidationError2.Violated),
                                null, false, "", null, false);
                        Object remembered = composer.u();
                        if (remembered == empty) {
                            remembered = new PreviewAction(17);
                            composer.q(remembered);
                        }
                        Function0 firstAction = (Function0) remembered;
                        remembered = composer.u();
                        if (remembered == empty) {
                            remembered = new PreviewTextInput(6);
                            composer.q(remembered);
                        }
                        Function1 firstHandler = (Function1) remembered;
                        remembered = composer.u();
                        if (remembered == empty) {
                            remembered = new PreviewAction(18);
                            composer.q(remembered);
                        }
                        Function0 secondAction = (Function0) remembered;
                        remembered = composer.u();
                        if (remembered == empty) {
                            remembered = new PreviewTextInput(7);
                            composer.q(remembered);
                        }
                        Function1 secondHandler = (Function1) remembered;
                        remembered = composer.u();
                        if (remembered == empty) {
                            // The last stub here is PreviewAction(4), out of sequence with 17 and
                            // 18 above. Only the read order decides which slot it fills.
                            remembered = new PreviewAction(4);
                            composer.q(remembered);
                        }
                        UsernameFieldComposables.usernameForm(state, firstAction, firstHandler, secondAction, secondHandler,
                                (Function0) remembered, null, composer, 224696);
                    } else {
                        composer.B();
                    }
                    return Unit.INSTANCE;
                }
            case 23:
                // Variants 23, 24, 25, 27 and 28 run in helper methods, which repeat the unpacking
                // and the p and B handling themselves.
                return usernameChangeNotAllowedPreview(composerArg, changedArg);
            case 24:
                return usernameWithPasswordPreview(composerArg, changedArg);
            case 25:
                return chatItemsPreview(composerArg, changedArg);
            case 26:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.p(changed & 1, (changed & 3) != 2)) {
                        // Variant 26: unlike the other icons, this drawable is taken straight from
                        // R.drawable. It is drawn 28.0F in size in the main colour with the
                        // description "Scroll to bottom", which is why the flag ints are 440 and
                        // 0.
                        vj7 painter = zj7.a(R.drawable._ic_arrow_download_24, 0, composer);
                        long color = AppTheme.INSTANCE.getColors(composer, 0).main;
                        bw4.b(painter, "Scroll to bottom", v3a.i(companion, 28.0F), color, composer, 440, 0);
                    } else {
                        composer.B();
                    }
                    return Unit.INSTANCE;
                }
            case 27:
                return cancelIconPreview(composerArg, changedArg);
            case 28:
                return backIconPreview(composerArg, changedArg);
            // Catches every variant outside 0 to 28, so a bad selector still draws something
            // instead of failing: the 28-size more icon in secondText.
            default:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.p(changed & 1, (changed & 3) != 2)) {
                        bw4.b(zj7.a(DrawableResources._ic_more_28, 0, composer), null, null,
                                AppTheme.INSTANCE.getColors(composer, 0).secondText, composer, 56, 4);
                    } else {
                        composer.B();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
