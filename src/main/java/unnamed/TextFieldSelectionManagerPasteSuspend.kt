/*
 * Pastes the clipboard's first item into an editable text field and rebuilds Compose span styles
 * from annotation spans that hold an encoded style. pasteSuspend turns plain or Spanned text into
 * an AnnotatedString. It replaces the current selection with it, puts the cursor after the pasted
 * text, hides the handles and flags the undo manager. readSpanStyle reads a parcel tag by tag into
 * a MutableSpanStyle. It stops when data runs out or a field's payload is too short, then copies
 * the result into an immutable SpanStyle.
 */
package unnamed

import android.content.ClipData
import android.os.Parcel
import android.text.Annotation
import android.text.Spanned

/**
 * Returns without any change when there is no clipboard, no clip entry, no first item or no text.
 */
internal suspend fun TextFieldSelectionManager.pasteSuspend() {
        val clipboard = this.clipboard ?: return
        val clipEntry = clipboard.getClipEntry() ?: return
        var pastedText: AnnotatedString? = null
        // Only the first clip item is read; any further items are ignored.
        val item: ClipData.Item? = clipEntry.clipData.getItemAt(0)
        if (item != null) {
            val text = item.text
            if (text != null) {
                if (text !is Spanned) {
                    // Plain text becomes an AnnotatedString with no styles.
                    pastedText = AnnotatedString(text.toString())
                } else {
                    // Collects every Annotation span across the whole text, in any order.
                    val annotations = text.getSpans(0, text.length, Annotation::class.java)
                    val spanStyles = ArrayList<AnnotatedString.Range<SpanStyle>>()
                    for (annotation in annotations) {
                        // Only annotations written by Compose carry an encoded span style.
                        if (annotation.key == "androidx.compose.text.SpanStyle") {
                            val spanStart = text.getSpanStart(annotation)
                            val spanEnd = text.getSpanEnd(annotation)
                            // Span start and end are offsets into text, and text.toString() keeps
                            // the same characters, so the ranges still line up in the built
                            // string.
                            spanStyles.add(AnnotatedString.Range(readSpanStyle(annotation.value), spanStart, spanEnd))
                        }
                    }
                    pastedText = AnnotatedString(text.toString(), spanStyles)
                }
            }
        }
        if (pastedText == null) {
            return
        }
        // When the field is not editable, the clip has already been read but the value is left
        // unchanged.
        if (this.editable) {
            // Passing the full text length as the limit takes everything before the selection. For
            // example, "hello world" with "world" selected (6..11) and "there" pasted gives "hello
            // " + "there" + "" = "hello there".
            val textBefore = this.value.getTextBeforeSelection(this.value.annotatedString.text.length)
            val beforeBuilder = AnnotatedString.Builder(textBefore)
            beforeBuilder.append(pastedText)
            val withPasted = beforeBuilder.toAnnotatedString()
            val textAfter = this.value.getTextAfterSelection(this.value.annotatedString.text.length)
            val afterBuilder = AnnotatedString.Builder(withPasted)
            afterBuilder.append(textAfter)
            val newText = afterBuilder.toAnnotatedString()
            // selection.min also covers a reversed selection. In the example, 6 + 5 = 11 puts a
            // collapsed cursor right after the pasted text.
            val newCursorIndex = this.value.selection.min + pastedText.text.length
            val newValue = TextFieldSelectionManager.createTextFieldValue(newText, TextRange(newCursorIndex, newCursorIndex))
            this.onValueChange(newValue)
            // Selection handles are hidden after the paste.
            this.setHandleState(HandleState.None)
            val undoManager = this.undoManager
            if (undoManager != null) {
                // Asks the undo manager to take its next snapshot unconditionally.
                undoManager.forceNextSnapshot = true
            }
        }
    }

// Decodes a span style that was written field by field into a parcel, each field prefixed by a tag byte.
private fun readSpanStyle(encoded: String): SpanStyle {
        // The helper's parcel is read directly, and through decodeTextUnit for text units, so both
        // advance the same read position.
        val decodeHelper = DecodeHelper(encoded)
        val mutableStyle = MutableSpanStyle()
        while (true) {
            val parcel: Parcel = decodeHelper.parcel
            // A tag byte plus any payload needs more than one byte, so one or zero remaining bytes
            // ends decoding.
            if (parcel.dataAvail() <= 1) {
                break
            }
            // An unknown tag matches no branch, and the next byte is then read as a tag.
            when (parcel.readByte().toInt()) {
                1 -> {
                    // Each branch checks the bytes its payload needs before reading. If too few
                    // remain, the loop breaks and the fields decoded so far are kept.
                    if (parcel.dataAvail() < 8) {
                        break
                    }
                    // The 8-byte long is reinterpreted as the ULong that Color takes.
                    mutableStyle.color = Color(parcel.readLong().toULong())
                }
                2 -> {
                    if (parcel.dataAvail() < 5) {
                        break
                    }
                    // Five bytes must remain before decodeTextUnit reads the font size.
                    mutableStyle.fontSize = decodeHelper.decodeTextUnit()
                }
                3 -> {
                    if (parcel.dataAvail() < 4) {
                        break
                    }
                    mutableStyle.fontWeight = FontWeight(parcel.readInt())
                }
                4 -> {
                    if (parcel.dataAvail() < 1) {
                        break
                    }
                    // An unknown style byte falls back to Normal.
                    mutableStyle.fontStyle = when (parcel.readByte().toInt()) {
                        0 -> FontStyle.Normal
                        1 -> FontStyle.Italic
                        else -> FontStyle.Normal
                    }
                }
                5 -> {
                    if (parcel.dataAvail() < 1) {
                        break
                    }
                    // Byte 2 maps to Weight and 3 to Style; any other value besides 0 and 1 falls
                    // back to None.
                    mutableStyle.fontSynthesis = when (parcel.readByte().toInt()) {
                        0 -> FontSynthesis.None
                        1 -> FontSynthesis.All
                        3 -> FontSynthesis.Style
                        2 -> FontSynthesis.Weight
                        else -> FontSynthesis.None
                    }
                }
                6 -> {
                    // Unlike the other fields, this one has no length check before readString.
                    mutableStyle.fontFeatureSettings = parcel.readString()
                }
                7 -> {
                    if (parcel.dataAvail() < 5) {
                        break
                    }
                    mutableStyle.letterSpacing = decodeHelper.decodeTextUnit()
                }
                8 -> {
                    if (parcel.dataAvail() < 4) {
                        break
                    }
                    // A single 4-byte float becomes the baseline shift.
                    mutableStyle.baselineShift = BaselineShift(parcel.readFloat())
                }
                9 -> {
                    if (parcel.dataAvail() < 8) {
                        break
                    }
                    // The order is scaleX first, then skewX, 4 bytes each, matching the 8-byte
                    // check.
                    val scaleX = parcel.readFloat()
                    val skewX = parcel.readFloat()
                    mutableStyle.textGeometricTransform = TextGeometricTransform(scaleX, skewX)
                }
                10 -> {
                    if (parcel.dataAvail() < 8) {
                        break
                    }
                    mutableStyle.background = Color(parcel.readLong().toULong())
                }
                11 -> {
                    if (parcel.dataAvail() < 4) {
                        break
                    }
                    // Each decoration is tested against its own mask bit. Both bits set gives a
                    // combined decoration, one bit gives that decoration, and neither gives None.
                    val mask = parcel.readInt()
                    val lineThrough = TextDecoration.LineThrough
                    val hasLineThrough = (lineThrough.mask and mask) != 0
                    val underline = TextDecoration.Underline
                    val hasUnderline = (underline.mask and mask) != 0
                    mutableStyle.textDecoration = if (hasLineThrough && hasUnderline) {
                        TextDecoration.combine(listOf(lineThrough, underline))
                    } else if (hasLineThrough) {
                        lineThrough
                    } else if (hasUnderline) {
                        underline
                    } else {
                        TextDecoration.None
                    }
                }
                12 -> {
                    if (parcel.dataAvail() < 20) {
                        break
                    }
                    // The 20 bytes are an 8-byte color followed by three 4-byte floats, read as
                    // offset x, offset y, then blur radius.
                    val shadowColor = Color(parcel.readLong().toULong())
                    val offsetX = parcel.readFloat()
                    val offsetY = parcel.readFloat()
                    val offset = Offset(offsetX, offsetY)
                    val blurRadius = parcel.readFloat()
                    mutableStyle.shadow = Shadow(shadowColor, offset, blurRadius)
                }
            }
        }
        // fontFamily and localeList are never set by the loop, so they, and any field missing from
        // the encoding, keep MutableSpanStyle's defaults.
        return SpanStyle(
            color = mutableStyle.color,
            fontSize = mutableStyle.fontSize,
            fontWeight = mutableStyle.fontWeight,
            fontStyle = mutableStyle.fontStyle,
            fontSynthesis = mutableStyle.fontSynthesis,
            fontFamily = mutableStyle.fontFamily,
            fontFeatureSettings = mutableStyle.fontFeatureSettings,
            letterSpacing = mutableStyle.letterSpacing,
            baselineShift = mutableStyle.baselineShift,
            textGeometricTransform = mutableStyle.textGeometricTransform,
            localeList = mutableStyle.localeList,
            background = mutableStyle.background,
            textDecoration = mutableStyle.textDecoration,
            shadow = mutableStyle.shadow
        )
    }
