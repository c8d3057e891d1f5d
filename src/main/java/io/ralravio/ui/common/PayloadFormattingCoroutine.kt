/*
 * Builds the display items for the request or response side of an HTTP transaction, with the side
 * chosen by type. Headers come first when they are not blank. Exactly one body form follows: an
 * image with its luminance for a response with a bitmap, an omitted notice for an encoded body, an
 * empty notice for a blank body, or a copy action followed by the body split into lines. Lines
 * longer than 500 characters are cut into chunks, and each chunk keeps its spans when the line is
 * a SpannableStringBuilder. The function suspends only to compute the image luminance on
 * Dispatchers.Default.
 */
package io.ralravio.ui.common

import android.graphics.Color
import android.text.Html
import android.text.SpannableStringBuilder
import com.chuckerteam.chucker.R
import com.chuckerteam.chucker.internal.data.entity.HttpTransaction
import com.chuckerteam.chucker.internal.ui.transaction.TransactionPayloadFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun TransactionPayloadFragment.processPayload(
    type: PayloadType,
    transaction: HttpTransaction,
    formatRequestBody: Boolean
): List<PayloadItem> {
    val items = mutableListOf<PayloadItem>()
    val headers: String
    val isCoded: Boolean
    val sourceBody: CharSequence

    if (type == PayloadType.REQUEST) {
        headers = transaction.getRequestHeadersString(true)
        isCoded = transaction.isRequestBodyEncoded
        // Only the request side can show an unformatted body; the response side always uses the
        // spanned body.
        sourceBody = if (formatRequestBody) {
            transaction.getSpannedRequestBody(context)
        } else {
            // A null request body becomes an empty string, which later produces the empty notice.
            transaction.requestBody.orEmpty()
        }
    } else {
        headers = transaction.getResponseHeadersString(true)
        isCoded = transaction.isResponseBodyEncoded
        sourceBody = transaction.getSpannedResponseBody(context)
    }

    if (headers.isNotBlank()) {
        items += PayloadItem.Header(Html.fromHtml(headers, Html.FROM_HTML_MODE_LEGACY))
    }

    val image = transaction.responseImageBitmap
    // The image check comes before the encoded and blank checks, but it applies only to the
    // response side.
    if (type == PayloadType.RESPONSE && image != null) {
        // Scanning the bitmap runs on Dispatchers.Default so that it stays off the caller's
        // dispatcher.
        val luminance = withContext(Dispatchers.Default) {
            image.calculateLuminance(Color.MAGENTA)
        }
        items += PayloadItem.Image(image, luminance)
    } else if (isCoded) {
        val src = requireContext().getString(R.string.chucker_body_omitted)
        val copyStr = SpannableStringBuilder.valueOf(src)
        items += PayloadItem.Body(copyStr)
    } else if (sourceBody.isBlank()) {
        val src = requireContext().getString(R.string.chucker_body_empty)
        val copyStr = SpannableStringBuilder.valueOf(src)
        items += PayloadItem.Body(copyStr)
    } else {
        val copySpan = getString(R.string.chucker_copy_response)
        items += PayloadItem.CopyResponse(copySpan)

        val lines = mutableListOf<CharSequence>()
        val lineIndices = sourceBody.lines()
        var start = 0
        for (line in lineIndices) {
            // lines() drops the separators, so offsets into sourceBody are tracked here, taking
            // "\r\n" as two characters and any other separator as one. For "ab\nc" the lines span 0..2 and 3..4.
            val endExclusive = start + line.length
            val lineCs = sourceBody.subSequence(start, endExclusive)
            // Each line of the body is written to its own item in the adapter.
            if (lineCs.length > 500) {
                // Long lines are split into 500 character chunks.
                if (lineCs is SpannableStringBuilder) {
                    val spans = mutableListOf<SpannableStringBuilder>()
                    var subStart = 0
                    while (subStart < lineCs.length) {
                        // The last chunk is clamped to the line end, so a 1200-character line
                        // gives chunks 0..500, 500..1000 and 1000..1200.
                        var subEndExclusive = subStart + 500
                        if (subEndExclusive > lineCs.length) {
                            subEndExclusive = lineCs.length
                        }

                        val chunkSpannable = SpannableStringBuilder(
                            lineCs.subSequence(subStart, subEndExclusive)
                        )
                        // getSpans returns every span that overlaps this chunk's range, including
                        // spans that start before it or end after it.
                        val aSpans = lineCs.getSpans(subStart, subEndExclusive, Any::class.java)
                        for (span in aSpans) {
                            var spanStart = lineCs.getSpanStart(span)
                            var spanEnd = lineCs.getSpanEnd(span)
                            val spanFlags = lineCs.getSpanFlags(span)

                            // Span bounds are rebased to chunk offsets and clipped to the chunk,
                            // so a span over 450..620 becomes 450..500 in the first chunk and
                            // 0..120 in the second.
                            spanStart = if (spanStart < subStart) 0 else spanStart - subStart
                            spanEnd =
                                if (spanEnd > subEndExclusive) chunkSpannable.length else spanEnd - subStart
                            chunkSpannable.setSpan(span, spanStart, spanEnd, spanFlags)
                        }
                        spans.add(chunkSpannable)

                        subStart = subEndExclusive
                    }
                    lines.addAll(spans)
                } else {
                    // chunked returns Strings, so a plain CharSequence loses any styling here.
                    val chunks = lineCs.chunked(500)
                    lines.addAll(chunks)
                }
            } else {
                lines.add(lineCs)
            }

            // Shift to the next start
            start = endExclusive + if (sourceBody.startsWith("\r\n", endExclusive)) 2 else 1
        }

        if (lines.isEmpty()) {
            lines.add(
                sourceBody
                    .subSequence(0, sourceBody.length)
            )
        }

        for (line in lines) {
            // Each line or chunk becomes its own Body item.
            val vContent = SpannableStringBuilder.valueOf(line)
            items += PayloadItem.Body(vContent)
        }
    }

    return items
}
