/*
 * Measures and trims parsed post text against a budget of limitN * 5, and toggles reactions.
 * getLen prices one token by also looking at the token after it. exceedsLimit adds up those
 * prices. truncateText keeps tokens until the running sum reaches the budget, then shortens the
 * token that crossed it. addReaction returns a copied post and leaves the input unchanged.
 */
package unnamed

import kotlin.math.max
import kotlin.math.min

object MessageTextUtils {

    /**
     * This is the width of one line, in the same units as text length, and it is shared mutable
     * state. At 0 the budget is 0, so any text with a positive price exceeds it.
     */
    @JvmField
    var limitN = 0

    fun exceedsLimit(post: Post): Boolean {
        if (post.textParsed == null) {
            return false
        }
        var len = 0;

        post.textParsed.forEachIndexed { index, it ->
            len += getLen(it, post.textParsed.getOrNull(index + 1))
        }

        return len > limitN * 5;
    }

    fun getLen(
        it: ParsedTextToken,
        next: ParsedTextToken?
    ): Int {
        // A br costs limitN. A link with a decoded value costs the decoded length. A blockquote1
        // costs each of its lines at least limitN. Other tokens cost their raw length, and a token
        // with no value costs 0.
        var len = if (it.type == "br") {
            limitN
        } else {
            if (it.value?.length == null) {
                0
            } else {
                if (it.type == "link" && it.getDecodedValue() != null) {
                    it.getDecodedValue()!!.length
                } else {
                    if (it.type == "blockquote1") {
                        it.value?.split("\n")
                            ?.sumOf {
                                max(
                                    it.length,
                                    limitN
                                )
                            }
                            ?: 0
                    } else {
                        it.value?.length ?: 0
                    }
                }
            }
        }
        // A br counts only when another br follows, so a single break costs nothing; with limitN
        // 10, the sequence br, br, text prices as 10, then 0, then the text.
        if (it.type == "br" && next?.type != "br") {
            return 0
        }
        // A token that ends before a break or a quote fills its line: with limitN 10, "hi"
        // followed by br costs 10.
        if (next?.type == "br" || next?.type == "blockquote1") {
            len = max(len, limitN)
        }
        return len
    }

    fun truncateText(post: Post): List<ParsedTextToken> {
        var len = 0;
        if (post.textParsed == null) {
            return emptyList();
        }
        var truncated = false

        val new = ArrayList<ParsedTextToken>()

        post.textParsed.forEachIndexed { index, it ->
            if (truncated) {
                return@forEachIndexed
            }
            val prevLen = len
            len += getLen(it, post.textParsed.getOrNull(index + 1))

            if (len < limitN * 5) {
                new.add(it)
            } else {
                val decoded = it.getDecodedValue()

                var decodedPrefixLen = decoded?.length ?: 0

                decodedPrefixLen = min(decodedPrefixLen, (limitN * 5) - prevLen)

                if (it.type != "blockquote1") {
                    // With limitN 10 and prevLen 45, a token whose decoded value is "hello world"
                    // is cut to 5 characters, giving "hello...".
                    new.add(it.copy(value = decoded?.substring(0, decodedPrefixLen) + "..."))
                } else {
                    // keep the lines that fit whole, cut the first one that doesn't
                    var i = 0
                    var prefix = 0
                    var lineCut = false

                    it.value?.split("\n")
                        ?.forEach { line ->
                            i += max(
                                line.length,
                                limitN
                            )
                            if (prevLen + i <= limitN * 5) {
                                prefix += line.length + 1
                            } else if (!lineCut) {
                                var lineLen = line.length
                                // With limitN 10, prevLen 40 and the value "abcdefghijkl\nxy", the
                                // first line shrinks from 12 to 10 characters, so the result is
                                // "abcdefghij ...".
                                while (prefix + prevLen + lineLen > limitN * 5) {
                                    lineLen -= 1
                                }
                                prefix += lineLen
                                lineCut = true
                            }
                        }

                    val value = it.value
                    if (value != null) {
                        // The +1 added for a last line that has no newline can push prefix past
                        // the end, so it is clamped before substring.
                        if (prefix > value.length) {
                            prefix = value.length
                        }
                    } else {
                        prefix = 0
                    }

                    new.add(
                        it.copy(
                            value = it.value?.substring(0, prefix) + " ..."
                        )
                    )
                }

                truncated = true
            }
        }
        return new
    }

    /**
     * Toggles the reaction of by on emoji. by is removed from every emoji they had reacted with,
     * and is added to emoji only if they had not reacted with it before. For example, {a:[1,2],
     * b:[3]} with emoji b and by 1 becomes {a:[2], b:[3,1]}. Repeating the call gives {a:[2],
     * b:[3]}.
     */
    @JvmStatic
    fun addReaction(post: Post, emoji: String, by: Int): Post {
        val reactions = post.meta?.reactions
        val new: Map<String, List<Int>> = when {
            reactions == null -> {
                mutableMapOf(
                    emoji to listOf(by)
                )
            }

            else -> {
                val tmp = mutableMapOf<String, List<Int>>()
                if (!reactions.keys.contains(emoji)) {
                    tmp.put(emoji, listOf(by))
                }

                reactions.entries.forEach {
                    if (it.value.contains(by)) {
                        // If by was the only reactor, the list would become empty, so the key is
                        // dropped instead.
                        if (it.value.count() > 1) {
                            tmp[it.key] = it.value - by
                        }
                    } else {
                        if (it.key == emoji) {
                            tmp[it.key] = it.value + by
                        } else {
                            tmp[it.key] = it.value
                        }
                    }
                }

                tmp
            }
        }
        // When post.meta is null, meta?.copy yields null and the returned post has no reactions
        // applied.
        return post.copy(meta = post.meta?.copy(reactions = new))
    }
}
