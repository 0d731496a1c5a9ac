/*
 * Gives Java callers plain-typed entry points to Material 3 and layout calls. Each bridge converts
 * its primitive arguments back into Compose value types: a Color through color(), a Dp by wrapping
 * the float, a TextUnit through textUnit(), and a TextOverflow or StrokeCap by matching hashCode
 * against a short list. It then calls the library function with all arguments in the library's
 * positional order. The color getters go the other way, returning a scheme color as its long so
 * Java can pass it into another bridge unchanged. The file-level JvmName fixes the class name Java
 * uses for these functions.
 */
@file:JvmName("ComposeBridges")
@file:OptIn(ExperimentalMaterial3Api::class)

package app.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FloatingActionButtonDefaults
import androidx.compose.material3.FloatingActionButtonElevation
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.vector.ImageVector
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
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/*
 * The library calls the Java screens make with a Color, Dp or TextUnit parameter or result. Their
 * JVM names are mangled (Icon-ww6aTOc), so Java can't name them; each goes through the function of
 * the same name here, with the same parameters in the same order and the same defaults, a Color
 * as its packed long, a Dp as its float and a TextUnit as its packed long. A @Composable bridge
 * takes the Java call's (Composer, changed, default) arguments unchanged.
 */

private fun color(value: Long) = Color(value.toULong())

/**
 * Color.value is a ULong and toLong keeps the same 64 bits, so packed() and color() round-trip any
 * color exactly, Color.Unspecified included.
 */
private fun Color.packed() = value.toLong()

/** A TextUnit's packed long holds its type (sp 1, em 2) in the high word and its float in the low. */
private fun textUnit(packed: Long): TextUnit = when (packed ushr 32) {
    // ushr 32 shifts in zeros, so the high word comes out as a non-negative tag. toInt keeps the
    // low 32 bits, which Float.fromBits reads back. For example, (1L shl 32) or
    // 16f.toRawBits().toLong() gives 16.sp. Any other tag, including the 0 of a 0L default, yields
    // TextUnit.Unspecified.
    1L -> Float.fromBits(packed.toInt()).sp
    2L -> Float.fromBits(packed.toInt()).em
    else -> TextUnit.Unspecified
}

// A TextOverflow or StrokeCap is its Int at run time, and a value class hashes as its value.
private val overflows = listOf(TextOverflow.Clip, TextOverflow.Ellipsis, TextOverflow.Visible)
/**
 * Only these three caps and three overflows can be matched; an Int that matches none falls back to
 * Butt or Clip at the call sites.
 */
private val strokeCaps = listOf(StrokeCap.Butt, StrokeCap.Round, StrokeCap.Square)

/** Dp.constructor-impl: a Dp is its float. */
fun dp(value: Float): Float = Dp(value).value

/**
 * The size, height, width and padding bridges only wrap their floats in Dp. padding takes
 * horizontal and then vertical, in the same order as the library overload it calls.
 */
fun size(modifier: Modifier, size: Float): Modifier = modifier.size(Dp(size))

fun height(modifier: Modifier, height: Float): Modifier = modifier.height(Dp(height))

fun width(modifier: Modifier, width: Float): Modifier = modifier.width(Dp(width))

fun padding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
    modifier.padding(horizontal = Dp(horizontal), vertical = Dp(vertical))

fun RoundedCornerShape(size: Float): RoundedCornerShape = RoundedCornerShape(Dp(size))

/**
 * Width comes first, then the packed color; for example, 1f and a long from getError give a 1 dp
 * border in the scheme's error color.
 */
fun BorderStroke(width: Float, color: Long): BorderStroke = BorderStroke(Dp(width), color(color))

/**
 * Returns the same Int that Text matches against overflows, so passing it as overflow selects
 * Ellipsis.
 */
fun getEllipsis(): Int = TextOverflow.Ellipsis.hashCode()

/**
 * These getters return scheme colors packed, ready to pass as a color, tint or container argument
 * to the other bridges.
 */
fun getPrimary(scheme: ColorScheme): Long = scheme.primary.packed()

fun getError(scheme: ColorScheme): Long = scheme.error.packed()

fun getSurface(scheme: ColorScheme): Long = scheme.surface.packed()

fun getOnSurface(scheme: ColorScheme): Long = scheme.onSurface.packed()

fun getOnSurfaceVariant(scheme: ColorScheme): Long = scheme.onSurfaceVariant.packed()

/**
 * The default tint reads LocalContentColor and packs it, and color(tint) unpacks it again, so an
 * omitted tint gives the content color in scope.
 */
@Composable
fun Icon(
    imageVector: ImageVector,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Long = LocalContentColor.current.packed(),
) = androidx.compose.material3.Icon(imageVector, contentDescription, modifier, color(tint))

/**
 * The TextUnit defaults are 0L, which textUnit() turns into TextUnit.Unspecified, so font size,
 * letter spacing and line height then come from style. An overflow Int outside the list falls back
 * to Clip.
 */
@Composable
@JvmName("Text")
fun Text(
    text: String,
    modifier: Modifier = Modifier,
    color: Long = Color.Unspecified.packed(),
    fontSize: Long = 0L,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: Long = 0L,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: Long = 0L,
    overflow: Int = TextOverflow.Clip.hashCode(),
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    style: TextStyle = LocalTextStyle.current,
) = androidx.compose.material3.Text(
    text, modifier, color(color), textUnit(fontSize), fontStyle, fontWeight, fontFamily,
    textUnit(letterSpacing), textDecoration, textAlign, textUnit(lineHeight),
    overflows.firstOrNull { it.hashCode() == overflow } ?: TextOverflow.Clip, softWrap, maxLines, minLines, onTextLayout, style,
)

/**
 * expandedHeight travels as a float and is wrapped back into Dp; its default is the library's own
 * expanded height.
 */
@Composable
fun TopAppBar(
    title: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    navigationIcon: @Composable () -> Unit = {},
    actions: @Composable RowScope.() -> Unit = {},
    expandedHeight: Float = TopAppBarDefaults.TopAppBarExpandedHeight.value,
    windowInsets: WindowInsets = TopAppBarDefaults.windowInsets,
    colors: TopAppBarColors = TopAppBarDefaults.topAppBarColors(),
    scrollBehavior: TopAppBarScrollBehavior? = null,
) = androidx.compose.material3.TopAppBar(
    title, modifier, navigationIcon, actions, Dp(expandedHeight), windowInsets, colors, scrollBehavior,
)

/**
 * Every color defaults to Color.Unspecified packed and is unpacked in the library's order:
 * container, scrolled container, navigation icon, title, action icon.
 */
@Composable
fun topAppBarColors(
    containerColor: Long = Color.Unspecified.packed(),
    scrolledContainerColor: Long = Color.Unspecified.packed(),
    navigationIconContentColor: Long = Color.Unspecified.packed(),
    titleContentColor: Long = Color.Unspecified.packed(),
    actionIconContentColor: Long = Color.Unspecified.packed(),
): TopAppBarColors = TopAppBarDefaults.topAppBarColors(
    color(containerColor), color(scrolledContainerColor), color(navigationIconContentColor),
    color(titleContentColor), color(actionIconContentColor),
)

/**
 * Unpacked in the order container, content, disabled container, disabled content, matching
 * ButtonDefaults.buttonColors' positional parameters. Swapping two here would swap those colors on
 * screen.
 */
@Composable
fun buttonColors(
    containerColor: Long = Color.Unspecified.packed(),
    contentColor: Long = Color.Unspecified.packed(),
    disabledContainerColor: Long = Color.Unspecified.packed(),
    disabledContentColor: Long = Color.Unspecified.packed(),
): ButtonColors = ButtonDefaults.buttonColors(
    color(containerColor), color(contentColor), color(disabledContainerColor), color(disabledContentColor),
)

@Composable
fun cardColors(
    containerColor: Long = Color.Unspecified.packed(),
    contentColor: Long = Color.Unspecified.packed(),
    disabledContainerColor: Long = Color.Unspecified.packed(),
    disabledContentColor: Long = Color.Unspecified.packed(),
): CardColors = CardDefaults.cardColors(
    color(containerColor), color(contentColor), color(disabledContainerColor), color(disabledContentColor),
)

/** The defaults are the filled card's (material3 1.3). */
@Composable
fun cardElevation(
    defaultElevation: Float = 0f,
    pressedElevation: Float = 0f,
    focusedElevation: Float = 0f,
    hoveredElevation: Float = 1f,
    draggedElevation: Float = 6f,
    disabledElevation: Float = 0f,
): CardElevation = CardDefaults.cardElevation(
    Dp(defaultElevation), Dp(pressedElevation), Dp(focusedElevation), Dp(hoveredElevation),
    Dp(draggedElevation), Dp(disabledElevation),
)

/**
 * contentColor's default is computed from the color argument, so it must stay after color. A Java
 * caller that passes only color gets the matching content color from contentColorFor.
 */
@Composable
fun Surface(
    modifier: Modifier = Modifier,
    shape: Shape = RectangleShape,
    color: Long = MaterialTheme.colorScheme.surface.packed(),
    contentColor: Long = contentColorFor(color(color)).packed(),
    tonalElevation: Float = 0f,
    shadowElevation: Float = 0f,
    border: BorderStroke? = null,
    content: @Composable () -> Unit,
) = androidx.compose.material3.Surface(
    modifier, shape, color(color), color(contentColor), Dp(tonalElevation), Dp(shadowElevation), border, content,
)

/**
 * Like Surface, the default content color follows containerColor, whether that is the default or
 * one passed in.
 */
@Composable
fun FloatingActionButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    shape: Shape = FloatingActionButtonDefaults.shape,
    containerColor: Long = FloatingActionButtonDefaults.containerColor.packed(),
    contentColor: Long = contentColorFor(color(containerColor)).packed(),
    elevation: FloatingActionButtonElevation = FloatingActionButtonDefaults.elevation(),
    interactionSource: MutableInteractionSource? = null,
    content: @Composable () -> Unit,
) = androidx.compose.material3.FloatingActionButton(
    onClick, modifier, shape, color(containerColor), color(contentColor), elevation, interactionSource, content,
)

/**
 * strokeWidth defaults to the library's width as a float. strokeCap is matched by hashCode against
 * strokeCaps, which holds all three caps, so the default cap always matches and an unknown Int
 * gives Butt.
 */
@Composable
fun CircularProgressIndicator(
    modifier: Modifier = Modifier,
    color: Long = ProgressIndicatorDefaults.circularColor.packed(),
    strokeWidth: Float = ProgressIndicatorDefaults.CircularStrokeWidth.value,
    trackColor: Long = ProgressIndicatorDefaults.circularIndeterminateTrackColor.packed(),
    strokeCap: Int = ProgressIndicatorDefaults.CircularIndeterminateStrokeCap.hashCode(),
) = androidx.compose.material3.CircularProgressIndicator(
    modifier, color(color), Dp(strokeWidth), color(trackColor), strokeCaps.firstOrNull { it.hashCode() == strokeCap } ?: StrokeCap.Butt,
)
