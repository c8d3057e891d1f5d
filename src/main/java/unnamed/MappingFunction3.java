/*
 * Gathers many small one-argument conversions into one Function1, and the id given at construction
 * chooses which one invoke performs. Cases 0, 1, 2 and 5 rebuild a text or paint value from a list
 * of saved slots, handing each slot to its saver's restore function. The other cases wrap an
 * Integer, read a field, copy a state with some arguments changed, or pack and unpack two floats
 * in a long. invoke reads nothing but the id and its input.
 */
package unnamed;

import io.ralravio.feature.changepassword.SetYourPasswordViewModel;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

/**
 * Each instance performs one conversion, fixed by id for its whole life.
 */
public final class MappingFunction3 implements Function1<Object, Object> {
    // selects the conversion performed by invoke
    public final int id;

    /**
     * Ids 0 to 28 each have their own branch; every other value, negative ones included, falls to
     * the default branch.
     */
    public MappingFunction3(int id) {
        this.id = id;
    }

    /**
     * The input is cast to whatever the chosen branch expects, so a mismatched input throws
     * ClassCastException; the result comes back as Object for the caller to cast.
     */
    @Override
    public final Object invoke(Object input) {
        switch (this.id) {
            // Restores a TextStyle from list positions 0 to 8, passing each slot through its own
            // saver's restore function; a shorter list throws IndexOutOfBoundsException.
            case 0: {
                List list = (List) input;
                Object colorValueObj = list.get(0);
                ColorValue.Companion colorValueCompanion = ColorValue.Companion;
                ScaleFactorKt colorValueSaver = SaverDefaults.OffsetStateSaver;
                Boolean bool = Boolean.FALSE;
                Intrinsics.areEqual(colorValueObj, bool);
                // For color, size, text unit and font, only a null slot skips the saver; any other
                // value, Boolean.FALSE included, is passed to restore.
                ColorValue colorValue = colorValueObj != null ? (ColorValue) colorValueSaver.restore.invoke(colorValueObj) : null;
                // Only the index is kept from the restored color, because TextStyle takes plain
                // ints and a long rather than the wrapper objects.
                int colorIdx = colorValue.idx;
                Object sizeValueObj = list.get(1);
                SizeValue.Companion sizeValueCompanion = SizeValue.Companion;
                ScaleFactorKt sizeValueSaver = SaverDefaults.SizeStateSaver;
                Intrinsics.areEqual(sizeValueObj, bool);
                SizeValue sizeValue = sizeValueObj != null ? (SizeValue) sizeValueSaver.restore.invoke(sizeValueObj) : null;
                int sizeIdx = sizeValue.idx;
                Object textUnitObj = list.get(2);
                TextUnit.Companion textUnitCompanion = TextUnit.Companion;
                ScaleFactorKt textUnitSaver = SaverDefaults.TextRangeSaver;
                Intrinsics.areEqual(textUnitObj, bool);
                TextUnit textUnit = textUnitObj != null ? (TextUnit) textUnitSaver.restore.invoke(textUnitObj) : null;
                long packedValue = textUnit.packedValue;
                Object shapeObj = list.get(3);
                Shape.Companion shapeCompanion = Shape.Companion;
                SaverEntry shapeSaver = SaverDefaults.ShapeSaver;
                // Shape, filter, path, insets and alignment treat Boolean.FALSE like null and come
                // out null.
                Shape shape = Intrinsics.areEqual(shapeObj, bool) || shapeObj == null ? null : (Shape) ((Function1) shapeSaver.restore).invoke(shapeObj);
                Object filterObj = list.get(4);
                Regex.Companion filterCompanion = Regex.Companion;
                boolean filterIsFalse = Intrinsics.areEqual(filterObj, bool);
                SaverEntry filterSaver = AnimationSpecs.FilterSaver;
                Filter filter = filterIsFalse || filterObj == null ? null : (Filter) ((Function1) filterSaver.restore).invoke(filterObj);
                Object pathObj = list.get(5);
                Path.Companion pathCompanion = Path.Companion;
                SaverEntry pathSaver = SaverDefaults.PathSaver;
                Path path = Intrinsics.areEqual(pathObj, bool) || pathObj == null ? null : (Path) ((Function1) pathSaver.restore).invoke(pathObj);
                Object insetsObj = list.get(6);
                Insets.Companion insetsCompanion = Insets.Companion;
                boolean insetsIsFalse = Intrinsics.areEqual(insetsObj, bool);
                SaverEntry insetsSaver = AnimationSpecs.InsetsSaver;
                Insets insets;
                if (insetsIsFalse || insetsObj == null) {
                    insets = null;
                } else {
                    insets = (Insets) ((Function1) insetsSaver.restore).invoke(insetsObj);
                }
                int insetsIdx = insets.idx;
                Object fontObj = list.get(7);
                FontValue.Companion fontValueCompanion = FontValue.Companion;
                ScaleFactorKt fontSaver = SaverDefaults.FontSaver;
                Intrinsics.areEqual(fontObj, bool);
                FontValue fontValue = fontObj != null ? (FontValue) fontSaver.restore.invoke(fontObj) : null;
                int fontIdx = fontValue.idx;
                Object alignmentObj = list.get(8);
                Alignment.Companion alignmentCompanion = Alignment.Companion;
                boolean alignmentIsFalse = Intrinsics.areEqual(alignmentObj, bool);
                SaverEntry alignmentSaver = AnimationSpecs.AlignmentSaver;
                Alignment alignment = alignmentIsFalse || alignmentObj == null ? null : (Alignment) ((Function1) alignmentSaver.restore).invoke(alignmentObj);
                // Positions are fixed, so the list must hold these values in this order; the tenth
                // argument is always null.
                return new TextStyle(colorIdx, sizeIdx, packedValue, shape, filter, path, insetsIdx, fontIdx, alignment, null);
            }
            // Restores a ParagraphStyle from list positions 0 to 13. Position 5 is never read, and
            // the text comes from position 6.
            case 1: {
                List list = (List) input;
                Object colorObj = list.get(0);
                Color.Companion colorCompanion = Color.Companion;
                SaverEntry colorSaver = SaverDefaults.ColorSaver;
                Boolean bool = Boolean.FALSE;
                Intrinsics.areEqual(colorObj, bool);
                Color color;
                if (colorObj != null) {
                    // Boolean.FALSE becomes a Color of Color.DEFAULT_VALUE, any other non-null
                    // value must be an Integer turned into the color's long by
                    // Maintainer.toColorLong, and null leaves the color null.
                    color = Intrinsics.areEqual(colorObj, Boolean.FALSE) ? new Color(Color.DEFAULT_VALUE) : new Color(Maintainer.toColorLong((Integer) colorObj));
                } else {
                    color = null;
                }
                // The constructor takes the color as its usedFlags long, not as the Color object.
                long colorValue = color.usedFlags;
                Object fontSizeObj = list.get(1);
                TextUnit.Companion textUnitCompanion = TextUnit.Companion;
                // One text unit restore function serves both the font size at position 1 and the
                // letter spacing at position 7.
                Function1<Object, Object> textUnitRestore = SaverDefaults.TextRangeSaver.restore;
                Intrinsics.areEqual(fontSizeObj, bool);
                TextUnit fontSize = fontSizeObj != null ? (TextUnit) textUnitRestore.invoke(fontSizeObj) : null;
                long fontSizeValue = fontSize.packedValue;
                Object offsetObj = list.get(2);
                Offset.Companion offsetCompanion = Offset.Companion;
                SaverEntry offsetSaver = SaverDefaults.OffsetSaver;
                Offset offset = Intrinsics.areEqual(offsetObj, bool) || offsetObj == null ? null : (Offset) ((Function1) offsetSaver.restore).invoke(offsetObj);
                Object sizeObj = list.get(3);
                Size.Companion sizeCompanion = Size.Companion;
                SaverEntry sizeSaver = SaverDefaults.SizeSaver;
                Size size = Intrinsics.areEqual(sizeObj, bool) || sizeObj == null ? null : (Size) ((Function1) sizeSaver.restore).invoke(sizeObj);
                Object rectObj = list.get(4);
                Rect.Companion rectCompanion = Rect.Companion;
                SaverEntry rectSaver = SaverDefaults.RectSaver;
                Rect rect = Intrinsics.areEqual(rectObj, bool) || rectObj == null ? null : (Rect) ((Function1) rectSaver.restore).invoke(rectObj);
                Object textObj = list.get(6);
                // The text slot is taken as it is, without a saver; null stays null.
                String text = textObj != null ? (String) textObj : null;
                Object letterSpacingObj = list.get(7);
                Intrinsics.areEqual(letterSpacingObj, bool);
                TextUnit letterSpacing = letterSpacingObj != null ? (TextUnit) textUnitRestore.invoke(letterSpacingObj) : null;
                long letterSpacingValue = letterSpacing.packedValue;
                Object shadowObj = list.get(8);
                Shadow.Companion shadowCompanion = Shadow.Companion;
                SaverEntry shadowSaver = SaverDefaults.ShadowSaver;
                Shadow shadow = Intrinsics.areEqual(shadowObj, bool) || shadowObj == null ? null : (Shadow) ((Function1) shadowSaver.restore).invoke(shadowObj);
                Object decorationObj = list.get(9);
                TextDecoration.Companion decorationCompanion = TextDecoration.Companion;
                SaverEntry decorationSaver = SaverDefaults.TextDecorationSaver;
                TextDecoration textDecoration = Intrinsics.areEqual(decorationObj, bool) || decorationObj == null ? null : (TextDecoration) ((Function1) decorationSaver.restore).invoke(decorationObj);
                Object localeObj = list.get(10);
                Locale.Companion localeCompanion = Locale.Companion;
                SaverEntry localeSaver = SaverDefaults.LocaleSaver;
                Locale locale = Intrinsics.areEqual(localeObj, bool) || localeObj == null ? null : (Locale) ((Function1) localeSaver.restore).invoke(localeObj);
                Object backgroundObj = list.get(11);
                Intrinsics.areEqual(backgroundObj, bool);
                Color background;
                if (backgroundObj != null) {
                    // The background at position 11 follows the same rule as the color at position
                    // 0.
                    background = Intrinsics.areEqual(backgroundObj, Boolean.FALSE) ? new Color(Color.DEFAULT_VALUE) : new Color(Maintainer.toColorLong((Integer) backgroundObj));
                } else {
                    background = null;
                }
                long backgroundValue = background.usedFlags;
                Object baselineObj = list.get(12);
                Baseline.Companion baselineCompanion = Baseline.Companion;
                SaverEntry baselineSaver = SaverDefaults.BaselineSaver;
                Baseline baseline = Intrinsics.areEqual(baselineObj, bool) || baselineObj == null ? null : (Baseline) ((Function1) baselineSaver.restore).invoke(baselineObj);
                Object drawingObj = list.get(13);
                Drawing.Companion drawingCompanion = Drawing.Companion;
                SaverEntry drawingSaver = SaverDefaults.DrawingSaver;
                Drawing drawing = Intrinsics.areEqual(drawingObj, bool) || drawingObj == null ? null : (Drawing) ((Function1) drawingSaver.restore).invoke(drawingObj);
                // Values go to the constructor in slot order, with null for the sixth, fifteenth,
                // sixteenth and last arguments.
                return new ParagraphStyle(colorValue, fontSizeValue, offset, size, rect, null, text, letterSpacingValue, shadow, textDecoration, locale, backgroundValue, baseline, drawing, null, null, 49184, null);
            }
            // Rebuilds a Filter from a Boolean at position 0 and a Brush at position 1, restored
            // through AnimationSpecs.BrushSaver unless it is null or FALSE.
            case 2: {
                List list = (List) input;
                Object flagObj = list.get(0);
                Boolean flag = flagObj != null ? (Boolean) flagObj : null;
                // The flag is unboxed here, so the slot must hold a Boolean; null throws
                // NullPointerException.
                boolean booleanValue = flag;
                Object brushObj = list.get(1);
                Brush.Companion brushCompanion = Brush.Companion;
                boolean brushIsFalse = Intrinsics.areEqual(brushObj, Boolean.FALSE);
                SaverEntry brushSaver = AnimationSpecs.BrushSaver;
                Brush brush;
                if (brushIsFalse || brushObj == null) {
                    brush = null;
                } else {
                    brush = (Brush) ((Function1) brushSaver.restore).invoke(brushObj);
                }
                // Only the brush's idx goes into the Filter, followed by the flag and a null last
                // argument.
                return new Filter(brush.idx, booleanValue, null);
            }
            // Cases 3, 4, 6 and 9 each wrap an Integer input in a new value of their type.
            case 3:
                return new Brush(((Integer) input).intValue());
            case 4:
                return new Insets(((Integer) input).intValue());
            // Rebuilds an Alignment from a Variant at position 0 and a Boolean at position 1,
            // shaped like case 2 with a variant in place of the brush.
            case 5: {
                List list = (List) input;
                Object alignmentCompanion = Alignment.Companion;
                Object variantObj = list.get(0);
                Alignment.Variant.Companion variantCompanion = Alignment.Variant.Companion;
                boolean variantIsFalse = Intrinsics.areEqual(variantObj, Boolean.FALSE);
                SaverEntry variantSaver = AnimationSpecs.VariantSaver;
                Alignment.Variant variant;
                if (variantIsFalse || variantObj == null) {
                    variant = null;
                } else {
                    variant = (Alignment.Variant) ((Function1) variantSaver.restore).invoke(variantObj);
                }
                // The Alignment keeps the variant's brushNum, not the variant itself.
                int brushNum = variant.brushNum;
                Object flagObj = list.get(1);
                Boolean flag = flagObj != null ? (Boolean) flagObj : null;
                boolean booleanValue = flag;
                return new Alignment(brushNum, booleanValue, null);
            }
            case 6:
                return new Alignment.Variant(((Integer) input).intValue());
            case 7:
                // Cases 7 and 8 read from a Holder: its brush field, or the current value of its
                // homeState.
                return ((Holder) input).brush;
            case 8:
                return ((Holder) input).homeState.getValue();
            case 9:
                return new Spacing(((Integer) input).intValue());
            case 10: {
                // Returns the value held by the session state's ref.
                SessionState sessionState = (SessionState) input;
                return sessionState.getRef().value;
            }
            case 11:
                // Cases 11 and 12 give a DatabaseConnection's key and its label through ClassRef.
                return ClassRef.keyOf((DatabaseConnection) input);
            case 12:
                return ClassRef.labelOf((DatabaseConnection) input);
            case 13: {
                // Maps a chat user row to its user's id.
                ChatUserItem chatUserItem = (ChatUserItem) input;
                return chatUserItem.user.getId();
            }
            case 14: {
                // Cases 14 to 17 copy a Style with the first four arguments null; 14 passes true
                // as the fifth argument and 15 to 17 pass false, while 16 and 17 pass a different
                // last argument from 14 and 15.
                Style style = (Style) input;
                return Style.copy(style, null, null, null, null, true, null, 111);
            }
            case 15:
                return Style.copy((Style) input, null, null, null, null, false, null, 111);
            case 16:
                return Style.copy((Style) input, null, null, null, null, false, null, 95);
            case 17:
                return Style.copy((Style) input, null, null, null, null, false, null, 95);
            case 18: {
                // Unpacks a PackedOffset into a Vector2: the high 32 bits hold x's float bits and
                // the low 32 bits hold y's, so 0x3F80000040000000 gives x = 1.0 and y = 2.0.
                PackedOffset packedOffset = (PackedOffset) input;
                long packedValue = packedOffset.packedValue;
                Vector2 vector;
                // a packed pair of NaNs marks an unspecified value
                if ((0x7fffffff7fffffffL & packedValue) != 9205357640488583168L) {
                    float x = Float.intBitsToFloat((int) (packedValue >> 32));
                    float y = Float.intBitsToFloat((int) (packedOffset.packedValue & 0xffffffffL));
                    vector = new Vector2(x, y);
                } else {
                    // A matching value yields the shared VectorDefaults.UNSPECIFIED instead of a
                    // new vector.
                    vector = VectorDefaults.UNSPECIFIED;
                }
                return vector;
            }
            case 19: {
                // Packs a Vector2 the inverse way of case 18: x's raw bits go into the high half
                // and y's into the low half. The 0xffffffff mask keeps a negative y's sign
                // extension from overwriting x, so x = 1.0 and y = 2.0 pack to 0x3F80000040000000.
                Vector2 vector = (Vector2) input;
                float x = vector.x;
                float y = vector.y;
                long packed = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
                return new PackedOffset(packed);
            }
            case 20:
                // Ignores its input and builds a transition pairing an enter plus a scaled enter
                // given 0.8f with an exit plus a scaled exit.
                return TransitionSpecs.combine(Transitions.enter(null, 3).plus(Transitions.enterScaled(null, 0.8f, 5)), Transitions.exit(null, 3).plus(Transitions.exitScaled(5)));
            case 21: {
                // Cases 21 to 24 copy a SendMessageState with different arguments: 21 passes true
                // as the fourth argument, and 23 passes an empty string as the first.
                SendMessageState sendMessageState = (SendMessageState) input;
                return SendMessageState.copy(sendMessageState, null, false, false, true, false, null, false, 247);
            }
            case 22:
                return SendMessageState.copy((SendMessageState) input, null, false, false, false, false, null, false, 239);
            case 23:
                return SendMessageState.copy((SendMessageState) input, "", false, false, false, false, null, false, 246);
            case 24:
                return SendMessageState.copy((SendMessageState) input, null, false, false, false, false, null, false, 247);
            case 25: {
                // Returns a fresh iterator over the Iterable input on each call.
                Iterable iterable = (Iterable) input;
                return iterable.iterator();
            }
            case 26:
                // Case 26 returns the input unchanged, and case 27 answers whether it is null.
                return input;
            case 27:
                return Boolean.valueOf(input == null);
            case 28: {
                // Maps a session row to its id.
                SessionUi sessionUi = (SessionUi) input;
                return sessionUi.id;
            }
            default: {
                // Every id not listed above lands here, so the input must be a
                // SetPasswordViewState; the copy passes false for both boolean arguments.
                SetPasswordViewState setPasswordViewState = (SetPasswordViewState) input;
                int stable = SetYourPasswordViewModel.$stable;
                return SetPasswordViewState.copy(setPasswordViewState, null, null, false, null, null, false, 31);
            }
        }
    }
}
