/*
 * Renders a set of UI previews through one two-argument function: the int fixed at construction
 * picks one of 29 numbered branches, or a default branch, in invoke. Every branch except 11 takes
 * a Composer and an int flag and calls c.p on the flag's low bits. It then either draws its
 * content or calls c.B(), and returns Unit.INSTANCE. Callbacks for the drawn screens come from
 * c.u(); a new one is built and handed to c.q only when that call returns
 * Composer.Companion.Empty, in the fixed order each branch lists them. Branch 10 builds another
 * instance with id 11 and passes it on as a (Long, String) callback, which is why branch 11 takes
 * different argument types.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import io.ralravio.feature.chat.ChatComposableSingletons;
import io.ralravio.feature.chat.ChatItem;
import io.ralravio.feature.chat.ChatItemContentKt;

import java.time.OffsetDateTime;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.collections.immutable.ImmutableList;

/** Preview content; {@link #classId} selects which preview is rendered. */
public final class PreviewContent implements Function2 {
    /**
     * Selects the branch of invoke. Values 0 to 24 run inline, 25 to 28 go to the private render
     * methods, and 11 is the (Long, String) callback form. Any other value, negative ones
     * included, falls to the default branch, which draws nothing. It is final and set once, so one
     * instance always renders the same preview.
     */
    public final int classId;

    /**
     * Stores the selector as given, with no range check; an out-of-range id is not an error and
     * simply lands in the default branch of invoke.
     */
    public PreviewContent(int i) {
        this.classId = i;
    }

    /**
     * Backs selector 25. Draws a cancel icon labelled "Dismiss edit", sized 32 on a fresh Modifier
     * and tinted with the theme's mainText color. Its flag check and else branch have the same
     * shape as the inline branches of invoke.
     */
    private final Object renderDismissButton(Object obj, Object obj2) {
        Composer c = (Composer) obj;
        int i = ((Integer) obj2).intValue();
        EditSingletons singletons = EditSingletons.INSTANCE;
        // The second argument is false only when the flag's low two bits are exactly 2. For i = 2
        // the call gets (0, false), for i = 3 (1, true), for i = 6 (0, false) and for i = 0 (0,
        // true). Drawing happens only when c.p returns true.
        if (c.p(i & 1, (i & 3) != 2)) {
            ComposeModifier modifier = androidx.compose.runtime.b.a_4;
            // The painter and the tint are looked up through the composer passed in on this call;
            // the instance itself holds nothing but classId.
            Painter painter = PainterResources.painterResource(DrawableResourceIds._ic_cancel_24, 0, c);
            long color = AppTheme.INSTANCE.getColors(c, 0).mainText;
            Dimension.Companion dimension = Dimension.companion;
            // Its trailing int arguments (440, 0) match those of the other sized icon calls in
            // branches 12 and 18, not those of the unsized icon calls.
            IconKt.Icon(painter, "Dismiss edit", SizeKt.size(Modifier.Companion.INSTANCE, 32.0f), color, c, 440, 0);
        } else {
            // Reached when c.p returns false, for example with flag 2; nothing is drawn on this
            // path, and the method still returns Unit.INSTANCE.
            c.B();
        }
        // Returning Unit.INSTANCE meets the Function2 contract; callers get no useful result from
        // any of the render methods.
        return Unit.INSTANCE;
    }

    /**
     * Backs selector 26. Builds a box node by hand around one TextButton. It first works out the
     * modifier, measure policy, density and key hash, then emits the node and sets those values,
     * then draws the button inside before c.r().
     */
    private final Object renderLongEditText(Object obj, Object obj2) {
        Composer c = (Composer) obj;
        int i = ((Integer) obj2).intValue();
        EditSingletons singletons = EditSingletons.INSTANCE;
        if (c.p(i & 1, (i & 3) != 2)) {
            ComposeModifier modifier = androidx.compose.runtime.b.a_4;
            long background = AppTheme.INSTANCE.getColors(c, 0).background;
            Shape shape = RenderFactory.defaultShape;
            // The box background pairs the theme's background color with
            // RenderFactory.defaultShape, both read at render time.
            Modifier boxModifier = AppUtils.withColor(Modifier.Companion.INSTANCE, background, shape);
            Alignment.companion.getClass();
            // Children are aligned to the top start corner, and the false argument goes to
            // boxMeasurePolicy unchanged. This policy is the one later stored through
            // SetMeasurePolicy.
            MeasurePolicy measurePolicy = BoxKt.boxMeasurePolicy(Alignment.Companion.TopStart, false);
            // Long.hashCode folds the 64-bit value into an int as the high half XOR the low half.
            // For c.k() = 0x100000002 the result is 1 ^ 2 = 3. That int is later stored through
            // SetCompositeKeyHash.
            int hashCode = Long.hashCode(c.k());
            Density density = c.m();
            // The modifier is resolved against the composer before the node is emitted, so the
            // finished value is ready for the SetModifier step at the end.
            Modifier composedModifier = ComposedModifier.composed(boxModifier, c);
            ComposeNode.companion.getClass();
            ComposeNodeFactory factory = ComposeNode.Companion.Constructor;
            // When c.i() is null the node is never emitted. ModifierExt.invalidApplier() runs
            // instead, and if it returns, throw null raises a NullPointerException, so the method
            // cannot finish normally on that path.
            if (c.i() != null) {
                // Emit the layout node and apply its measure policy, locals, key hash and modifier.
                c.z();
                // c.w(factory) is called only when c.f() is true, and c.o() otherwise. Both paths
                // then run the same setter sequence, so the setters must stay after this if/else
                // and not move inside either branch.
                if (c.f()) {
                    c.w(factory);
                } else {
                    c.o();
                }
                // The setters run in a fixed order: measure policy, density, key hash, then the
                // ApplyCallback, with the modifier set last, after the callback.
                CompositionUtil.set(ComposeNode.Companion.SetMeasurePolicy, c, measurePolicy);
                CompositionUtil.set(ComposeNode.Companion.SetDensity, c, density);
                CompositionUtil.set(ComposeNode.Companion.SetCompositeKeyHash, c, Integer.valueOf(hashCode));
                CompositionUtil.apply(ComposeNode.Companion.ApplyCallback, c);
                CompositionUtil.set(ComposeNode.Companion.SetModifier, c, composedModifier);
                // A new ServerPreviewActions(24) is built only when c.u() returns
                // Composer.Companion.Empty; otherwise the returned object is reused. Whatever
                // fills this slot must therefore be castable to Function0, or the cast at the
                // TextButton call throws ClassCastException.
                Object onValueChange = c.u();
                if (onValueChange == Composer.Companion.Empty) {
                    onValueChange = new ServerPreviewActions(24);
                    c.q(onValueChange);
                }
                // The button gets a fixed string literal and the cached callback; its remaining
                // arguments are left at null and false.
                TextButtonKt.TextButton("\u0422\u0435\u043a\u0441\u0442 \u0440\u0435\u0434\u0430\u043a\u0442\u0438\u0440\u0443\u0435\u043c\u043e\u0433\u043e \u0441\u043e\u043e\u0431\u0449\u0435\u043d\u0438\u044f \u043a\u043e\u0442\u043e\u0440\u044b\u0439 \u043c\u043e\u0436\u0435\u0442 \u0431\u044b\u0442\u044c \u0434\u043b\u0438\u043d\u043d\u044b\u043c",
                        (Function0) onValueChange, null, false, c, 54, 12);
                // c.r() comes after the button, so the TextButton is emitted between c.z() and
                // c.r(); any new child of the box belongs before this call.
                c.r();
            } else {
                ModifierExt.invalidApplier();
                // throw null compiles because the expression has the null type; at runtime it
                // raises a NullPointerException.
                throw null;
            }
        } else {
            c.B();
        }
        return Unit.INSTANCE;
    }

    /**
     * Backs selector 27. Draws the globe icon with no content description and no modifier, tinted
     * with the theme's secondText color rather than mainText.
     */
    private final Object renderGlobeIcon(Object obj, Object obj2) {
        Composer c = (Composer) obj;
        int i = ((Integer) obj2).intValue();
        GlobeSingletons singletons = GlobeSingletons.INSTANCE;
        if (c.p(i & 1, (i & 3) != 2)) {
            ComposeModifier modifier = androidx.compose.runtime.b.a_4;
            // The trailing ints here (56, 4) differ from those of branch 0's icon (8, 4), even
            // though both pass a null modifier.
            IconKt.Icon(PainterResources.painterResource(DrawableIds3._ic_globe, 0, c), null, null, AppTheme.INSTANCE.getColors(c, 0).secondText, c, 56, 4);
        } else {
            c.B();
        }
        return Unit.INSTANCE;
    }

    /**
     * Backs selector 28. Renders EditServerScreen with a state holding a one-element endpoint list
     * and four cached callbacks. Three are Function0 actions from ServerPreviewActions 25, 26 and
     * 27, and one is a Function1 from PreviewCallbacks(10).
     */
    private final Object renderDialog(Object obj, Object obj2) {
        Composer c = (Composer) obj;
        int i = ((Integer) obj2).intValue();
        GlobeSingletons singletons = GlobeSingletons.INSTANCE;
        if (c.p(i & 1, (i & 3) != 2)) {
            ComposeModifier modifier = androidx.compose.runtime.b.a_4;
            // The list entry and the selected endpoint each come from a separate call to
            // Endpoint.Companion.getDEFAULT(); the list has exactly one entry.
            ImmutableList endpoints = ImmutableCollectionsKt.immutableListOf(new Endpoint[]{Endpoint.Companion.getDEFAULT()});
            Endpoint endpoint = Endpoint.Companion.getDEFAULT();
            // Of the five boolean arguments, the first two are true and the last three false. The
            // trailing 96 and null are passed to the constructor as given.
            EditServerState state = new EditServerState(endpoints, endpoint, true, true, false, false, false, 96, null);
            // Each of the four c.u() results is cast to the type of the parameter it feeds:
            // Function0 for the first three, Function1 for the fourth. A slot holding the wrong
            // kind of object throws ClassCastException at its cast.
            Object first = c.u();
            if (first == Composer.Companion.Empty) {
                first = new ServerPreviewActions(25);
                c.q(first);
            }
            Function0 onFirst = (Function0) first;
            Object second = c.u();
            if (second == Composer.Companion.Empty) {
                second = new ServerPreviewActions(26);
                c.q(second);
            }
            Function0 onSecond = (Function0) second;
            Object third = c.u();
            if (third == Composer.Companion.Empty) {
                third = new ServerPreviewActions(27);
                c.q(third);
            }
            Function0 onThird = (Function0) third;
            // The fourth slot is the odd one: PreviewCallbacks(10) is cast to Function1, so
            // EditServerScreen receives three no-argument actions and one single-argument
            // callback.
            Object fourth = c.u();
            if (fourth == Composer.Companion.Empty) {
                fourth = new PreviewCallbacks(10);
                c.q(fourth);
            }
            // The literal true goes in as the second argument, and the null fills the parameter
            // after the Function1; the trailing int is passed through unchanged.
            EditServerScreenKt.EditServerScreen(state, true, onFirst, onSecond, onThird, (Function1) fourth, null, c, 224696);
        } else {
            c.B();
        }
        return Unit.INSTANCE;
    }

    /**
     * Dispatches on classId. Every branch except 11 casts obj to Composer and obj2 to Integer, so
     * other argument types throw ClassCastException; branch 11 expects a Long and a String
     * instead. Each branch returns Unit.INSTANCE when it completes.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Shared by branches 12, 18 and 24, which all start their modifiers from this companion
        // instance.
        Modifier.Companion modifier = Modifier.Companion.INSTANCE;
        // The sentinel that each c.u() result is compared against by identity in the inline
        // branches; the private render methods read Composer.Companion.Empty directly instead.
        Object empty = Composer.Companion.Empty;
        // Used only by branch 22 and the default branch. Because it is false, (i & 3) != 2 ? true
        // : falseValue equals plain (i & 3) != 2, the condition the other branches pass.
        boolean falseValue = false;
        // Branches 0 to 24 are written inline, 25 to 28 call private methods, and any other
        // classId reaches default. Every case ends in a return, so none falls through to the next.
        switch (this.classId) {
            // Branches 0 and 1 differ only in the drawable and in the string resource used as
            // content description: forward in 0, delete in 1. Both are tinted with mainText.
            case 0:
                {
                    Composer c = (Composer) obj;
                    int i = ((Integer) obj2).intValue();
                    ChatComposableSingletons singletons = ChatComposableSingletons.INSTANCE;
                    // 1 & i is the same bit as i & 1; the operand order varies between branches,
                    // but the value does not.
                    if (c.p(1 & i, (i & 3) != 2)) {
                        ComposeModifier marker = androidx.compose.runtime.b.a_4;
                        // The content description is a string resource looked up through the
                        // composer, not a literal like the ones in branches 23 and 25.
                        IconKt.Icon(PainterResources.painterResource(DrawableResourceIds._ic_forward_28, 0, c),
                                EnumEntriesFactory.stringResource(c, StringResourceIds7.post_menu_forward), null,
                                AppTheme.INSTANCE.getColors(c, 0).mainText, c, 8, 4);
                    } else {
                        c.B();
                    }
                    return Unit.INSTANCE;
                }
            // Same structure as branch 0, using the trash icon and the delete label.
            case 1:
                {
                    Composer c = (Composer) obj;
                    int i = ((Integer) obj2).intValue();
                    ChatComposableSingletons singletons = ChatComposableSingletons.INSTANCE;
                    if (c.p(1 & i, (i & 3) != 2)) {
                        ComposeModifier marker = androidx.compose.runtime.b.a_4;
                        IconKt.Icon(PainterResources.painterResource(DrawableResourceIds._ic_trash_28, 0, c),
                                EnumEntriesFactory.stringResource(c, StringResourceIds7.post_menu_delete), null,
                                AppTheme.INSTANCE.getColors(c, 0).mainText, c, 8, 4);
                    } else {
                        c.B();
                    }
                    return Unit.INSTANCE;
                }
            // Branches 2 to 5 each render ChatItemContent with one ToolbarState and five cached
            // Function0 actions. They differ only in the state values and in which action objects
            // fill the five slots.
            case 2:
                {
                    Composer c = (Composer) obj;
                    int i = ((Integer) obj2).intValue();
                    ChatComposableSingletons singletons = ChatComposableSingletons.INSTANCE;
                    if (c.p(1 & i, (i & 3) != 2)) {
                        ComposeModifier marker = androidx.compose.runtime.b.a_4;
                        // Only a title string is given. The third and twelfth arguments are true
                        // and every other boolean is false; the trailing 30714 and null are passed
                        // through as given.
                        ChatItem.ToolbarState toolbarState = new ChatItem.ToolbarState("General chat", null, true,
                                false, false, false, null, null, 0, false, null, true, false, null, false, 30714, null);
                        // Each of the five slots is filled the same way. The result of c.u() is
                        // reused, unless it is the empty sentinel; then a ChatPreviewActions with
                        // the next id (22 to 26 here) is built and passed to c.q before the
                        // Function0 cast.
                        Object first = c.u();
                        if (first == empty) {
                            first = new ChatPreviewActions(22);
                            c.q(first);
                        }
                        Function0 onFirst = (Function0) first;
                        Object second = c.u();
                        if (second == empty) {
                            second = new ChatPreviewActions(23);
                            c.q(second);
                        }
                        Function0 onSecond = (Function0) second;
                        Object third = c.u();
                        if (third == empty) {
                            third = new ChatPreviewActions(24);
                            c.q(third);
                        }
                        Function0 onThird = (Function0) third;
                        Object fourth = c.u();
                        if (fourth == empty) {
                            fourth = new ChatPreviewActions(25);
                            c.q(fourth);
                        }
                        Function0 onFourth = (Function0) fourth;
                        Object fifth = c.u();
                        if (fifth == empty) {
                            fifth = new ChatPreviewActions(26);
                            c.q(fifth);
                        }
                        // The five actions go in slot order. The nulls, the false and the two
                        // trailing ints after them are the same in branches 2 to 5.
                        ChatItemContentKt.ChatItemContent(toolbarState, onFirst, onSecond, onThird, onFourth, (Function0) fifth, null, null, false, c, 224688, 448);
                    } else {
                        c.B();
                    }
                    return Unit.INSTANCE;
                }
            // Differs from branch 2 in several arguments. A second string is given as the
            // fourteenth argument, the thirteenth argument is true and the third and twelfth are
            // false. The trailing mask changes to 20478 with them.
            case 3:
                {
                    Composer c = (Composer) obj;
                    int i = ((Integer) obj2).intValue();
                    ChatComposableSingletons singletons = ChatComposableSingletons.INSTANCE;
                    if (c.p(i & 1, (i & 3) != 2)) {
                        ComposeModifier marker = androidx.compose.runtime.b.a_4;
                        ChatItem.ToolbarState toolbarState = new ChatItem.ToolbarState("release blockers \u2014 let's ship by Friday",
                                null, false, false, false, false, null, null, 0, false, null, false, true,
                                "Android team", false, 20478, null);
                        Object first = c.u();
                        if (first == empty) {
                            first = new ChatPreviewActions(27);
                            c.q(first);
                        }
                        Function0 onFirst = (Function0) first;
                        Object second = c.u();
                        if (second == empty) {
                            second = new ChatPreviewActions(28);
                            c.q(second);
                        }
                        Function0 onSecond = (Function0) second;
                        Object third = c.u();
                        if (third == empty) {
                            third = new ChatPreviewActions(29);
                            c.q(third);
                        }
                        Function0 onThird = (Function0) third;
                        Object fourth = c.u();
                        if (fourth == empty) {
                            // The slot ids switch from ChatPreviewActions (27 to 29) to
                            // PreviewActionsB (0 and 1) here. Only each object's class and id tell
                            // the actions apart, so keep each pair with its slot when editing.
                            fourth = new PreviewActionsB(0);
                            c.q(fourth);
                        }
                        Function0 onFourth = (Function0) fourth;
                        Object fifth = c.u();
                        if (fifth == empty) {
                            fifth = new PreviewActionsB(1);
                            c.q(fifth);
                        }
                        ChatItemContentKt.ChatItemContent(toolbarState, onFirst, onSecond, onThird, onFourth, (Function0) fifth, null, null, false, c, 224688, 448);
                    } else {
                        c.B();
                    }
                    return Unit.INSTANCE;
                }
            // Same values as branch 3 except the fifteenth argument, now true, and the trailing
            // mask, 4094 instead of 20478. Its five actions are PreviewActionsB 2 to 6.
            case 4:
                {
                    Composer c = (Composer) obj;
                    int i = ((Integer) obj2).intValue();
                    ChatComposableSingletons singletons = ChatComposableSingletons.INSTANCE;
                    if (c.p(1 & i, (i & 3) != 2)) {
                        ComposeModifier marker = androidx.compose.runtime.b.a_4;
                        ChatItem.ToolbarState toolbarState = new ChatItem.ToolbarState("release blockers \u2014 let's ship by Friday",
                                null, false, false, false, false, null, null, 0, false, null, false, true,
                                "Android team", true, 4094, null);
                        Object first = c.u();
                        if (first == empty) {
                            first = new PreviewActionsB(2);
                            c.q(first);
                        }
                        Function0 onFirst = (Function0) first;
                        Object second = c.u();
                        if (second == empty) {
                            second = new PreviewActionsB(3);
                            c.q(second);
                        }
                        Function0 onSecond = (Function0) second;
                        Object third = c.u();
                        if (third == empty) {
                            third = new PreviewActionsB(4);
                            c.q(third);
                        }
                        Function0 onThird = (Function0) third;
                        Object fourth = c.u();
                        if (fourth == empty) {
                            fourth = new PreviewActionsB(5);
                            c.q(fourth);
                        }
                        Function0 onFourth = (Function0) fourth;
                        Object fifth = c.u();
                        if (fifth == empty) {
                            fifth = new PreviewActionsB(6);
                            c.q(fifth);
                        }
                        ChatItemContentKt.ChatItemContent(toolbarState, onFirst, onSecond, onThird, onFourth, (Function0) fifth, null, null, false, c, 224688, 448);
                    } else {
                        c.B();
                    }
                    return Unit.INSTANCE;
                }
            // Like branch 2, but with the fifth and sixth arguments also true and mask 30666. Its
            // actions are PreviewActionsB 7 and 8, followed by ChatPreviewActions 19 to 21.
            case 5:
                {
                    Composer c = (Composer) obj;
                    int i = ((Integer) obj2).intValue();
                    ChatComposableSingletons singletons = ChatComposableSingletons.INSTANCE;
                    if (c.p(1 & i, (i & 3) != 2)) {
                        ComposeModifier marker = androidx.compose.runtime.b.a_4;
                        ChatItem.ToolbarState toolbarState = new ChatItem.ToolbarState("Project Alpha", null, true,
                                false, true, true, null, null, 0, false, null, true, false, null, false, 30666, null);
                        Object first = c.u();
                        if (first == empty) {
                            first = new PreviewActionsB(7);
                            c.q(first);
                        }
                        Function0 onFirst = (Function0) first;
                        Object second = c.u();
                        if (second == empty) {
                            second = new PreviewActionsB(8);
                            c.q(second);
                        }
                        Function0 onSecond = (Function0) second;
                        Object third = c.u();
                        if (third == empty) {
                            third = new ChatPreviewActions(19);
                            c.q(third);
                        }
                        Function0 onThird = (Function0) third;
                        Object fourth = c.u();
                        if (fourth == empty) {
                            fourth = new ChatPreviewActions(20);
                            c.q(fourth);
                        }
                        Function0 onFourth = (Function0) fourth;
                        Object fifth = c.u();
                        if (fifth == empty) {
                            fifth = new ChatPreviewActions(21);
                            c.q(fifth);
                        }
                        ChatItemContentKt.ChatItemContent(toolbarState, onFirst, onSecond, onThird, onFourth, (Function0) fifth, null, null, false, c, 224688, 448);
                    } else {
                        c.B();
                    }
                    return Unit.INSTANCE;
                }
            // Branches 6 and 7 call c.p but draw nothing when it returns true; their only visible
            // effect is the c.B() call when it returns false.
            case 6:
                {
                    Composer c = (Composer) obj;
                    int i = ((Integer) obj2).intValue();
                    EmptySingletons singletons = EmptySingletons.INSTANCE;
                    if (c.p(1 & i, (i & 3) != 2)) {
                        ComposeModifier marker = androidx.compose.runtime.b.a_4;
                    } else {
                        c.B();
                    }
                    return Unit.INSTANCE;
                }
            // Behaves exactly like branch 6.
            case 7:
                {
                    Composer c = (Composer) obj;
                    int i = ((Integer) obj2).intValue();
                    EmptySingletons singletons = EmptySingletons.INSTANCE;
                    if (c.p(1 & i, (i & 3) != 2)) {
                        ComposeModifier marker = androidx.compose.runtime.b.a_4;
                    } else {
                        c.B();
                    }
                    return Unit.INSTANCE;
                }
            // Branches 8 and 9 load their icons with ImageVectorResources.imageVector, passing 6,
            // instead of painterResource. Both are tinted with secondText and have no description:
            // a small cross in 8, a trash icon in 9.
            case 8:
                {
                    Composer c = (Composer) obj;
                    int i = ((Integer) obj2).intValue();
                    TagSingletons singletons = TagSingletons.INSTANCE;
                    if (c.p(1 & i, (i & 3) != 2)) {
                        ComposeModifier marker = androidx.compose.runtime.b.a_4;
                        VectorImage.Companion vectorCompanion = VectorImage.companion;
                        IconKt.Icon(ImageVectorResources.imageVector(DrawableResourceIds._ic_cross_16, 6, c), null, null, AppTheme.INSTANCE.getColors(c, 0).secondText, c, 48, 4);
                    } else {
                        c.B();
                    }
                    return Unit.INSTANCE;
                }
            // Same as branch 8, using the trash drawable.
            case 9:
                {
                    Composer c = (Composer) obj;
                    int i = ((Integer) obj2).intValue();
                    TagSingletons singletons = TagSingletons.INSTANCE;
                    if (c.p(1 & i, (i & 3) != 2)) {
                        ComposeModifier marker = androidx.compose.runtime.b.a_4;
                        VectorImage.Companion vectorCompanion = VectorImage.companion;
                        IconKt.Icon(ImageVectorResources.imageVector(DrawableResourceIds._ic_trash_24, 6, c), null, null, AppTheme.INSTANCE.getColors(c, 0).secondText, c, 48, 4);
                    } else {
                        c.B();
                    }
                    return Unit.INSTANCE;
                }
            // Renders TagsEditor with a three-tag list and four cached callbacks of three kinds.
            // Two are Function0 from PreviewActionsB, one is a Function2 that is another
            // PreviewContent, and one is a Function1 from PreviewCallbacks.
            case 10:
                {
                    Composer c = (Composer) obj;
                    int i = ((Integer) obj2).intValue();
                    TagSingletons singletons = TagSingletons.INSTANCE;
                    if (c.p(i & 1, (i & 3) != 2)) {
                        ComposeModifier marker = androidx.compose.runtime.b.a_4;
                        // The tags get ids 0, 1 and 2, with the third constructor argument true
                        // for each. The state's two booleans are true then false, and the trailing
                        // 8 and null are passed to TagsState as given.
                        TagsState tagsState = new TagsState("TamTam communications",
                                ImmutableCollectionsKt.immutableListOf(new Tag[]{new Tag(0L, "test_tag", true), new Tag(1L, "android", true),
                                new Tag(2L, "", true)}), true, false, 8, null);
                        Object first = c.u();
                        if (first == empty) {
                            first = new PreviewActionsB(9);
                            c.q(first);
                        }
                        Function0 onFirst = (Function0) first;
                        Object second = c.u();
                        if (second == empty) {
                            // This slot holds a PreviewContent with selector 11. When the editor
                            // calls its two-argument callback, it re-enters invoke through branch
                            // 11 with a Long and a String instead of a Composer.
                            second = new PreviewContent(11);
                            c.q(second);
                        }
                        // PreviewContent implements Function2, so this cast holds for the object
                        // built above; a slot object that is not a Function2 would make it throw
                        // ClassCastException.
                        Function2 onSecond = (Function2) second;
                        Object third = c.u();
                        if (third == empty) {
                            // PreviewCallbacks(8) supplies the single-argument callback, and the
                            // last slot, PreviewActionsB(10), is cast to Function0 at the
                            // TagsEditor call.
                            third = new PreviewCallbacks(8);
                            c.q(third);
                        }
                        Function1 onThird = (Function1) third;
                        Object fourth = c.u();
                        if (fourth == empty) {
                            fourth = new PreviewActionsB(10);
                            c.q(fourth);
                        }
                        // TagsEditor gets the state and the four callbacks in slot order, then
                        // null and one int passed through unchanged.
                        TagsEditorKt.TagsEditor(tagsState, onFirst, onSecond, onThird, (Function0) fourth, null, c, 28080);
                    } else {
                        c.B();
                    }
                    return Unit.INSTANCE;
                }
            // Reached through the instance built in branch 10. It unboxes the Long, casts the
            // String and calls getClass() on it, and does nothing more. A null for either argument
            // raises NullPointerException at the unboxing or at getClass(). Arguments of other
            // types raise ClassCastException.
            case 11:
                {
                    ((Long) obj).longValue();
                    String s = (String) obj2;
                    TagSingletons singletons = TagSingletons.INSTANCE;
                    s.getClass();
                    return Unit.INSTANCE;
                }
            // Branches 12 and 18 draw the same close icon: a painter from DrawableRes, a 28 size
            // on the shared Modifier companion, no description and mainText tint.
            case 12:
                {
                    Composer c = (Composer) obj;
                    int i = ((Integer) obj2).intValue();
                    ConfirmDialogSingletons singletons = ConfirmDialogSingletons.INSTANCE;
                    if (c.p(1 & i, (i & 3) != 2)) {
                        ComposeModifier marker = androidx.compose.runtime.b.a_4;
                        Dimension.Companion dimension = Dimension.companion;
                        // The size is applied to the Modifier.Companion local set at the top of
                        // invoke, not to a modifier built inside this branch.
                        Modifier sized = SizeKt.size(modifier, 28.0f);
                        IconKt.Icon(PainterResources.painterResource(DrawableRes._ic_close_16, 0, c), null, sized, AppTheme.INSTANCE.getColors(c, 0).mainText, c, 440, 0);
                    } else {
                        c.B();
                    }
                    return Unit.INSTANCE;
                }
            // Branches 13 and 14 render ConfirmDialog with two cached Function0 actions. They
            // differ only in the ids: PreviewActionsB 11 and 12 here, 13 and 14 in branch 14.
            case 13:
                {
                    Composer c = (Composer) obj;
                    int i = ((Integer) obj2).intValue();
                    ConfirmDialogSingletons singletons = ConfirmDialogSingletons.INSTANCE;
                    if (c.p(1 & i, (i & 3) != 2)) {
                        ComposeModifier marker = androidx.compose.runtime.b.a_4;
                        Object first = c.u();
                        if (first == empty) {
                            first = new PreviewActionsB(11);
                            c.q(first);
                        }
                        Function0 onFirst = (Function0) first;
                        Object second = c.u();
                        if (second == empty) {
                            second = new PreviewActionsB(12);
                            c.q(second);
                        }
                        // The two actions go in slot order; the null and the two trailing ints are
                        // the same in both confirm branches.
                        ConfirmDialogKt.ConfirmDialog(onFirst, (Function0) second, null, c, 54, 4);
                    } else {
                        c.B();
                    }
                    return Unit.INSTANCE;
                }
            // Same as branch 13, using PreviewActionsB 13 and 14.
            case 14:
                {
                    Composer c = (Composer) obj;
                    int i = ((Integer) obj2).intValue();
                    ConfirmDialogSingletons singletons = ConfirmDialogSingletons.INSTANCE;
                    if (c.p(1 & i, (i & 3) != 2)) {
                        ComposeModifier marker = androidx.compose.runtime.b.a_4;
                        Object first = c.u();
                        if (first == empty) {
                            first = new PreviewActionsB(13);
                            c.q(first);
                        }
                        Function0 onFirst = (Function0) first;
                        Object second = c.u();
                        if (second == empty) {
                            second = new PreviewActionsB(14);
                            c.q(second);
                        }
                        ConfirmDialogKt.ConfirmDialog(onFirst, (Function0) second, null, c, 54, 4);
                    } else {
                        c.B();
                    }
                    return Unit.INSTANCE;
                }
            // Branches 15 and 16 render ServerScreen with the same ServerState and eleven cached
            // Function0 actions; only the action objects differ.
            case 15:
                {
                    Composer c = (Composer) obj;
                    int i = ((Integer) obj2).intValue();
                    ServerSingletons singletons = ServerSingletons.INSTANCE;
                    if (c.p(i & 1, (i & 3) != 2)) {
                        ComposeModifier marker = androidx.compose.runtime.b.a_4;
                        // Both server branches build this state from the same fixed string, with
                        // false and mask 2 passed through as given.
                        ServerState serverState = new ServerState("https://api.messenger.example", false, 2, null);
                        Object first = c.u();
                        if (first == empty) {
                            // The ids are not in slot order. Slots 1 and 2 take PreviewActionsB 27
                            // and 29, slots 3 to 10 take ServerPreviewActions 0 to 7, and slot 11
                            // takes PreviewActionsB 28.
                            first = new PreviewActionsB(27);
                            c.q(first);
                        }
                        Function0 onFirst = (Function0) first;
                        Object second = c.u();
                        if (second == empty) {
                            second = new PreviewActionsB(29);
                            c.q(second);
                        }
                        Function0 onSecond = (Function0) second;
                        Object third = c.u();
                        if (third == empty) {
                            third = new ServerPreviewActions(0);
                            c.q(third);
                        }
                        Function0 onThird = (Function0) third;
                        Object fourth = c.u();
                        if (fourth == empty) {
                            fourth = new ServerPreviewActions(1);
                            c.q(fourth);
                        }
                        Function0 onFourth = (Function0) fourth;
                        Object fifth = c.u();
                        if (fifth == empty) {
                            fifth = new ServerPreviewActions(2);
                            c.q(fifth);
                        }
                        Function0 onFifth = (Function0) fifth;
                        Object sixth = c.u();
                        if (sixth == empty) {
                            sixth = new ServerPreviewActions(3);
                            c.q(sixth);
                        }
                        Function0 onSixth = (Function0) sixth;
                        Object seventh = c.u();
                        if (seventh == empty) {
                            seventh = new ServerPreviewActions(4);
                            c.q(seventh);
                        }
                        Function0 onSeventh = (Function0) seventh;
                        Object eighth = c.u();
                        if (eighth == empty) {
                            eighth = new ServerPreviewActions(5);
                            c.q(eighth);
                        }
                        Function0 onEighth = (Function0) eighth;
                        Object ninth = c.u();
                        if (ninth == empty) {
                            ninth = new ServerPreviewActions(6);
                            c.q(ninth);
                        }
                        Function0 onNinth = (Function0) ninth;
                        Object tenth = c.u();
                        if (tenth == empty) {
                            tenth = new ServerPreviewActions(7);
                            c.q(tenth);
                        }
                        Function0 onTenth = (Function0) tenth;
                        Object eleventh = c.u();
                        if (eleventh == empty) {
                            eleventh = new PreviewActionsB(28);
                            c.q(eleventh);
                        }
                        // The eleven callbacks go in slot order, followed by null and two ints
                        // that both server branches pass unchanged.
                        ServerScreenKt.ServerScreen(serverState, onFirst, onSecond, onThird, onFourth, onFifth, onSixth, onSeventh, onEighth, onNinth, onTenth, (Function0) eleventh, null, c, 920350128, 54);
                    } else {
                        c.B();
                    }
                    return Unit.INSTANCE;
                }
            // Same screen as branch 15, with all slots filled by PreviewActionsB: slot 1 takes 16,
            // slots 2 to 10 take 18 to 26, and slot 11 takes 17.
            case 16:
                {
                    Composer c = (Composer) obj;
                    int i = ((Integer) obj2).intValue();
                    ServerSingletons singletons = ServerSingletons.INSTANCE;
                    if (c.p(1 & i, (i & 3) != 2)) {
                        ComposeModifier marker = androidx.compose.runtime.b.a_4;
                        ServerState serverState = new ServerState("https://api.messenger.example", false, 2, null);
                        Object first = c.u();
                        if (first == empty) {
                            first = new PreviewActionsB(16);
                            c.q(first);
                        }
                        Function0 onFirst = (Function0) first;
                        Object second = c.u();
                        if (second == empty) {
                            second = new PreviewActionsB(18);
                            c.q(second);
                        }
                        Function0 onSecond = (Function0) second;
                        Object third = c.u();
                        if (third == empty) {
                            third = new PreviewActionsB(19);
                            c.q(third);
                        }
                        Function0 onThird = (Function0) third;
                        Object fourth = c.u();
                        if (fourth == empty) {
                            fourth = new PreviewActionsB(20);
                            c.q(fourth);
                        }
                        Function0 onFourth = (Function0) fourth;
                        Object fifth = c.u();
                        if (fifth == empty) {
                            fifth = new PreviewActionsB(21);
                            c.q(fifth);
                        }
                        Function0 onFifth = (Function0) fifth;
                        Object sixth = c.u();
                        if (sixth == empty) {
                            sixth = new PreviewActionsB(22);
                            c.q(sixth);
                        }
                        Function0 onSixth = (Function0) sixth;
                        Object seventh = c.u();
                        if (seventh == empty) {
                            seventh = new PreviewActionsB(23);
                            c.q(seventh);
                        }
                        Function0 onSeventh = (Function0) seventh;
                        Object eighth = c.u();
                        if (eighth == empty) {
                            eighth = new PreviewActionsB(24);
                            c.q(eighth);
                        }
                        Function0 onEighth = (Function0) eighth;
                        Object ninth = c.u();
                        if (ninth == empty) {
                            ninth = new PreviewActionsB(25);
                            c.q(ninth);
                        }
                        Function0 onNinth = (Function0) ninth;
                        Object tenth = c.u();
                        if (tenth == empty) {
                            tenth = new PreviewActionsB(26);
                            c.q(tenth);
                        }
                        Function0 onTenth = (Function0) tenth;
                        Object eleventh = c.u();
                        if (eleventh == empty) {
                            eleventh = new PreviewActionsB(17);
                            c.q(eleventh);
                        }
                        ServerScreenKt.ServerScreen(serverState, onFirst, onSecond, onThird, onFourth, onFifth, onSixth, onSeventh, onEighth, onNinth, onTenth, (Function0) eleventh, null, c, 920350128, 54);
                    } else {
                        c.B();
                    }
                    return Unit.INSTANCE;
                }
            // Renders AlertDialog with one cached confirm action, ServerPreviewActions(8), and a
            // confirm label from a string resource. Its title and text content are fields read
            // from ServerSingletons.
            case 17:
                {
                    Composer c = (Composer) obj;
                    int i = ((Integer) obj2).intValue();
                    ServerSingletons singletons = ServerSingletons.INSTANCE;
                    if (c.p(1 & i, (i & 3) != 2)) {
                        ComposeModifier marker = androidx.compose.runtime.b.a_4;
                        Object onConfirm = c.u();
                        if (onConfirm == empty) {
                            onConfirm = new ServerPreviewActions(8);
                            c.q(onConfirm);
                        }
                        // The second argument is passed as null; the two trailing ints go through
                        // unchanged.
                        AlertDialogKt.AlertDialog((Function0) onConfirm, null, EnumEntriesFactory.stringResource(c, StringResourceIds7.debug_info_confirm), ServerSingletons.titleContent, ServerSingletons.textContent, c, 27654, 2);
                    } else {
                        c.B();
                    }
                    return Unit.INSTANCE;
                }
            // Same close icon as branch 12, here under ActionDialogSingletons.
            case 18:
                {
                    Composer c = (Composer) obj;
                    int i = ((Integer) obj2).intValue();
                    ActionDialogSingletons singletons = ActionDialogSingletons.INSTANCE;
                    if (c.p(1 & i, (i & 3) != 2)) {
                        ComposeModifier marker = androidx.compose.runtime.b.a_4;
                        Dimension.Companion dimension = Dimension.companion;
                        Modifier sized = SizeKt.size(modifier, 28.0f);
                        IconKt.Icon(PainterResources.painterResource(DrawableRes._ic_close_16, 0, c), null, sized, AppTheme.INSTANCE.getColors(c, 0).mainText, c, 440, 0);
                    } else {
                        c.B();
                    }
                    return Unit.INSTANCE;
                }
            // Branches 19 and 20 render ActionDialog with two cached Function0 actions:
            // ServerPreviewActions 10 and 11 here, 12 and 13 in branch 20.
            case 19:
                {
                    Composer c = (Composer) obj;
                    int i = ((Integer) obj2).intValue();
                    ActionDialogSingletons singletons = ActionDialogSingletons.INSTANCE;
                    if (c.p(1 & i, (i & 3) != 2)) {
                        ComposeModifier marker = androidx.compose.runtime.b.a_4;
                        Object first = c.u();
                        if (first == empty) {
                            first = new ServerPreviewActions(10);
                            c.q(first);
                        }
                        Function0 onFirst = (Function0) first;
                        Object second = c.u();
                        if (second == empty) {
                            second = new ServerPreviewActions(11);
                            c.q(second);
                        }
                        ActionDialogKt.ActionDialog(onFirst, (Function0) second, null, c, 54, 4);
                    } else {
                        c.B();
                    }
                    return Unit.INSTANCE;
                }
            // Same as branch 19, using ServerPreviewActions 12 and 13.
            case 20:
                {
                    Composer c = (Composer) obj;
                    int i = ((Integer) obj2).intValue();
                    ActionDialogSingletons singletons = ActionDialogSingletons.INSTANCE;
                    if (c.p(1 & i, (i & 3) != 2)) {
                        ComposeModifier marker = androidx.compose.runtime.b.a_4;
                        Object first = c.u();
                        if (first == empty) {
                            first = new ServerPreviewActions(12);
                            c.q(first);
                        }
                        Function0 onFirst = (Function0) first;
                        Object second = c.u();
                        if (second == empty) {
                            second = new ServerPreviewActions(13);
                            c.q(second);
                        }
                        ActionDialogKt.ActionDialog(onFirst, (Function0) second, null, c, 54, 4);
                    } else {
                        c.B();
                    }
                    return Unit.INSTANCE;
                }
            // Draws the 28 cross icon with no description, no modifier and mainText tint.
            case 21:
                {
                    Composer c = (Composer) obj;
                    int i = ((Integer) obj2).intValue();
                    DevicesSingletons singletons = DevicesSingletons.INSTANCE;
                    if (c.p(1 & i, (i & 3) != 2)) {
                        ComposeModifier marker = androidx.compose.runtime.b.a_4;
                        IconKt.Icon(PainterResources.painterResource(DrawableResourceIds._ic_cross_28, 0, c), null, null, AppTheme.INSTANCE.getColors(c, 0).mainText, c, 56, 4);
                    } else {
                        c.B();
                    }
                    return Unit.INSTANCE;
                }
            // Renders DevicesScreen with one current session and a list of two other sessions,
            // plus ten cached callbacks: nine Function0, and one Function1 in the fifth slot.
            case 22:
                {
                    Composer c = (Composer) obj;
                    int i = ((Integer) obj2).intValue();
                    DevicesSingletons singletons = DevicesSingletons.INSTANCE;
                    // The ternary with falseValue gives the same boolean as the plain check used
                    // elsewhere: for i = 2 both are false, and for i = 1 both are true.
                    if (c.p(1 & i, (i & 3) != 2 ? true : falseValue)) {
                        ComposeModifier marker = androidx.compose.runtime.b.a_4;
                        // OffsetDateTime.now() is read each time this state is built, so the
                        // session times are relative to that moment. The current session is at now
                        // and the listed ones are one and four months earlier; the values differ
                        // from run to run.
                        DevicesState state = new DevicesState(false,
                                new UserSession("1", true, "Android", "Chrome", "192.168.1.1", OffsetDateTime.now(),
                                "Kaliningrad", "Russia", "password", DeviceType.MOBILE),
                                ImmutableCollectionsKt.immutableListOf(new UserSession[]{new UserSession("2", false, "Mac OS X", "Safari", "192.168.1.2",
                                OffsetDateTime.now().minusMonths(1L), "Kaliningrad", "Russia", "password",
                                DeviceType.DESKTOP),
                                new UserSession("3", false, "Mac OS X", "Chrome", "192.168.1.3",
                                OffsetDateTime.now().minusMonths(4L), "Kaliningrad", "Russia", "password", DeviceType.DESKTOP)}), false,
                                null, false, false);
                        // Slots 1 to 4 take ServerPreviewActions 17 to 20, and slot 5 takes
                        // PreviewCallbacks(9) as a Function1. Slots 6 and 7 take
                        // ServerPreviewActions 21 and 22, and slots 8 to 10 take 14 to 16.
                        Object first = c.u();
                        if (first == empty) {
                            first = new ServerPreviewActions(17);
                            c.q(first);
                        }
                        Function0 onFirst = (Function0) first;
                        Object second = c.u();
                        if (second == empty) {
                            second = new ServerPreviewActions(18);
                            c.q(second);
                        }
                        Function0 onSecond = (Function0) second;
                        Object third = c.u();
                        if (third == empty) {
                            third = new ServerPreviewActions(19);
                            c.q(third);
                        }
                        Function0 onThird = (Function0) third;
                        Object fourth = c.u();
                        if (fourth == empty) {
                            fourth = new ServerPreviewActions(20);
                            c.q(fourth);
                        }
                        Function0 onFourth = (Function0) fourth;
                        Object fifth = c.u();
                        if (fifth == empty) {
                            fifth = new PreviewCallbacks(9);
                            c.q(fifth);
                        }
                        Function1 onFifth = (Function1) fifth;
                        Object sixth = c.u();
                        if (sixth == empty) {
                            sixth = new ServerPreviewActions(21);
                            c.q(sixth);
                        }
                        Function0 onSixth = (Function0) sixth;
                        Object seventh = c.u();
                        if (seventh == empty) {
                            seventh = new ServerPreviewActions(22);
                            c.q(seventh);
                        }
                        Function0 onSeventh = (Function0) seventh;
                        Object eighth = c.u();
                        if (eighth == empty) {
                            eighth = new ServerPreviewActions(14);
                            c.q(eighth);
                        }
                        Function0 onEighth = (Function0) eighth;
                        Object ninth = c.u();
                        if (ninth == empty) {
                            ninth = new ServerPreviewActions(15);
                            c.q(ninth);
                        }
                        Function0 onNinth = (Function0) ninth;
                        Object tenth = c.u();
                        if (tenth == empty) {
                            tenth = new ServerPreviewActions(16);
                            c.q(tenth);
                        }
                        // All four booleans passed to DevicesState itself are false. The screen
                        // gets the ten callbacks in slot order, then null and two ints passed
                        // unchanged.
                        DevicesKt.DevicesScreen(state, onFirst, onSecond, onThird, onFourth, onFifth, onSixth, onSeventh, onEighth, onNinth, (Function0) tenth, null, c, 920350136, 6);
                    } else {
                        c.B();
                    }
                    return Unit.INSTANCE;
                }
            // Draws the 28 cross icon with the content description "Close" and mainText tint.
            case 23:
                {
                    Composer c = (Composer) obj;
                    int i = ((Integer) obj2).intValue();
                    HeaderDialogSingletons singletons = HeaderDialogSingletons.INSTANCE;
                    if (c.p(i & 1, (i & 3) != 2)) {
                        ComposeModifier marker = androidx.compose.runtime.b.a_4;
                        IconKt.Icon(PainterResources.painterResource(DrawableResourceIds._ic_cross_28, 0, c), "Close", null, AppTheme.INSTANCE.getColors(c, 0).mainText, c, 56, 4);
                    } else {
                        c.B();
                    }
                    return Unit.INSTANCE;
                }
            // Builds a vertical layout node by hand, in the same emit-and-set sequence as
            // renderLongEditText. It places two Headers inside: one without an action and one with
            // a cached action.
            case 24:
                {
                    Composer c = (Composer) obj;
                    int i = ((Integer) obj2).intValue();
                    HeaderDialogSingletons singletons = HeaderDialogSingletons.INSTANCE;
                    if (c.p(i & 1, (i & 3) != 2)) {
                        ComposeModifier marker = androidx.compose.runtime.b.a_4;
                        Arrangement.Vertical arrangement = Arrangement.Top;
                        Alignment.companion.getClass();
                        // StyleHolder.rememberStyle combines top arrangement with start alignment;
                        // the result is the value later set through SetMeasurePolicy.
                        Layout2 layout = StyleHolder.rememberStyle(arrangement, Alignment.Companion.Start, c, 0);
                        int hashCode = Long.hashCode(c.k());
                        Density density = c.m();
                        Modifier composedModifier = ComposedModifier.composed(modifier, c);
                        ComposeNode.companion.getClass();
                        ComposeNodeFactory factory = ComposeNode.Companion.Constructor;
                        // Here the null check comes before c.z() and ends the branch early, while
                        // renderLongEditText checks inside an if/else. In both, the failing path
                        // calls ModifierExt.invalidApplier() and then throw null.
                        if (c.i() == null) {
                            ModifierExt.invalidApplier();
                            throw null;
                        }
                        // Emit the layout node and apply its measure policy, locals, key hash and modifier.
                        c.z();
                        if (c.f()) {
                            c.w(factory);
                        } else {
                            c.o();
                        }
                        // Same setter order as in renderLongEditText: measure policy, density, key
                        // hash, ApplyCallback, then modifier.
                        CompositionUtil.set(ComposeNode.Companion.SetMeasurePolicy, c, layout);
                        CompositionUtil.set(ComposeNode.Companion.SetDensity, c, density);
                        CompositionUtil.set(ComposeNode.Companion.SetCompositeKeyHash, c, Integer.valueOf(hashCode));
                        CompositionUtil.apply(ComposeNode.Companion.ApplyCallback, c);
                        CompositionUtil.set(ComposeNode.Companion.SetModifier, c, composedModifier);
                        // The first Header passes null as its action. The int 390 is its first
                        // argument and the label its last.
                        HeaderKt.Header(390, null, null, c, "Header, no action");
                        Object onAction = c.u();
                        if (onAction == empty) {
                            onAction = new ServerPreviewActions(23);
                            c.q(onAction);
                        }
                        // The second Header differs only by a cached ServerPreviewActions(23)
                        // action and its label. c.r() follows both, so both Headers are emitted
                        // inside the node.
                        HeaderKt.Header(390, (Function0) onAction, null, c, "Header with action");
                        c.r();
                    } else {
                        c.B();
                    }
                    return Unit.INSTANCE;
                }
            // Selectors 25 to 28 pass the raw arguments to the private methods, which do their own
            // casts to Composer and Integer.
            case 25:
                return renderDismissButton(obj, obj2);
            case 26:
                return renderLongEditText(obj, obj2);
            case 27:
                return renderGlobeIcon(obj, obj2);
            case 28:
                return renderDialog(obj, obj2);
            // Any classId outside 0 to 28 ends here. The flag is checked as in the other branches,
            // but nothing is drawn when c.p returns true.
            default:
                {
                    Composer composer = (Composer) obj;
                    int i = ((Integer) obj2).intValue();
                    DefaultSingletons singletons = DefaultSingletons.INSTANCE;
                    if (composer.p(i & 1, (i & 3) != 2 ? true : falseValue)) {
                        ComposeModifier marker = androidx.compose.runtime.b.a_4;
                    } else {
                        composer.B();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
