/*
 * Turns an annotated text into clickable link regions. The constructor rebuilds the text's
 * annotations into layoutModel. LinksComposables then places one Box per non-empty link
 * annotation, positioned from the layout result held in linkStates. Links that carry styles also
 * track hover, focus and press. They register a style-applying block in listeners through
 * LinkStateEffect, which removes it again on dispose.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList

class LinkScopeState(
    annotatedText: AnnotatedText,
) {
    /**
     * Blocks registered by LinkStateEffect; each stays here only until its DisposableEffect leaves
     * composition or its keys change, when ListRemovalDisposable removes it.
     */
    val listeners = SnapshotStateList<(DualReference) -> Unit>()
    /**
     * Latest text layout; while it is null every shape and range lambda below yields null, so no
     * link region gets placed.
     */
    val linkStates = mutableStateOf<TextLayoutResult?>(null)

    /**
     * Returned from the DisposableEffect so that disposal removes the same listener instance that
     * was added.
     */
    class ListRemovalDisposable(
        val scope: LinkScopeState,
        val listener: (DualReference) -> Unit,
    ) : Disposable2 {
        override fun dispose() {
            scope.listeners.remove(listener)
        }
    }

    /**
     * Read by LinksComposables on each composition to find the link annotations.
     */
    var layoutModel: AnnotatedText

    init {
        // Every annotation of the builder is replaced by the ranges the transform returns for it.
        val transform: (AnnotatedText.Range<*>) -> List<AnnotatedText.Range<*>> = { range -> listOf(range) }
        val builder = AnnotatedText.Builder(annotatedText)
        val annotations = builder.annotations
        // Results are collected here and swapped in after the loop, so the list being read is
        // never changed mid-loop; with the identity transform each annotation yields one copy, so
        // the count stays the same.
        val replaced = ArrayList<AnnotatedText.Builder.MutableRange<Any?>>(annotations.size)
        for (index in 0 until annotations.size) {
            val mutableRange = annotations[index]
            val ranges = transform(mutableRange.toRange(end = Int.MIN_VALUE))
            val converted = ArrayList<AnnotatedText.Builder.MutableRange<Any?>>(ranges.size)
            for (rangeIndex in 0 until ranges.size) {
                val range = ranges[rangeIndex]
                converted.add(AnnotatedText.Builder.MutableRange(range.item, range.start, range.end, range.tag))
            }
            replaced.addAll(converted)
        }
        annotations.clear()
        annotations.addAll(replaced)
        layoutModel = builder.toAnnotatedText()
    }

    @Composable
    fun LinksComposables() {
        val uriHandler = LocalUriHandler.current
        val text = layoutModel
        // Link annotations over the whole text, from offset 0 to its length.
        val links = text.getLinkAnnotations(text.text.length)
        for (index in 0 until links.size) {
            val range = links[index]
            // Zero-length links get no Box and no style tracking.
            if (range.start != range.end) {
                val interactionSource = remember { MutableInteractionSource() }
                // Shape and layout both trim the range to the laid-out text each time they read
                // it, so a link cut off after the last line shrinks or vanishes.
                val modifier = Modifier.linkShape { linkStates.value?.let { layout -> range.trimToLimit(layout) } }
                    .semantics(mergeDescendants = false) { }
                    .then(TextRangeLayoutModifier { linkStates.value?.let { layout -> range.trimToLimit(layout) } })
                    .hoverable(interactionSource)
                    .pointerHoverIcon(PointerIcon.Hand)
                    .clickable(interactionSource = interactionSource) { uriHandler.openUri(range.tag) }
                Box(modifier)

                val linkAnnotation = range.item as LinkAnnotation
                val styles = linkAnnotation.styles
                // Interaction tracking and listener registration happen only when at least one of
                // the four styles is set.
                if (styles != null &&
                    (styles.style != null || styles.focusedStyle != null || styles.hoveredStyle != null || styles.pressedStyle != null)
                ) {
                    val observer = remember { LinkStateObserver(interactionSource) }
                    // Keyed on Unit, so collection starts once per link and runs until it leaves
                    // composition.
                    LaunchedEffect(Unit) {
                        val interactions = InteractionList<Any>()
                        observer.interactionSource.interactions.collect(LinkInteractionCollector(interactions, observer))
                    }
                    // The observer keeps the link's interaction state as bit flags.
                    val isHovered = (observer.stateFlags.intValue and 2) != 0
                    // Bit 1 marks focus, bit 2 hover and bit 4 press, so a value of 6 reads as
                    // hovered and pressed but not focused.
                    val isFocused = (observer.stateFlags.intValue and 1) != 0
                    val isPressed = (observer.stateFlags.intValue and 4) != 0
                    // The three states and four styles are effect keys, so a change in any of them
                    // removes the old listener and registers the block again.
                    LinkStateEffect(
                        isHovered,
                        isFocused,
                        isPressed,
                        linkAnnotation.styles?.style,
                        linkAnnotation.styles?.focusedStyle,
                        linkAnnotation.styles?.hoveredStyle,
                        linkAnnotation.styles?.pressedStyle,
                    ) { scope ->
                        scope.applyLinkStyle(range, observer)
                    }
                }
            }
        }
    }

    @Composable
    fun LinkStateEffect(
        vararg keys: Any?,
        block: (DualReference) -> Unit,
    ) {
        // block is a key too, so a new block instance also re-runs the effect, disposing the
        // previous registration before adding the new one.
        DisposableEffect(block, *keys) {
            listeners.add(block)
            ListRemovalDisposable(this@LinkScopeState, block)
        }
    }

    companion object {
        @JvmStatic
        fun <T> AnnotatedText.Range<T>.trimToLimit(layout: TextLayoutResult): AnnotatedText.Range<T>? {
            val paragraph = layout.multiParagraph
            // End offset of the last line, including trailing whitespace since visibleEnd is
            // false.
            val maxTextLength = paragraph.getLineEnd(paragraph.lineCount - 1, false)
            return if (start < maxTextLength) {
                copy(end = end.coerceAtMost(maxValue = maxTextLength))
            } else {
                null
            }
        }
    }
}
