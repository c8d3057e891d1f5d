// Java entry points for Compose functions whose JVM names Java cannot spell: functions that
// take a value class (Dp, Color) are compiled under mangled names such as `padding-3ABfNKs`,
// and Updater's members are `set-impl`/`reconcile-impl`. The compiled composables in this
// project call these in their place; each one forwards to the library function of that name.
@file:JvmName("ComposeInterop")

package unnamed

import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.StartOffset
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.Indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

/**
 * Updater is a value class over the composer, so Java reaches it only through here. A Updater<T>
 * is made on composer for node type T, and set hands it value and block. The Updater runs block on
 * the current node when value is new or differs from the last one.
 */
fun <T, V> set(composer: Composer, value: V, block: T.(V) -> Unit) = Updater<T>(composer).set(value, block)

/**
 * Same wrapping for reconcile, which hands block to the Updater for the node of type T; no value
 * is compared here.
 */
fun <T> reconcile(composer: Composer, block: T.() -> Unit) = Updater<T>(composer).reconcile(block)

/**
 * Float arguments in this file are dp amounts given as plain numbers, and .dp turns them into Dp.
 * For example, spacedBy(8f) gives Arrangement.spacedBy(8.dp), usable on either axis.
 */
fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)

/**
 * One value for both width and height; size(m, 24f) asks for a 24 by 24 dp box.
 */
fun size(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

/**
 * Fixes only the height in dp; width is left to the rest of the modifier chain.
 */
fun height(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

/**
 * Fixes only the width in dp; height is left to the rest of the modifier chain.
 */
fun width(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

/**
 * Same padding on every side: 16f pads each edge by 16 dp.
 */
fun padding(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

/**
 * horizontal goes to start and end, vertical to top and bottom. Both are always used, unlike the
 * overload with a defaults mask.
 */
fun padding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
    modifier.padding(horizontal.dp, vertical.dp)

/** [defaults] has bit n set where argument n was left to its default (0.dp). */
fun padding(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier =
    modifier.padding(orZero(horizontal, defaults, 0).dp, orZero(vertical, defaults, 1).dp)

/**
 * Order is start, top, end, bottom. Start and end follow layout direction, so in a right-to-left
 * layout start is the right edge.
 */
fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
    modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

/**
 * Bits 0 to 3 of defaults stand for start, top, end and bottom. For example, defaults 0b0101 with
 * 8, 4, 8, 4 zeroes start and end and gives padding(0.dp, 4.dp, 0.dp, 4.dp).
 */
fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier =
    modifier.padding(
        orZero(start, defaults, 0).dp, orZero(top, defaults, 1).dp,
        orZero(end, defaults, 2).dp, orZero(bottom, defaults, 3).dp
    )

/**
 * Tests bit number bit of defaults. When it is set, value is ignored and 0f used, so bit 1 with
 * defaults 2 yields 0f whatever value holds.
 */
private fun orZero(value: Float, defaults: Int, bit: Int) = if (defaults and (1 shl bit) != 0) 0f else value

/**
 * Colours cross from Java as the Long form of Color.value. toULong keeps all 64 bits, so a Long
 * taken from colorWhite or copyAlpha gives back the same Color here.
 */
fun background(modifier: Modifier, color: Long, shape: Shape): Modifier =
    modifier.background(Color(color.toULong()), shape)

/** [defaults] bit 0: min left to its default, bit 1: max (both Dp.Unspecified). */
fun heightIn(modifier: Modifier, min: Float, max: Float, defaults: Int): Modifier =
    modifier.heightIn(
        if (defaults and 1 != 0) Dp.Unspecified else min.dp,
        if (defaults and 2 != 0) Dp.Unspecified else max.dp
    )

/**
 * width is in dp; the colour is packed as in background and drawn along shape's outline.
 */
fun border(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier =
    modifier.border(width.dp, Color(color.toULong()), shape)

/** [defaults] bit 0: enabled left to its default (true); label and role default to null. */
@JvmName("clickable")
fun clickable(
    modifier: Modifier,
    enabled: Boolean,
    onClickLabel: String?,
    role: Role?,
    onClick: () -> Unit,
    defaults: Int
): Modifier = modifier.clickable(
    enabled = defaults and 1 != 0 || enabled, onClickLabel = onClickLabel, role = role, onClick = onClick
)

/**
 * One radius in dp for all four corners.
 */
fun roundedCornerShape(size: Float): RoundedCornerShape = RoundedCornerShape(size.dp)

/**
 * Hands callers the Ellipsis overflow as a TextOverflow value, ready to pass to Text's overflow.
 */
@JvmName("ellipsis")
fun ellipsis(): TextOverflow = TextOverflow.Ellipsis

/**
 * material3 Text without autoSize: the compiled callers were built against 1.4's list (autoSize at index 3), so a
 * call pointed here has its $changed and $default masks moved down one slot from index 3 on.
 */
@Composable
@JvmName("Text")
fun text(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    style: TextStyle = LocalTextStyle.current
) = Text(
    text, modifier, color, fontSize = fontSize, fontStyle = fontStyle, fontWeight = fontWeight,
    fontFamily = fontFamily, letterSpacing = letterSpacing, textDecoration = textDecoration,
    textAlign = textAlign, lineHeight = lineHeight, overflow = overflow, softWrap = softWrap,
    maxLines = maxLines, minLines = minLines, onTextLayout = onTextLayout, style = style
)

/**
 * Painter form of Icon. tint falls back to LocalContentColor, read where this composable is
 * called.
 */
@Composable
@JvmName("Icon")
fun icon(
    painter: Painter,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Color = LocalContentColor.current
) = Icon(painter, contentDescription, modifier, tint)

/**
 * ImageVector form of the same call. Both overloads share the JVM name Icon and differ by the
 * first parameter's type.
 */
@Composable
@JvmName("Icon")
fun icon(
    imageVector: ImageVector,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Color = LocalContentColor.current
) = Icon(imageVector, contentDescription, modifier, tint)

/** [defaults] bit 2: enabled left to its default (true); label and role default to null. */
@JvmName("clickable")
fun clickable(
    modifier: Modifier,
    interactionSource: MutableInteractionSource?,
    indication: Indication?,
    enabled: Boolean,
    role: Role?,
    onClick: () -> Unit,
    defaults: Int
): Modifier = modifier.clickable(
    interactionSource, indication, enabled = defaults and 4 != 0 || enabled, role = role, onClick = onClick
)

/** RoundedCornerShape with the two top corners rounded. */
fun roundedCornerShape(topStart: Float, topEnd: Float): RoundedCornerShape =
    RoundedCornerShape(topStart = topStart.dp, topEnd = topEnd.dp)

/**
 * Rebuilds the Color, replaces only its alpha and packs it again. copyAlpha(colorBlack, 0.5f)
 * gives black at half opacity with the colour channels unchanged.
 */
fun copyAlpha(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

/**
 * Alpha of a packed colour, from 0 to 1: colorTransparent gives 0f and colorWhite 1f.
 */
fun alpha(color: Long): Float = Color(color.toULong()).alpha

/**
 * Text form of the colour as Color.toString builds it, after unpacking.
 */
fun colorToString(color: Long): String = Color(color.toULong()).toString()

/**
 * Compares the packed Longs directly, so the colours count as equal only when all 64 bits, colour
 * space included, match.
 */
fun colorEquals(first: Long, second: Long): Boolean = first == second

/**
 * Thickness and colour fall back to DividerDefaults when not given.
 */
@Composable
@JvmName("HorizontalDivider")
fun horizontalDivider(
    modifier: Modifier = Modifier,
    thickness: Dp = DividerDefaults.Thickness,
    color: Color = DividerDefaults.color
) = HorizontalDivider(modifier, thickness, color)

/**
 * Takes no progress value, so this is the indeterminate indicator. It keeps spinning while shown,
 * with the track and cap defaults meant for that form.
 */
@Composable
@OptIn(ExperimentalMaterial3Api::class)
@JvmName("CircularProgressIndicator")
fun circularProgressIndicator(
    modifier: Modifier = Modifier,
    color: Color = ProgressIndicatorDefaults.circularColor,
    strokeWidth: Dp = ProgressIndicatorDefaults.CircularStrokeWidth,
    trackColor: Color = ProgressIndicatorDefaults.circularIndeterminateTrackColor,
    strokeCap: StrokeCap = ProgressIndicatorDefaults.CircularIndeterminateStrokeCap,
    gapSize: Dp = ProgressIndicatorDefaults.CircularIndicatorTrackGapSize
) = CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap, gapSize)

/**
 * Stroke of width dp in the packed colour, for parameters that take one BorderStroke instead of a
 * width and a colour.
 */
fun borderStroke(width: Float, color: Long): BorderStroke = BorderStroke(width.dp, Color(color.toULong()))

/** CardDefaults.cardColors with only the container colour given. */
@Composable
@JvmName("cardColors")
fun cardColors(containerColor: Long): CardColors = CardDefaults.cardColors(containerColor = Color(containerColor.toULong()))

/**
 * Click and long click on one modifier. With onLongClick null only the click is handled, and the
 * other combinedClickable options keep their defaults.
 */
@OptIn(ExperimentalFoundationApi::class)
fun combinedClickable(modifier: Modifier, onClick: () -> Unit, onLongClick: (() -> Unit)?): Modifier =
    modifier.combinedClickable(onLongClick = onLongClick, onClick = onClick)

/**
 * Same dp inset on all sides, as a PaddingValues for content padding.
 */
fun paddingValues(all: Float): PaddingValues = PaddingValues(all.dp)

/**
 * horizontal applies to start and end, vertical to top and bottom.
 */
fun paddingValues(horizontal: Float, vertical: Float): PaddingValues = PaddingValues(horizontal.dp, vertical.dp)

/**
 * Start, top, end, bottom order; start and end follow layout direction.
 */
fun paddingValues(start: Float, top: Float, end: Float, bottom: Float): PaddingValues =
    PaddingValues(start.dp, top.dp, end.dp, bottom.dp)

// TextAlign's values as the ints that compiled callers hold (R8 read them as TextAlign's static fields).
@JvmField val textAlignLeft: Int = TextAlign.Left.value
@JvmField val textAlignRight: Int = TextAlign.Right.value
@JvmField val textAlignCenter: Int = TextAlign.Center.value
@JvmField val textAlignJustify: Int = TextAlign.Justify.value
@JvmField val textAlignStart: Int = TextAlign.Start.value
@JvmField val textAlignEnd: Int = TextAlign.End.value
/**
 * Unspecified is exported too, for parameters that take an alignment int but should set none.
 */
@JvmField val textAlignUnspecified: Int = TextAlign.Unspecified.value

/** The boxed TextAlign of [value], for a `TextAlign?` parameter. */
fun textAlign(value: Int): TextAlign? = TextAlign.values().firstOrNull { it.value == value } ?: TextAlign.Unspecified

/** ButtonColors from four packed colours (its constructor takes Color values, which Java cannot pass). */
fun buttonColors(containerColor: Long, contentColor: Long, disabledContainerColor: Long, disabledContentColor: Long): ButtonColors =
    ButtonColors(Color(containerColor.toULong()), Color(contentColor.toULong()), Color(disabledContainerColor.toULong()), Color(disabledContentColor.toULong()))

/** The button's container colour, enabled or not, packed. */
fun containerColor(colors: ButtonColors, enabled: Boolean): Long =
    (if (enabled) colors.containerColor else colors.disabledContainerColor).value.toLong()

/** The button's content colour, enabled or not, packed. */
fun contentColor(colors: ButtonColors, enabled: Boolean): Long =
    (if (enabled) colors.contentColor else colors.disabledContentColor).value.toLong()

/** material3's ripple in [color], bounded, with the default radius. */
fun ripple(color: Long): Indication = ripple(color = Color(color.toULong()))

/**
 * Packed constant colours, ready for the Long parameters above; for example, copyAlpha(colorWhite,
 * 0.6f) gives a translucent white.
 */
@JvmField val colorTransparent: Long = Color.Transparent.value.toLong()
@JvmField val colorWhite: Long = Color.White.value.toLong()

/** infiniteRepeatable with no start offset (its StartOffset is a value class). */
fun infiniteRepeatable(animation: DurationBasedAnimationSpec<Float>, repeatMode: RepeatMode): InfiniteRepeatableSpec<Float> =
    infiniteRepeatable(animation, repeatMode, StartOffset(0))

// qrkeys: coil's SubcomposeAsyncImage (its JVM name is mangled) with a loading and an error slot, and a tint filter
@Composable
@JvmName("SubcomposeAsyncImage")
fun subcomposeAsyncImage(
    model: Any?,
    contentDescription: String?,
    modifier: Modifier,
    loading: @Composable coil3.compose.SubcomposeAsyncImageScope.(coil3.compose.AsyncImagePainter.State.Loading) -> Unit,
    error: @Composable coil3.compose.SubcomposeAsyncImageScope.(coil3.compose.AsyncImagePainter.State.Error) -> Unit,
    contentScale: androidx.compose.ui.layout.ContentScale,
    colorFilter: androidx.compose.ui.graphics.ColorFilter?,
) = coil3.compose.SubcomposeAsyncImage(
    model = model,
    contentDescription = contentDescription,
    modifier = modifier,
    loading = loading,
    error = error,
    contentScale = contentScale,
    colorFilter = colorFilter,
)

/**
 * Tint filter in the packed colour, suited to subcomposeAsyncImage's colorFilter.
 */
fun tint(color: Long): androidx.compose.ui.graphics.ColorFilter = androidx.compose.ui.graphics.ColorFilter.tint(Color(color.toULong()))

// composables: the vector builder's constructor and addPath take Dp and value classes, which Java cannot pass
fun imageVectorBuilder(name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float, autoMirror: Boolean): ImageVector.Builder =
    ImageVector.Builder(name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight, autoMirror = autoMirror)

/**
 * Adds one filled path to builder, with stroke, alpha and the other addPath options left at their
 * defaults. The builder itself is returned, so calls can chain.
 */
@JvmName("addPath")
fun addPath(builder: ImageVector.Builder, pathData: List<androidx.compose.ui.graphics.vector.PathNode>, pathFillType: androidx.compose.ui.graphics.PathFillType, fill: androidx.compose.ui.graphics.Brush?): ImageVector.Builder =
    builder.addPath(pathData, pathFillType = pathFillType, fill = fill)

/**
 * Solid brush from a packed colour, for addPath's fill.
 */
fun solidColor(color: Long): androidx.compose.ui.graphics.SolidColor = androidx.compose.ui.graphics.SolidColor(Color(color.toULong()))

@JvmField val colorBlack: Long = Color.Black.value.toLong()

// composables: selectable and RadioButtonDefaults.colors take value classes (Role, Color)
@JvmName("roleRadioButton")
fun roleRadioButton(): androidx.compose.ui.semantics.Role = androidx.compose.ui.semantics.Role.RadioButton

/**
 * The modifier reports selected in its semantics and runs onClick on each tap. Updating the
 * selected state is left to the caller.
 */
@JvmName("selectable")
fun selectable(modifier: Modifier, selected: Boolean, role: androidx.compose.ui.semantics.Role, onClick: () -> Unit): Modifier =
    modifier.selectable(selected = selected, role = role, onClick = onClick)

/**
 * Sets only the selected and unselected colours; the disabled ones come from RadioButtonDefaults.
 */
@Composable
@JvmName("radioButtonColors")
fun radioButtonColors(selectedColor: Long, unselectedColor: Long): androidx.compose.material3.RadioButtonColors =
    androidx.compose.material3.RadioButtonDefaults.colors(selectedColor = Color(selectedColor.toULong()), unselectedColor = Color(unselectedColor.toULong()))

/** material3's ModalBottomSheet with the parameter list that the compiled callers were built against. */
@Composable
@OptIn(ExperimentalMaterial3Api::class)
@JvmName("ModalBottomSheet")
fun modalBottomSheet(
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    sheetState: androidx.compose.material3.SheetState = androidx.compose.material3.rememberModalBottomSheetState(),
    sheetMaxWidth: Dp = androidx.compose.material3.BottomSheetDefaults.SheetMaxWidth,
    sheetGesturesEnabled: Boolean = true,
    shape: Shape = androidx.compose.material3.BottomSheetDefaults.ExpandedShape,
    containerColor: Color = androidx.compose.material3.BottomSheetDefaults.ContainerColor,
    contentColor: Color = androidx.compose.material3.contentColorFor(containerColor),
    tonalElevation: Dp = 0.dp,
    scrimColor: Color = androidx.compose.material3.BottomSheetDefaults.ScrimColor,
    dragHandle: @Composable (() -> Unit)? = { androidx.compose.material3.BottomSheetDefaults.DragHandle() },
    contentWindowInsets: @Composable () -> androidx.compose.foundation.layout.WindowInsets = { androidx.compose.material3.BottomSheetDefaults.windowInsets },
    properties: androidx.compose.material3.ModalBottomSheetProperties = androidx.compose.material3.ModalBottomSheetProperties(),
    content: @Composable androidx.compose.foundation.layout.ColumnScope.() -> Unit,
) = androidx.compose.material3.ModalBottomSheet(
    onDismissRequest, modifier, sheetState, sheetMaxWidth, sheetGesturesEnabled, shape, containerColor, contentColor,
    tonalElevation, scrimColor, dragHandle, contentWindowInsets, properties, content,
)

// composables: toggleable takes a Role (a value class)
@JvmName("roleCheckbox")
fun roleCheckbox(): androidx.compose.ui.semantics.Role = androidx.compose.ui.semantics.Role.Checkbox

/**
 * On a tap onValueChange receives the opposite of value, so false gives true. value itself only
 * changes when the caller recomposes with a new one.
 */
@JvmName("toggleable")
fun toggleable(modifier: Modifier, value: Boolean, role: androidx.compose.ui.semantics.Role, onValueChange: (Boolean) -> Unit): Modifier =
    modifier.toggleable(value = value, role = role, onValueChange = onValueChange)

// twins:
// FontStyle's italic as the int that compiled callers hold.
@JvmField val fontStyleItalic: Int = FontStyle.Italic.value

/** The boxed FontStyle of [value], for a `FontStyle?` parameter. */
fun fontStyle(value: Int): FontStyle? = FontStyle(value)
