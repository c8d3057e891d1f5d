/*
 * Measures a legacy text field's text for Compose layout and keeps its TextLayoutResult in
 * textState between passes. Each pass either reuses the stored result's MultiParagraph when
 * nothing layout-affecting changed, or lays out a new one from textState.textDelegate. A changed
 * result is written back to textState, reported through onTextLayout and notifyFocusedRect, and
 * may launch bringCursorIntoView in scope. The pass also records the single-line minimum height
 * and reports rounded first and last baselines, placing nothing.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * lineCount only matters when it equals 1; scope hosts the cursor scroll because measure cannot
 * suspend.
 */
internal class TextFieldMeasurePolicy(
    private val textState: LegacyTextFieldState,
    private val manager: TextFieldSelectionManager,
    private val focusState: WindowInfo,
    private val scope: CoroutineScope,
    private val onTextLayout: (TextLayoutResult) -> Unit,
    private val overlay: TextFieldValue,
    private val textDelegate: OffsetMapping,
    private val density: Density,
    private val bringIntoViewRequester: BringIntoViewRequester,
    private val lineCount: Int,
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        // Reading the stored layout without observation keeps the later write to
        // textState.layoutResult from invalidating this same measurement.
        val previousProxy = Snapshot.withoutReadObservation { textState.layoutResult }
        val previousResult = previousProxy?.value
        val delegate = textState.textDelegate
        val overflow = delegate.overflow
        val softWrap = delegate.softWrap
        val maxLines = delegate.maxLines
        val textLayoutResult =
            run layout@{
                // When neither soft wrap nor ellipsis is on, line breaks don't depend on width, so
                // a differing max width or height still allows reuse; minWidth must match in every
                // case.
                if (previousResult != null) {
                    val previousInput = previousResult.layoutInput
                    val previousParagraph = previousResult.multiParagraph
                    // The previous layout is reused when nothing that affects it has changed.
                    if (!previousParagraph.intrinsics.hasStaleResolvedFonts &&
                        previousInput.text == delegate.text &&
                        previousInput.style.hasSameLayoutAffectingAttributes(delegate.style) &&
                        previousInput.placeholders == delegate.placeholders &&
                        previousInput.maxLines == maxLines &&
                        previousInput.softWrap == softWrap &&
                        previousInput.overflow == overflow &&
                        previousInput.density == delegate.density &&
                        previousInput.layoutDirection == layoutDirection &&
                        previousInput.fontFamilyResolver == delegate.fontFamilyResolver &&
                        constraints.minWidth == previousInput.constraints.minWidth &&
                        (
                            (!softWrap && overflow != TextOverflow.Ellipsis) ||
                                (
                                    constraints.maxWidth == previousInput.constraints.maxWidth &&
                                        constraints.maxHeight == previousInput.constraints.maxHeight
                                )
                        )
                    ) {
                        // The reused input takes the current style, since only its
                        // layout-affecting attributes were compared, and the current constraints.
                        val reusedInput =
                            TextLayoutInput(
                                previousInput.text,
                                delegate.style,
                                previousInput.placeholders,
                                previousInput.maxLines,
                                previousInput.softWrap,
                                previousInput.overflow,
                                previousInput.density,
                                previousInput.layoutDirection,
                                previousInput.fontFamilyResolver,
                                constraints,
                            )
                        // The old paragraph size is rounded up and clamped to the new constraints,
                        // e.g. width 120.3 becomes 121, then 100 under maxWidth 100.
                        val reusedSize =
                            constraints.constrain(
                                IntSize(
                                    previousParagraph.width.ceilToIntPx(),
                                    previousParagraph.height.ceilToIntPx(),
                                ),
                            )
                        return@layout TextLayoutResult(reusedInput, previousResult.multiParagraph, reusedSize)
                    }
                }

                // Fills delegate.paragraphIntrinsics, which the reads below require; without it
                // they throw IllegalStateException.
                delegate.layoutIntrinsics(layoutDirection)
                val minWidth = constraints.minWidth
                // Width is capped only when text can wrap or ellipsize and the width is bounded;
                // otherwise a non-wrapping line is laid out at full length.
                var maxWidth =
                    if ((softWrap || overflow == TextOverflow.Ellipsis) && constraints.hasBoundedWidth) {
                        constraints.maxWidth
                    } else {
                        Int.MAX_VALUE
                    }
                var paragraphMaxLines = maxLines
                // Without soft wrap, ellipsis needs the text on one line to cut it off there.
                if (!softWrap && overflow == TextOverflow.Ellipsis) {
                    paragraphMaxLines = 1
                }
                // With loose width the paragraph shrinks to its unwrapped width, clamped into
                // range: intrinsic 180.2 with range 0..300 gives 181, while 400 gives 300.
                if (minWidth != maxWidth) {
                    val layoutIntrinsics =
                        delegate.paragraphIntrinsics
                            ?: throw IllegalStateException("layoutIntrinsics must be called first")
                    maxWidth = layoutIntrinsics.maxIntrinsicWidth.ceilToIntPx().coerceIn(minWidth, maxWidth)
                }
                val layoutIntrinsics =
                    delegate.paragraphIntrinsics
                        ?: throw IllegalStateException("layoutIntrinsics must be called first")
                // Minimums are zero so the paragraph takes its natural size within maxWidth and
                // the incoming maxHeight.
                val paragraph =
                    MultiParagraph(
                        layoutIntrinsics,
                        Constraints.fitPrioritizingWidth(
                            minWidth = 0,
                            maxWidth = maxWidth,
                            minHeight = 0,
                            maxHeight = constraints.maxHeight,
                        ),
                        paragraphMaxLines,
                        delegate.overflow,
                    )
                val size =
                    constraints.constrain(
                        IntSize(paragraph.width.ceilToIntPx(), paragraph.height.ceilToIntPx()),
                    )
                // The input records delegate.maxLines, not paragraphMaxLines, matching what the
                // reuse check compares against.
                TextLayoutResult(
                    TextLayoutInput(
                        delegate.text,
                        delegate.style,
                        delegate.placeholders,
                        delegate.maxLines,
                        delegate.softWrap,
                        delegate.overflow,
                        delegate.density,
                        layoutDirection,
                        delegate.fontFamilyResolver,
                        constraints,
                    ),
                    paragraph,
                    size,
                )
            }

        val (width, layoutHeight, result) =
            Triple(textLayoutResult.size.width, textLayoutResult.size.height, textLayoutResult)
        // Reads the font state so that this measurement observes it.
        result.multiParagraph.intrinsics.hasStaleResolvedFonts

        // Side effects run only when the result differs from the stored one.
        if (previousResult != result) {
            // Keeps the decoration box coordinates from the previous proxy and clears the stale
            // flag.
            textState.layoutResult =
                TextLayoutResultProxy(result, decorationBoxCoordinates = previousProxy?.decorationBoxCoordinates)
            textState.isLayoutResultStale = false
            // The cursor is scrolled into view only for an editable, enabled, focused field in a
            // focused window with no selection or deletion preview.
            if (manager.editable &&
                manager.enabled &&
                focusState.isWindowFocused &&
                textState.selectionPreviewHighlightRange.collapsed &&
                textState.deletionPreviewHighlightRange.collapsed &&
                textState.hasFocus
            ) {
                // Only a text change triggers the scroll; a new width alone does not.
                if (previousResult?.layoutInput?.text != result.layoutInput.text) {
                    // Launched because measure cannot suspend, so the scroll happens after this
                    // pass.
                    scope.launch { manager.bringCursorIntoView(bringIntoViewRequester) }
                }
            }
            onTextLayout(result)
            notifyFocusedRect(textState, overlay, textDelegate)
        }

        var height = 0
        if (lineCount == 1) {
            height = result.multiParagraph.getLineBottom(0).ceilToIntPx()
        }
        textState.minHeightForSingleLineField = with(density) { height.toDp() }
        // Baselines are rounded to whole pixels, e.g. 14.5 to 15; the placement block places
        // nothing.
        return layout(
            width,
            layoutHeight,
            mapOf(
                FirstBaseline to Math.round(result.firstBaseline),
                LastBaseline to Math.round(result.lastBaseline),
            ),
        ) {}
    }

    /**
     * Ignores height and children: the answer is the text's unwrapped width rounded up, after
     * layoutIntrinsics fills the intrinsics.
     */
    override fun IntrinsicMeasureScope.maxIntrinsicWidth(
        measurables: List<IntrinsicMeasurable>,
        height: Int,
    ): Int {
        val delegate = textState.textDelegate
        delegate.layoutIntrinsics(layoutDirection)
        val layoutIntrinsics =
            delegate.paragraphIntrinsics
                ?: throw IllegalStateException("layoutIntrinsics must be called first")
        return layoutIntrinsics.maxIntrinsicWidth.ceilToIntPx()
    }
}
