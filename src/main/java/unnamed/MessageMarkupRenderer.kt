/*
 * Turns a message's parsed tokens into styled Android text: buildReply formats a quoted reply
 * header, and buildTextParsedSpannable walks the token list in order and appends each token's text
 * with the colour, style, icon or click spans for its type. Each token goes through two passes:
 * the first rewrites its display text by type, and the second appends that text and spans exactly
 * the appended range. Click spans call back into a nullable PostActionListener. Link clicks go
 * through outerUrlClick, which parses the URL again to decide between an inner and an outer route.
 */
package unnamed

import io.ralravio.R
import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.QuoteSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import java.time.OffsetDateTime

/**
 * Prefix that buildReply puts before the quoted author's name, coloured with R.color.re and made
 * bold.
 */
const val RE = "Re: "
/**
 * A dot followed by a non-breaking space, so the colour swatch stays on the same line as the tag
 * text that follows it.
 */
const val DOT_AND_SPACE_UNICODE_CHARACTERS = "●\u00A0"

/**
 * Tag text that gets orange instead of blue. It is compared with the whole unescaped token text,
 * including the leading '#'.
 */
private const val SHARE_EDIT = "#shareedit"

/**
 * Number of characters at the start of a checkbox line that the checkbox icon span covers. It must
 * not exceed the three leading spaces appended with the checkbox text.
 */
private const val IMAGE_SPAN_INDENT = 1
/**
 * Text-size multiplier for bot buttons. For example, 1.37 turns 14sp text into about 19sp.
 */
private const val BOT_SIZE_SPAN = 1.37f

/**
 * One-character slot at index 0 that the lock IconSpan draws over. It has to be exactly one
 * character because the span is set on range 0..1.
 */
private const val LOCK_ICON_PLACEHOLDER = " "

// UI constants for link backgrounds
private const val LINK_CORNER_RADIUS_DP = 6f
/**
 * Horizontal padding in dp around a link's pressed background. It is converted to pixels with the
 * display density when the span is built.
 */
private const val LINK_PADDING_HORIZONTAL_DP = 4f
private const val LINK_PADDING_VERTICAL_DP = 2f

/**
 * Строит SpannableStringBuilder для reply-текста
 *
 * @param context Контекст для доступа к ресурсам
 * @param replyName Имя автора сообщения, на которое ответ (может быть null)
 * @param replyText Текст сообщения, на которое ответ
 * @return Форматированный SpannableStringBuilder
 */
fun buildReply(
    context: Context,
    replyName: String?,
    replyText: String?
): SpannableStringBuilder {
    // The spans below use SPAN_INCLUSIVE_EXCLUSIVE with an end equal to the current length, so
    // later appends are not covered. Each span ends up covering only the piece appended just
    // before it.
    val stringBuilder = SpannableStringBuilder()
    // The "Re: name " header is added only for a non-empty name. For example, name "mod" and text
    // "hi" give "Re: mod hi", where "Re: " is bold, "mod" has the name colour and "hi" is italic.
    // A null or empty name yields just the italic text.
    if (!replyName.isNullOrEmpty()) {
        val boldStyle = StyleSpan(Typeface.BOLD)
        val start = stringBuilder.length
        var span: ForegroundColorSpan
        var t = stringBuilder.length
        span = ForegroundColorSpan(context.getColor(R.color.re))
        stringBuilder.append(RE)
        // The colour and bold spans both start where the builder was before "Re: ", so bold covers
        // only the prefix and not the name.
        stringBuilder.setSpan(span, t, stringBuilder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        stringBuilder.setSpan(
            boldStyle,
            start,
            stringBuilder.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        t = stringBuilder.length
        span = ForegroundColorSpan(context.getColor(R.color.reply_name_color))
        stringBuilder.append(replyName)
        stringBuilder.setSpan(span, t, stringBuilder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        // The separating space is appended after the name span ends, so it takes no name colour.
        stringBuilder.append(" ")
    }
    // Из текста
    val start = stringBuilder.length
    val t = stringBuilder.length
    val span = ForegroundColorSpan(context.getColor(R.color.reply_text_color))
    // A null reply text becomes empty. The colour and italic spans are then set on an empty range.
    stringBuilder.append(replyText ?: "")
    stringBuilder.setSpan(span, t, stringBuilder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    stringBuilder.setSpan(
        StyleSpan(Typeface.ITALIC),
        start,
        stringBuilder.length,
        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
    )
    // Returns a new builder on each call, so callers can add more text or spans to it.
    return stringBuilder
}

/**
 * Парсит список токенов TextData и строит SpannableStringBuilder
 *
 * @param context Контекст для доступа к ресурсам
 * @param tokens Список токенов для парсинга
 * @param actionListener Слушатель действий (может быть null)
 * @param position Позиция сообщения в списке (по умолчанию 0)
 * @param showLockIcon Показывать ли иконку блокировки для зашифрованных сообщений
 * @param isUnlocked Разблокировано ли сообщение (определяет цвет и тип иконки)
 * @return Построенный SpannableStringBuilder
 */
fun buildTextParsedSpannable(
    context: Context,
    tokens: List<ParsedTextToken>,
    actionListener: PostActionListener? = null,
    position: Int = 0,
    showLockIcon: Boolean = false,
    isUnlocked: Boolean = false
): SpannableStringBuilder {
    // The builder starts empty, which is why the lock icon can be placed at the fixed range 0..1.
    val ssb = SpannableStringBuilder()

    // Добавляем иконку блокировки для зашифрованных сообщений
    if (showLockIcon) {
        // Используем иконку unlock для разблокированных и lock для зашифрованных
        val drawableId =
            if (isUnlocked) R.drawable._ic_unlock_message else R.drawable._ic_lock_message
        // Цвет: зеленый для разблокированных, красный для зашифрованных
        val colorRes = if (isUnlocked) R.color.green else R.color.red

        // Используем кастомный IconSpan
        val iconSpan = IconSpan(
            context = context,
            drawableId = drawableId,
            tintColor = context.getColor(colorRes)
        )

        // The icon colour and drawable depend on isUnlocked. Unlocked shows a green unlock icon,
        // otherwise a red lock icon.
        ssb.append(LOCK_ICON_PLACEHOLDER)
        ssb.setSpan(iconSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        // An unlocked message with content puts its text on the next line. A locked message, or an
        // unlocked one with no tokens, only gets a space after the icon.
        if (isUnlocked && tokens.isNotEmpty()) {
            ssb.append("\n")
        } else {
            ssb.append(" ")
        }
    }

    var i = 0
    // Tokens are handled strictly in list order. Some types, blockquote3 and checkbox, read the
    // builder's last character or the next token, so reordering would change the newlines they
    // add.
    while (i < tokens.size) {
        val token = tokens[i]
        val optType = token.type
        val optDescription = token.description
        // Every token's value is HTML-unescaped first, and null becomes "". Most types append
        // optCalculatedData when it is set and fall back to this text otherwise.
        var optText = TextUtils2.unescapeHtml(token.value) ?: ""
        val optLink = TextUtils2.unescapeHtml(token.link)
        var optCalculatedData =
            if (token.calculatedValue != null) TextUtils2.unescapeHtml(token.calculatedValue) else null
        // First pass: rewrite the display text by token type. Nothing is appended here. Types not
        // listed keep the unescaped value.
        when (optType) {
            "link" -> {
                // Use title if it is present
                if (token.title != null) {
                    // A titled link shows its title through optCalculatedData. That takes
                    // precedence over the value when appended in the second pass.
                    optCalculatedData = TextUtils2.unescapeHtml(token.title) ?: ""
                    if (optLink?.let {
                            it.startsWith("threads/newpm") || it.startsWith("threads/new-pm")
                        } == true) {
                        // Links to a new private conversation are shown as a handle. For example,
                        // title "support" with link "threads/newpm?..." displays "@support".
                        optCalculatedData = "@$optCalculatedData"
                    }
                } else {
                    // Otherwise use decoded value
                    optText = TextUtils2.unescapeHtml(token.getDecodedValue()) ?: ""
                }
            }

            "mention" -> {
                // A null name would display as "@null", since string templates print null
                // literally.
                optText = "@${token.name}"
            }

            "blockquote1" -> {
                // Wrapping in backticks keeps the code markers visible. The second pass then
                // colours the whole wrapped string dark orange.
                optText = "```$optText```"
            }

            "blockquote3" -> {
                // Puts the quote on its own line. For tokens [text "Hi", blockquote3 "q", text
                // "ok"], the result is "Hi\nq\nok". A quote at the very start or after a newline
                // gets no leading break.
                if (ssb.isNotEmpty() && ssb[ssb.length - 1] != '\n') {
                    optText = "\n$optText"
                }
                // The last token gets no trailing newline, so a message that ends with a quote has
                // no blank line after it.
                if (i + 1 < tokens.size) {
                    optText += "\n"
                }
            }
        }
        // Second pass: append the prepared text and set spans over exactly the range just
        // appended.
        when (optType) {
            "bold" -> {
                val boldStyle = StyleSpan(Typeface.BOLD)
                val start = ssb.length
                ssb.append(optCalculatedData ?: optText)
                ssb.setSpan(
                    boldStyle, start, ssb.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }

            "mention" -> {
                val colorId =
                    if (token.isCurUserMentioned) {
                        R.color.orange_text
                    } else {
                        R.color.green_text
                    }
                val boldStyle = StyleSpan(Typeface.BOLD)
                val boldStart = ssb.length
                val span = ForegroundColorSpan(context.getColor(colorId))
                val spanStart = ssb.length
                // The click opens an InnerUrl built from the token id, or 0 when the id is null.
                // The payload passed to ListenerClickSpan is Unit and is ignored by the lambda.
                val clickSpan = ListenerClickSpan(Unit) { _ ->
                    actionListener?.onInnerUrl(InnerUrl(token.id ?: 0))
                }
                ssb.append(optCalculatedData ?: optText)
                ssb.setSpan(clickSpan, spanStart, ssb.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                ssb.setSpan(span, spanStart, ssb.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                ssb.setSpan(
                    boldStyle, boldStart, ssb.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )

            }

            "mention_special" -> {
                val colorId =
                    if (token.name == "admin" && !token.isMentionedUserAdmin) {
                        R.color.green_text
                    } else {
                        R.color.orange_text
                    }
                val boldStyle = StyleSpan(Typeface.BOLD)
                val boldStart = ssb.length
                val span = ForegroundColorSpan(context.getColor(colorId))
                val t = ssb.length
                ssb.append(optCalculatedData ?: optText)
                ssb.setSpan(span, t, ssb.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                ssb.setSpan(
                    boldStyle, boldStart, ssb.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )

            }

            "userlink" -> {
                val boldStyle = StyleSpan(Typeface.BOLD)
                val start = ssb.length
                val span = ForegroundColorSpan(context.getColor(R.color.links_color))
                val spanStart = ssb.length
                val clickSpan = ListenerClickSpan(Unit) { _ ->
                    actionListener?.onInnerUrl(InnerUrl(token.id ?: 0))
                }
                ssb.append(optCalculatedData ?: optText)
                ssb.setSpan(
                    clickSpan,
                    spanStart,
                    ssb.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                ssb.setSpan(span, spanStart, ssb.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                ssb.setSpan(
                    boldStyle, start, ssb.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )

            }

            "strike" -> {
                val strikeStyle = StrikethroughSpan()
                val start = ssb.length
                ssb.append(optCalculatedData ?: optText)
                ssb.setSpan(
                    strikeStyle, start, ssb.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }

            "link" -> {
                // Converts the dp constants to pixels. For example, at density 2.0 the corner
                // radius is 12px and the padding is 8px by 4px.
                val density = context.getResources().getDisplayMetrics().density
                val cornerRadiusPx: Float = LINK_CORNER_RADIUS_DP * density
                val paddingHorizontalPx: Float = LINK_PADDING_HORIZONTAL_DP * density
                val paddingVerticalPx: Float = LINK_PADDING_VERTICAL_DP * density
                val backgroundColor = context.getColor(R.color.link_pressed_background)
                val copiedText = context.getString(StringResourceIds5.link_copied)

                // Inner links to posts and chats are shown in green
                var linkColor = R.color.links_color
                // The link is parsed once here only to choose the colour. Post, thread and
                // post-reference links turn green; anything else, including a null link, keeps the
                // normal link colour.
                optLink?.let { linkValue ->
                    val innerToken = DeepLinkParser.parseDeepLink(linkValue)
                    if (innerToken is PostLink || innerToken is ThreadLink || innerToken is PostRef) {
                        linkColor = R.color.green_text
                    }
                }
                val span = ForegroundColorSpan(context.getColor(linkColor))

                val start = ssb.length
                // CopyLinkSpan receives the link, or "" when it is null. Its callback routes
                // clicks through outerUrlClick.
                val copyLinkSpan = CopyLinkSpan(
                    optLink ?: "",
                    backgroundColor,
                    cornerRadiusPx,
                    paddingHorizontalPx,
                    paddingVerticalPx,
                    copiedText,
                    { url -> outerUrlClick(actionListener, url) })
                ssb.append(optCalculatedData ?: optText)

                ssb.setSpan(
                    copyLinkSpan,
                    start,
                    ssb.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                ssb.setSpan(span, start, ssb.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }

            "phone" -> {
                val span = ForegroundColorSpan(context.getColor(R.color.links_color))
                val t = ssb.length
                // The click reports the raw token text as the number, while the visible text is
                // its HTML-unescaped form.
                val clickSpan = ListenerClickSpan(optLink ?: "") { _ ->
                    actionListener?.onPhoneNumberClick(token.text ?: "")
                }
                ssb.append(TextUtils2.unescapeHtml(token.text))
                ssb.setSpan(
                    clickSpan,
                    t,
                    ssb.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                ssb.setSpan(span, t, ssb.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

            }

            "tag" -> {
                // A coloured dot is added when the text after the first character is a known
                // colour name, such as "#red" giving "red", or when the whole text is a hex
                // colour. Otherwise only the tag text is appended.
                val color =
                    if (optText.drop(1) in NamedColors.COLOR_NAMES
                    ) NamedColors.parseColor(optText.drop(1)) else if (NamedColors.isHexColor(
                            optText
                        ))
                        NamedColors.parseColor(optText) else null
                if (color != null) {
                    val span = ForegroundColorSpan(color)
                    val start = ssb.length
                    ssb.append(DOT_AND_SPACE_UNICODE_CHARACTERS)
                    ssb.setSpan(span, start, ssb.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                }
                // Orange for the #shareedit tag, blue for others
                val tagColorRes =
                    if (optText == SHARE_EDIT) {
                        R.color.orange_text
                    } else {
                        R.color.blue_text
                    }
                val span = ForegroundColorSpan(context.getColor(tagColorRes))
                val start = ssb.length
                ssb.append(optCalculatedData ?: optText)
                ssb.setSpan(
                    span, start, ssb.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }

            "textcolor" -> {
                // Применение цвета шрифта для текста
                val colorName = token.color
                // The colour is first tried as hex with a '#' prepended, such as "ff0000" becoming
                // "#ff0000". Otherwise it is looked up as a colour name.
                if (colorName != null) {
                    // Проверяем, является ли цвет hex цветом или именованным цветом
                    val color =
                        if (NamedColors.isHexColor("#$colorName")) {
                            NamedColors.parseColor("#$colorName")
                        } else {
                            NamedColors.parseColor(colorName)
                        }
                    val span = ForegroundColorSpan(color)
                    val start = ssb.length
                    // Используем текст из поля text, если он есть, иначе используем value
                    ssb.append(TextUtils2.unescapeHtml(token.text) ?: optText)
                    ssb.setSpan(span, start, ssb.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                }
            }

            "blockquote1" -> {
                // Для блока кода с ``` используем ORANGE_DARK цвет
                val span = ForegroundColorSpan(context.getColor(R.color.orange_dark_text))
                val start = ssb.length
                ssb.append(optCalculatedData ?: optText)
                ssb.setSpan(span, start, ssb.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }

            "blockquote2" -> {
                // Для blockquote2 используем ORANGE_DARK цвет
                val span = ForegroundColorSpan(context.getColor(R.color.orange_dark_text))
                val start = ssb.length
                ssb.append(optCalculatedData ?: optText)
                ssb.setSpan(span, start, ssb.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }

            "blockquote3" -> {
                // Для цитаты используем GRAY_TEXT цвет и полосу цитаты
                val span = ForegroundColorSpan(context.getColor(R.color.gray_text))
                val start = ssb.length
                // The QuoteSpan draws the quote bar. It relies on the newlines added in the first
                // pass so the quote covers whole lines.
                val quoteSpan = QuoteSpan(
                    context.getColor(R.color.quote_color)
                )
                val quoteStart = ssb.length
                ssb.append(optCalculatedData ?: optText)
                ssb.setSpan(quoteSpan, quoteStart, ssb.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                ssb.setSpan(span, start, ssb.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }

            "time" -> {
                // Используем setSpan для шрифта
                val boldStyle = StyleSpan(Typeface.BOLD)
                val start = ssb.length
                // A missing or malformed ISO string lands in the catch. Then the raw token value
                // is shown, or the unescaped text when the value is null, and it is still bold.
                try {
                    val offsetDateTime = OffsetDateTime.parse(token.iso)
                    // Форматируем время
                    val timeSpan = CacheRegistry.formatTime(offsetDateTime, true)
                    ssb.append(timeSpan)
                } catch (e: Exception) {
                    // Если парсинг ISO не удался, используем значение из value
                    ssb.append(token.value ?: optText)
                }

                ssb.setSpan(
                    boldStyle, start, ssb.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }

            "datetime" -> {
                // Используем setSpan для шрифта
                val boldStyle = StyleSpan(Typeface.BOLD)
                val start = ssb.length
                try {
                    val offsetDateTime = OffsetDateTime.parse(token.iso)
                    // Форматируем дату и время
                    val dateTimeSpan = CacheRegistry.formatDateTime(offsetDateTime)
                    ssb.append(dateTimeSpan)
                } catch (e: Exception) {
                    // Если парсинг ISO не удался, используем значение из value
                    ssb.append(token.value ?: optText)
                }

                ssb.setSpan(
                    boldStyle, start, ssb.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }

            "bot_link" -> {
                val span = ForegroundColorSpan(context.getColor(R.color.links_color))
                val start = ssb.length
                // Each click builds a BotAction with an empty action or empty params when they are
                // missing, and passes the message position so the listener knows which message was
                // tapped.
                val spn = ListenerClickSpan(token) { _ ->
                    val botAction = BotAction(token.action ?: "", token.params ?: emptyMap())
                    actionListener?.onBotActionClick(position, botAction)
                }
                val sizeStart = ssb.length
                val sizeSpan = RelativeSizeSpan(BOT_SIZE_SPAN)
                // A bot button shows only its title. The value and calculatedValue are not used
                // here.
                ssb.append(token.title)
                ssb.setSpan(
                    sizeSpan, sizeStart, ssb.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                ssb.setSpan(spn, start, ssb.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                ssb.setSpan(span, start, ssb.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }

            "checkbox" -> {
                val cSpan =
                    CheckboxClickSpan(ssb) { _ ->
                        actionListener?.onCheckboxClick(position, token.text ?: "")
                    }
                val icon =
                    if (token.description?.any { it in TextParsing.checkedMarks } == true) {
                        IconSpan(
                            context = context,
                            drawableId = DrawableResources2.ic_checked_checkbox
                        )
                    } else {
                        IconSpan(context, DrawableResources2.ic_unchecked_checkbox)
                    }
                // Starts a checkbox on a fresh paragraph unless the builder is empty or already
                // ends with a newline.
                if (ssb.isNotEmpty() && ssb[ssb.length - 1] != '\n') {
                    ssb.append("\n\n")
                }
                val start = ssb.length
                // The three leading spaces leave room for the icon, which is drawn over the first
                // one. The click span covers the whole line, including the icon.
                ssb.append("   ${TextUtils2.unescapeHtml(token.text)}")
                ssb.setSpan(
                    cSpan, start, ssb.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                ssb.setSpan(
                    icon, start, start + IMAGE_SPAN_INDENT,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                val nextIdx = i + 1
                // Adds a blank line before the next item unless the next token is itself a
                // newline. After the last token, only one newline is added.
                if (nextIdx < tokens.size && tokens[nextIdx].value != "\n") {
                    ssb.append("\n\n")
                } else {
                    ssb.append("\n")
                }
            }

            "tooltip" -> {
                val underline = UnderlineSpan()
                val start = ssb.length
                val span = ForegroundColorSpan(context.getColor(R.color.text))
                // The click span's first argument is the builder. The lambda ignores it and only
                // forwards the token description.
                val clickSpan =
                    ListenerClickSpan(ssb) { _ ->
                        tooltipClick(actionListener, optDescription)
                    }
                ssb.append(TextUtils2.unescapeHtml(token.text))
                ssb.setSpan(clickSpan, start, ssb.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                ssb.setSpan(span, start, ssb.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                ssb.setSpan(underline, start, ssb.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }

            "mention_group" -> {
                val boldStyle = StyleSpan(Typeface.BOLD)
                val boldStart = ssb.length
                val colorId =
                    if (token.isPartOfMentionedGroup) {
                        R.color.orange_text
                    } else {
                        R.color.green_text
                    }
                val span = ForegroundColorSpan(context.getColor(colorId))
                val spanStart = ssb.length
                // Tapping a group mention calls onGroupClick only when the token has an id.
                // Without one, the click does nothing.
                val clickSpan = ListenerClickSpan(context) { _ ->
                    token.id?.let { groupId -> actionListener?.onGroupClick(groupId) }
                }
                ssb.append(optCalculatedData ?: optText)
                ssb.setSpan(clickSpan, spanStart, ssb.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                ssb.setSpan(span, spanStart, ssb.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                ssb.setSpan(boldStyle, boldStart, ssb.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }

            else -> {
                // Plain text and unknown types are appended without spans.
                ssb.append(optCalculatedData ?: optText)
            }
        }
        i++
    }
    return ssb
}

private fun outerUrlClick(listener: PostActionListener?, url: String) {
    // The URL is parsed again at click time. Only a result of type OuterUrl goes to onOuterUrl
    // with the original string; every other parse result is passed as-is to onInnerUrl.
    val linkToken = DeepLinkParser.parseDeepLink(url)
    when (linkToken) {
        is OuterUrl -> listener?.onOuterUrl(url)
        else -> listener?.onInnerUrl(linkToken)
    }
}

private fun tooltipClick(
    listener: PostActionListener?,
    description: String?
) {
    // A null description is forwarded as "". Nothing happens when the listener is null.
    listener?.onTooltipClick(description ?: "")
}
