/*
 * Computes page-sized text ranges for a laid-out text node, where one page is the node's rounded
 * height. getPreviousBoundaryOffsets extends from a start offset down to the last line ending
 * within one page below it, and getNextBoundaryOffsets reaches back from the start to a line one
 * page above it; both pass start and end to the inherited getRange. layoutResult and node must be
 * assigned before either is called, or an uninitialized-property exception is thrown.
 * getLineBoundary supplies a line's last offset or its start, depending on paragraph direction.
 */
package unnamed;

import android.graphics.Rect;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LayoutTextNavigator extends TextNavigator {
    public static LayoutTextNavigator cachedInstance;
    public static final Companion Companion = new Companion(null);
    public static final ResolvedTextDirection RTL = ResolvedTextDirection.Rtl;
    public static final ResolvedTextDirection LTR = ResolvedTextDirection.Ltr;
    /**
     * layoutResult supplies all line geometry; node supplies only the page height through its
     * bounds.
     */
    public TextLayoutResult layoutResult;
    public Node node;

    public LayoutTextNavigator(DefaultConstructorMarker marker) {
        new Rect();
    }

    @Override
    public final int[] getPreviousBoundaryOffsets(int startBoundaryOffset) {
        // Empty text and a start at or past the end give null; a negative start is clamped to 0
        // further down.
        if (getText().length() <= 0) {
            return null;
        }
        if (startBoundaryOffset >= getText().length()) {
            return null;
        }
        int yPos = 0;
        try {
            Node node = this.node;
            if (node == null) {
                Intrinsics.throwUninitializedPropertyAccessException("node");
                throw null;
            }
            Bounds bounds = node.getBounds();
            float y = bounds.bottom - bounds.top;
            yPos = Math.round(y);
        } catch (IllegalStateException e) {
            return null;
        }
        if (startBoundaryOffset <= 0) {
            startBoundaryOffset = 0;
        }
        TextLayoutResult textLayoutResult = this.layoutResult;
        if (textLayoutResult == null) {
            Intrinsics.throwUninitializedPropertyAccessException("layoutResult");
            throw null;
        }
        int lineForOffset = textLayoutResult.multiParagraph.getLineForOffset(startBoundaryOffset);
        TextLayoutResult textLayoutResult2 = this.layoutResult;
        if (textLayoutResult2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("layoutResult");
            throw null;
        }
        // One node height below the top of the current line
        float lineTop = textLayoutResult2.multiParagraph.getLineTop(lineForOffset) + yPos;
        TextLayoutResult textLayoutResult3 = this.layoutResult;
        if (textLayoutResult3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("layoutResult");
            throw null;
        }
        if (textLayoutResult3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("layoutResult");
            throw null;
        }
        MultiParagraph paragraphs = textLayoutResult3.multiParagraph;
        // Top of the last line; a target position at or below it means the page reaches the end of
        // the text.
        float totalHeight = paragraphs.getLineTop(paragraphs.lineCount - 1);
        TextLayoutResult textLayoutResult4 = this.layoutResult;
        int lineAt;
        if (lineTop < totalHeight) {
            if (textLayoutResult4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("layoutResult");
                throw null;
            }
            lineAt = textLayoutResult4.multiParagraph.getLineForVerticalPosition(lineTop);
        } else {
            if (textLayoutResult4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("layoutResult");
                throw null;
            }
            // Past the last line's top, lineCount is used so that the decrement below lands on the
            // final line.
            lineAt = textLayoutResult4.multiParagraph.lineCount;
        }
        lineAt--;
        // In a left-to-right paragraph getLineBoundary gives the line's last offset, so adding 1
        // puts the end just past that line; in a right-to-left paragraph it gives the line start
        // instead.
        return getRange(startBoundaryOffset, getLineBoundary(lineAt, LTR) + 1);
    }

    @Override
    public final int[] getNextBoundaryOffsets(int startBoundaryOffset) {
        // Null for empty text or for a start at or before 0; a start past the end is clamped to
        // the text length below.
        if (getText().length() <= 0) {
            return null;
        }
        if (startBoundaryOffset <= 0) {
            return null;
        }
        int yPos = 0;
        try {
            Node node = this.node;
            if (node == null) {
                Intrinsics.throwUninitializedPropertyAccessException("node");
                throw null;
            }
            Bounds bounds = node.getBounds();
            float y = bounds.bottom - bounds.top;
            yPos = Math.round(y);
        } catch (IllegalStateException e) {
            return null;
        }
        int length = getText().length();
        if (length <= startBoundaryOffset) {
            startBoundaryOffset = length;
        }
        TextLayoutResult textLayoutResult = this.layoutResult;
        if (textLayoutResult == null) {
            Intrinsics.throwUninitializedPropertyAccessException("layoutResult");
            throw null;
        }
        int lineForOffset = textLayoutResult.multiParagraph.getLineForOffset(startBoundaryOffset);
        TextLayoutResult textLayoutResult2 = this.layoutResult;
        if (textLayoutResult2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("layoutResult");
            throw null;
        }
        float lineTop = textLayoutResult2.multiParagraph.getLineTop(lineForOffset) - yPos;
        int lineAt;
        if (lineTop > 0.0f) {
            TextLayoutResult textLayoutResult3 = this.layoutResult;
            if (textLayoutResult3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("layoutResult");
                throw null;
            }
            lineAt = textLayoutResult3.multiParagraph.getLineForVerticalPosition(lineTop);
        } else {
            lineAt = 0;
        }
        return getRange(getLineBoundary(startBoundaryOffset == getText().length() && lineAt < lineForOffset ? lineAt + 1 : lineAt, RTL), startBoundaryOffset);
    }

    /**
     * Returns the line's last offset (line end minus one) when the paragraph at the line's start
     * runs in the requested direction, and the line start otherwise; a line spanning offsets 40 to
     * 59 gives 59 for a matching direction and 40 for the other.
     */
    public final int getLineBoundary(int line, ResolvedTextDirection direction) {
        TextLayoutResult textLayoutResult = this.layoutResult;
        if (textLayoutResult == null) {
            Intrinsics.throwUninitializedPropertyAccessException("layoutResult");
            throw null;
        }
        int lineStart = textLayoutResult.getLineStart(line);
        TextLayoutResult textLayoutResult2 = this.layoutResult;
        if (textLayoutResult2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("layoutResult");
            throw null;
        }
        ResolvedTextDirection paragraphDirection = textLayoutResult2.getParagraphDirection(lineStart);
        TextLayoutResult textLayoutResult3 = this.layoutResult;
        if (direction != paragraphDirection) {
            if (textLayoutResult3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("layoutResult");
                throw null;
            }
            return textLayoutResult3.getLineStart(line);
        }
        if (textLayoutResult3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("layoutResult");
            throw null;
        }
        return textLayoutResult3.multiParagraph.getLineEnd(line, false) - 1;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
