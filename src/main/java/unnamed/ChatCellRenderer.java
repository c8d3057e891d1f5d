/*
 * Renders one chat post cell: renderCell picks a message composable by the runtime subtype of
 * PostCellItem (deleted, event, robot, poll, audio, file or text) and hands it the shared onClick
 * plus per-cell callbacks. Before dispatching it builds two masks, dirty and dirty1, with a
 * three-bit slot per parameter. Each parameter flagged in defaults is replaced by a remembered
 * callback, and slots are shifted so each child gets its own mask layout. Callbacks wrapping
 * onClick are rebuilt only when onClick's slot holds 2. At the end a RenderCellRestarter holding
 * the resolved arguments is stored on the scope from composer.Z().
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.a$a_2$a;

public final class ChatCellRenderer {
    /**
     * The defaults bits mark omitted parameters in order: 0x20 onSecondaryClick, 0x40
     * onCellAction, 0x80 onCellSecondaryAction, 0x100 onCellClick, 0x200 onContentAction, 0x400
     * onTextAction, 0x800 onItemSelected; changed supplies the caller's slot bits, which are
     * merged into dirty.
     */
    public static final void renderCell(PostCellItem item, int index, Function0 onClick, UiModifier modifier, CellStyle style,
            Function0 onSecondaryClick, Function1 onCellAction, Function1 onCellSecondaryAction, Function0 onCellClick,
            Function1 onContentAction, Function1 onTextAction, Function1 onItemSelected,
            androidx.compose.runtime.a parentComposer, int changed, int defaults) {
        // Throws NullPointerException at once when onClick is null; no other parameter gets this
        // check.
        onClick.getClass();
        androidx.compose.runtime.c composer = parentComposer.h(-1029218754);
        // Change mask: three bits per parameter, filled in parameter order.
        int dirtyHead = (composer.I(item) ? 4 : 2) | changed | (composer.d(index) ? 32 : 16);
        // Slots in dirty: item 0x0e, index 0x70, onClick 0x380, modifier 0x1c00, style 0xe000,
        // onSecondaryClick 0x70000, onCellAction 0x380000, onCellSecondaryAction 0x1c00000,
        // onCellClick 0xe000000, onContentAction 0x70000000; dirty1 holds onTextAction 0xe and
        // onItemSelected 0x70. onClick is probed only when the caller left its 0x180 bits clear,
        // and the modifier slot is always forced to 3 (0xc00).
        int dirtyWithStyle = ((changed & 0x180) == 0 ? dirtyHead | (composer.v(onClick) ? 256 : 128) : dirtyHead) | 0xc00
                | (composer.I(style) ? 16384 : 8192);
        int secondaryClickDefault = defaults & 0x20;
        int dirtyWithSecondary;
        Function0 secondaryClick;
        // A defaulted secondary click gets slot value 3 (0x30000) without probing; otherwise
        // composer.v picks 2 (131072) or 1 (65536).
        if (secondaryClickDefault != 0) {
            dirtyWithSecondary = dirtyWithStyle | 0x30000;
            secondaryClick = onSecondaryClick;
        } else {
            secondaryClick = onSecondaryClick;
            dirtyWithSecondary = dirtyWithStyle | (composer.v(onSecondaryClick) ? 131072 : 65536);
        }
        int cellActionBits;
        Function1 cellAction;
        // Same scheme for onCellAction, but a defaulted one gets 1 (524288) rather than 3.
        if ((defaults & 0x40) == 0) {
            cellAction = onCellAction;
            if (composer.v(onCellAction)) {
                cellActionBits = 1048576;
            } else {
                cellActionBits = 524288;
            }
        } else {
            cellAction = onCellAction;
            cellActionBits = 524288;
        }
        // The && short-circuits, so onCellSecondaryAction is probed only when bit 0x80 of defaults
        // is clear; its slot then holds 2 (8388608) or 1 (4194304).
        int dirtyWithActions = dirtyWithSecondary | cellActionBits
                | ((defaults & 0x80) == 0 && composer.v(onCellSecondaryAction) ? 8388608 : 4194304);
        int cellClickBits;
        Function0 cellClick;
        // onCellClick follows the onCellAction pattern: 2 (67108864) only when not defaulted and
        // composer.v is true.
        if ((defaults & 0x100) == 0) {
            cellClick = onCellClick;
            if (composer.v(onCellClick)) {
                cellClickBits = 67108864;
            } else {
                cellClickBits = 33554432;
            }
        } else {
            cellClick = onCellClick;
            cellClickBits = 33554432;
        }
        int dirtyWithClick = dirtyWithActions | cellClickBits;
        int contentActionDefault = defaults & 0x200;
        int dirty;
        if (contentActionDefault != 0) {
            dirty = dirtyWithClick | 0x30000000;
        } else {
            dirty = dirtyWithClick | (composer.v(onContentAction) ? 536870912 : 268435456);
        }
        int textActionDefault = defaults & 0x400;
        // onTextAction gets 6 (value 3) when defaulted, else 4 or 2; onItemSelected gets 32 or 16
        // and is probed only when bit 0x800 is clear.
        int dirty1 = (textActionDefault != 0 ? 6 : composer.v(onTextAction) ? 4 : 2)
                | ((defaults & 0x800) == 0 && composer.v(onItemSelected) ? 32 : 16);
        UiModifier cellModifier;
        Function1 cellSecondaryAction;
        Function1 contentAction;
        Function1 textAction;
        Function1 itemSelected;
        // The second argument is false only when bit 0 of dirty is clear, every slot's lowest bit
        // is set (0x12492492 under mask 0x12492493) and both dirty1 slots have their lowest bit
        // set (0x12 under 0x13). For example, all slots at 1 gives false, while any slot at 2
        // gives true. When composer.p returns false, the else branch keeps every parameter as
        // passed and no child composable is called.
        if (composer.p(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x13) != 18)) {
            composer.x0();
            a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
            // With bit 0 of changed set and composer.f0() false, the caller's values are kept and
            // only the slots of defaulted parameters are cleared; otherwise the defaults below are
            // built.
            if ((changed & 1) != 0 && !composer.f0()) {
                composer.B();
                // Clearing a defaulted slot means child masks built from dirty later carry 0 for
                // it; 0xfe3fffff clears 0x1c00000, the onCellSecondaryAction slot.
                if ((defaults & 0x40) != 0) {
                    dirty &= ~0x380000;
                }
                if ((defaults & 0x80) != 0) {
                    dirty &= 0xfe3fffff;
                }
                cellModifier = modifier;
                cellSecondaryAction = onCellSecondaryAction;
                contentAction = onContentAction;
                textAction = onTextAction;
                // 0xf1ffffff clears the onCellClick slot 0xe000000, and ~0x70 clears
                // onItemSelected in dirty1.
                dirty = (defaults & 0x100) != 0 ? dirty & 0xf1ffffff : dirty;
                dirty1 = (defaults & 0x800) != 0 ? dirty1 & ~0x70 : dirty1;
                itemSelected = onItemSelected;
            } else {
                if (secondaryClickDefault != 0) {
                    // The value from composer.u() is reused unless it equals empty; only then is a
                    // DefaultCallback built and passed to composer.q, so the default secondary
                    // click is created once.
                    Object remembered = composer.u();
                    if (remembered == empty) {
                        remembered = new DefaultCallback(8);
                        composer.q(remembered);
                    }
                    secondaryClick = (Function0) remembered;
                }
                // Remembered default callbacks are recreated only when onClick changes.
                if ((defaults & 0x40) != 0) {
                    // A value of 256 means onClick's slot holds 2, and a new ClickForwarder
                    // wrapping the current onClick replaces the stored one. Example: a slot of 128
                    // (value 1) with a forwarder already stored keeps that forwarder.
                    boolean clickChanged = (dirty & 0x380) == 256;
                    Object remembered = composer.u();
                    if (clickChanged || remembered == empty) {
                        remembered = new ClickForwarder(22, onClick);
                        composer.q(remembered);
                    }
                    cellAction = (Function1) remembered;
                    dirty &= ~0x380000;
                }
                if ((defaults & 0x80) != 0) {
                    boolean clickChanged = (dirty & 0x380) == 256;
                    Object remembered = composer.u();
                    if (clickChanged || remembered == empty) {
                        remembered = new ClickForwarder(27, onClick);
                        composer.q(remembered);
                    }
                    cellSecondaryAction = (Function1) remembered;
                    dirty &= 0xfe3fffff;
                } else {
                    cellSecondaryAction = onCellSecondaryAction;
                }
                if ((defaults & 0x100) != 0) {
                    dirty &= 0xf1ffffff;
                    // A defaulted cell click is onClick itself rather than a wrapper.
                    cellClick = onClick;
                }
                if (contentActionDefault != 0) {
                    Object remembered = composer.u();
                    if (remembered == empty) {
                        // These defaults capture no argument, so they are built only when nothing
                        // is stored yet, never on an onClick change.
                        remembered = new CallbackRouter(1);
                        composer.q(remembered);
                    }
                    contentAction = (Function1) remembered;
                } else {
                    contentAction = onContentAction;
                }
                if (textActionDefault != 0) {
                    Object remembered = composer.u();
                    if (remembered == empty) {
                        remembered = new CallbackRouter(2);
                        composer.q(remembered);
                    }
                    textAction = (Function1) remembered;
                } else {
                    textAction = onTextAction;
                }
                int itemSelectedDefault = defaults & 0x800;
                UiModifier.Companion defaultModifier = UiModifier.Companion.INSTANCE;
                if (itemSelectedDefault != 0) {
                    boolean clickChanged = (dirty & 0x380) == 256;
                    Object remembered = composer.u();
                    if (clickChanged || remembered == empty) {
                        remembered = new ClickForwarder(29, onClick);
                        composer.q(remembered);
                    }
                    itemSelected = (Function1) remembered;
                    // The slot is cleared so the select check below must probe the resolved
                    // itemSelected instead of trusting stale bits.
                    dirty1 &= ~0x70;
                    cellModifier = defaultModifier;
                } else {
                    cellModifier = defaultModifier;
                    itemSelected = onItemSelected;
                }
            }
            composer.Y();
            // Rebuild the select callback when item's slot holds 2 ((dirty & 0xe) == 4), when the
            // onItemSelected slot's low two bits equal 2, or when that slot is 0 or at least 4 and
            // composer.I(itemSelected) is true. Example: a defaulted onItemSelected has slot 0
            // after the clearing above, and (0 ^ 0x30) = 48 > 32, so composer.I decides.
            boolean selectChanged = ((dirty1 & 0x70 ^ 0x30) > 32 && composer.I(itemSelected) || (dirty1 & 0x30) == 32)
                    | ((dirty & 0xe) == 4);
            Object selectRemembered = composer.u();
            if (selectChanged || selectRemembered == empty) {
                // ItemSelectCallback captures both itemSelected and item; only the poll, audio,
                // file and text branches receive it as selectItem.
                selectRemembered = new ItemSelectCallback(0, itemSelected, item);
                composer.q(selectRemembered);
            }
            Function0 selectItem = (Function0) selectRemembered;
            // Each branch is wrapped in composer.J with its own key and closed by
            // composer.X(false); TextCell is tested last and any other subtype throws.
            if (item instanceof PostCellItem.DeletedCell) {
                composer.J(-1236723642);
                // dirty >> 6 & 0x3f0 moves modifier (0x1c00 to 0x70) and style (0xe000 to 0x380)
                // into the child's slots 1 and 2, matching its cellModifier and style parameters.
                DeletedMessageKt.DeletedMessage(((PostCellItem.DeletedCell) item).getCell(), cellModifier, style, composer,
                        dirty >> 6 & 0x3f0, 0);
                composer.X(false);
            } else if (item instanceof PostCellItem.EventCell) {
                composer.J(-1236717997);
                CellContent.EventMessage cell = ((PostCellItem.EventCell) item).getCell();
                boolean clickChanged = (dirty & 0x380) == 256;
                // The three handlers are stored one after another and are all replaced together
                // when onClick's slot holds 2.
                Object first = composer.u();
                if (clickChanged || first == empty) {
                    first = new CellClickForwarder(0, onClick);
                    composer.q(first);
                }
                Function1 firstHandler = (Function1) first;
                Object second = composer.u();
                if (clickChanged || second == empty) {
                    second = new CellClickForwarder(1, onClick);
                    composer.q(second);
                }
                Function1 secondHandler = (Function1) second;
                Object third = composer.u();
                if (clickChanged || third == empty) {
                    third = new CellClickForwarder(2, onClick);
                    composer.q(third);
                }
                // In the child mask, dirty << 3 & 0x7e000 moves modifier and style to slots 4 and
                // 5. dirty << 15 & 0x1c00000 copies onClick's slot to slot 7, and dirty << 21 &
                // 0x70000000 copies it to slot 9, the two positions where onClick is passed.
                EventMessageKt.EventMessage(cell, firstHandler, secondHandler, (Function1) third, cellModifier, style, false,
                        onClick, false, onClick, composer,
                        dirty << 21 & 0x70000000 | (dirty << 3 & 0x7e000 | dirty << 15 & 0x1c00000), 320);
                composer.X(false);
            } else if (item instanceof PostCellItem.RobotCell) {
                composer.J(316818860);
                CellContent.RobotMessage cell = ((PostCellItem.RobotCell) item).getCell();
                boolean clickChanged = (dirty & 0x380) == 256;
                Object first = composer.u();
                if (clickChanged || first == empty) {
                    first = new ClickForwarder(28, onClick);
                    composer.q(first);
                }
                Function1 firstHandler = (Function1) first;
                Object second = composer.u();
                if (clickChanged || second == empty) {
                    second = new CellClickForwarder(3, onClick);
                    composer.q(second);
                }
                Function1 secondHandler = (Function1) second;
                Object third = composer.u();
                if (clickChanged || third == empty) {
                    third = new CellClickForwarder(4, onClick);
                    composer.q(third);
                }
                // 0xfc00 & dirty keeps modifier and style in slots 3 and 4, which are already
                // their positions here. dirty >> 9 & 0x380000 moves onContentAction from slot 9
                // down to slot 6.
                RobotMessageKt.RobotMessage(cell, firstHandler, secondHandler, cellModifier, style, null, contentAction,
                        (Function1) third, null, composer, 0xfc00 & dirty | dirty >> 9 & 0x380000, 288);
                composer.X(false);
            } else if (item instanceof PostCellItem.PollCell) {
                composer.J(317167145);
                CellContent.PollMessage cell = ((PostCellItem.PollCell) item).getCell();
                DisplayMode mode = DisplayMode.Inline;
                int clickBits = dirty & 0x380;
                boolean clickChanged = clickBits == 256;
                Object first = composer.u();
                if (clickChanged || first == empty) {
                    first = new CellClickForwarder(5, onClick);
                    composer.q(first);
                }
                // In the first mask, onClick stays in slot 2 and is copied to slot 3 (<< 3), the
                // secondary click 0x70000 >> 3 becomes slot 4, and the cell actions stay in slots
                // 6 and 7. index 0x70 << 21 becomes slot 8, and 0x30000000 sets modifier's slot 9
                // to 3. The second mask starts at parameter 10: 6 marks mode as 3, and style
                // 0xe000 >> 9 = 0x70 lands in slot 1 (parameter 11).
                PollMessageKt.PollMessage(cell, selectItem, onClick, onClick, secondaryClick, (Function1) first, cellAction,
                        cellSecondaryAction, index, cellModifier, mode, style, null, composer,
                        0x380000 & dirty | (dirty << 3 & 0x1c00 | clickBits | dirty >> 3 & 0xe000) | dirty & 0x1c00000
                        | dirty << 21 & 0xe000000 | 0x30000000, dirty >> 9 & 0x70 | 6, 4096);
                composer.X(false);
            } else if (item instanceof PostCellItem.AudioCell) {
                composer.J(317711815);
                CellContent.AudioMessage cell = ((PostCellItem.AudioCell) item).getCell();
                DisplayMode mode = DisplayMode.Inline;
                int clickBits = dirty & 0x380;
                boolean clickChanged = clickBits == 256;
                Object first = composer.u();
                if (clickChanged || first == empty) {
                    first = new CellClickForwarder(6, onClick);
                    composer.q(first);
                }
                Function1 firstHandler = (Function1) first;
                Object second = composer.u();
                if (clickChanged || second == empty) {
                    second = new CellClickForwarder(7, onClick);
                    composer.q(second);
                }
                Function1 secondHandler = (Function1) second;
                Object third = composer.u();
                if (clickChanged || third == empty) {
                    third = new CellClickForwarder(8, onClick);
                    composer.q(third);
                }
                Function1 thirdHandler = (Function1) third;
                Object fourth = composer.u();
                // The fourth handler captures no argument, so unlike its neighbours it is built
                // only when nothing is stored.
                if (fourth == empty) {
                    fourth = new CallbackRouter(3);
                    composer.q(fourth);
                }
                Function1 fourthHandler = (Function1) fourth;
                Object fifth = composer.u();
                if (clickChanged || fifth == empty) {
                    fifth = new CellClickForwarder(9, onClick);
                    composer.q(fifth);
                }
                Function1 fifthHandler = (Function1) fifth;
                int shiftedRight = dirty >> 6;
                int shiftedLeft = dirty << 3;
                // The same slot shifting spans two masks here. For example, cellAction 0x380000 <<
                // 3 = 0x1c00000 lands in slot 7, its argument position, and the secondary click
                // 0x70000 >> 6 = 0x1c00 lands in slot 3.
                AudioMessageKt.AudioMessage(cell, AudioSource.Default.INSTANCE, onClick, secondaryClick, firstHandler,
                        secondHandler, thirdHandler, cellAction, cellSecondaryAction, selectItem, onClick, fourthHandler, index,
                        cellModifier, mode, style, null, false, contentAction, fifthHandler, null, null, composer,
                        clickBits | 0x30 | shiftedRight & 0x1c00 | shiftedLeft & 0x1c00000 | shiftedLeft & 0xe000000,
                        shiftedRight & 0xe | 0x6030 | shiftedLeft & 0x380 | 0xc00 | shiftedLeft & 0x70000
                        | dirty >> 3 & 0xe000000, 3342336);
                composer.X(false);
            } else if (item instanceof PostCellItem.FileCell) {
                composer.J(318497231);
                PostCellItem.FileCell fileCell = (PostCellItem.FileCell) item;
                CellContent.FileMessage cell = fileCell.getCell();
                String fileThumbnailUrl = fileCell.getCell().getFileThumbnailUrl();
                DisplayMode mode = DisplayMode.Inline;
                boolean clickChanged = (dirty & 0x380) == 256;
                Object first = composer.u();
                if (clickChanged || first == empty) {
                    first = new ClickForwarder(21, onClick);
                    composer.q(first);
                }
                Function1 firstHandler = (Function1) first;
                int shiftedBy3 = dirty >> 3;
                int shiftedBy6 = dirty >> 6;
                // index 0x70 << 24 = 0x70000000 fills slot 9 and onClick 0x380 >> 3 = 0x70 fills
                // slot 1, matching their argument positions. In the second mask, 0x36 gives
                // cellModifier and mode value 3, and style 0xe000 >> 6 = 0x380 fills slot 2
                // (parameter 12).
                FileMessageKt.FileMessage(cell, onClick, secondaryClick, firstHandler, cellAction, cellSecondaryAction,
                        selectItem, cellClick, fileThumbnailUrl, index, cellModifier, mode, style, null, false, null, null,
                        null, null, composer,
                        shiftedBy3 & 0x1c00000 | (shiftedBy3 & 0x70 | dirty >> 9 & 0x380 | shiftedBy6 & 0xe000
                        | shiftedBy6 & 0x70000) | dirty << 24 & 0x70000000, 0x36 | shiftedBy6 & 0x380, 516096);
                composer.X(false);
            } else {
                if (!(item instanceof PostCellItem.TextCell)) {
                    // Any subtype not matched above ends here with the exception built by
                    // ComposeErrors.noBranchMatched.
                    throw ComposeErrors.noBranchMatched(composer, -1236721792, false);
                }
                composer.J(319095686);
                CellContent.TextMessage cell = ((PostCellItem.TextCell) item).getCell();
                DisplayMode mode = DisplayMode.Inline;
                boolean clickChanged = (dirty & 0x380) == 256;
                Object first = composer.u();
                if (clickChanged || first == empty) {
                    first = new ClickForwarder(23, onClick);
                    composer.q(first);
                }
                Function1 firstHandler = (Function1) first;
                Object second = composer.u();
                if (clickChanged || second == empty) {
                    second = new ClickForwarder(24, onClick);
                    composer.q(second);
                }
                Function1 secondHandler = (Function1) second;
                Object third = composer.u();
                if (clickChanged || third == empty) {
                    third = new ClickForwarder(25, onClick);
                    composer.q(third);
                }
                Function1 thirdHandler = (Function1) third;
                Object fourth = composer.u();
                if (clickChanged || fourth == empty) {
                    fourth = new ClickForwarder(26, onClick);
                    composer.q(fourth);
                }
                Function1 fourthHandler = (Function1) fourth;
                int shifted = dirty >> 3;
                // The third mask comes from dirty1: onTextAction's slot 0xe << 12 = 0xe000 is slot
                // 4 of that mask, which is parameter 24, where textAction is passed.
                TextMessageKt.TextMessage(cell, onClick, secondaryClick, firstHandler, secondHandler, thirdHandler, cellAction,
                        cellSecondaryAction, selectItem, onClick, index, cellModifier, mode, style, null, false, null,
                        contentAction, fourthHandler, null, false, null, null, null, textAction, null, composer,
                        shifted & 0x70 | dirty >> 9 & 0x380 | dirty & 0x380000 | dirty & 0x1c00000 | dirty << 21 & 0x70000000,
                        shifted & 0x1c00 | (shifted & 0xe | 0x1b0) | dirty >> 6 & 0x1c00000, dirty1 << 12 & 0xe000, 49922048);
                composer.X(false);
            }
        } else {
            // No child composable is called on this path; all parameters pass unchanged to the
            // restarter.
            composer.B();
            cellModifier = modifier;
            cellSecondaryAction = onCellSecondaryAction;
            contentAction = onContentAction;
            textAction = onTextAction;
            itemSelected = onItemSelected;
        }
        // When composer.Z() returns a scope, its field d receives a RenderCellRestarter carrying
        // the resolved callbacks plus the original changed and defaults.
        androidx.compose.runtime.f scope = composer.Z();
        if (scope != null) {
            scope.d = new RenderCellRestarter(item, index, onClick, cellModifier, style, secondaryClick, cellAction,
                    cellSecondaryAction, cellClick, contentAction, textAction, itemSelected, changed, defaults);
        }
    }
}
