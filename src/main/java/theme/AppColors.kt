/*
 * Defines the app's colours once in Palette and republishes them under every name the screens use.
 * Java screens read raw packed longs, and Kotlin screens read Colors. Changing a Palette entry
 * recolours every alias that points at it.
 */
package theme

import androidx.compose.ui.graphics.Color

/** Material 3 light palette of the app (purple brand), named once; AppColors picks from it. */
internal object Palette {
    val Primary = Color(0xFF6750A4)
    val OnPrimary = Color(0xFFFFFFFF)
    val PrimaryContainer = Color(0xFFEADDFF)
    val Tertiary = Color(0xFF7D5260)
    val Error = Color(0xFFB3261E)
    val Success = Color(0xFF2E7D32)
    val Warning = Color(0xFFED6C02)
    val Background = Color(0xFFFFFBFE)
    val Surface = Color(0xFFFFFFFF)
    val SurfaceContainerLow = Color(0xFFF7F2FA)
    val SurfaceVariant = Color(0xFFE7E0EC)
    val OnSurface = Color(0xFF1C1B1F)
    val OnSurfaceVariant = Color(0xFF49454F)
    val Outline = Color(0xFF79747E)
    val OutlineVariant = Color(0xFFCAC4D0)
    /**
     * This is the only translucent entry: its alpha byte is 0x61 (97 of 255), so the surface
     * behind shows through disabled content.
     */
    val Disabled = Color(0x611C1B1F)
}

/** The packed value of a Color, as compiled Compose code passes it to a Color parameter. */
internal val Color.packed: Long get() = value.toLong()

/**
 * The app's colours. Kotlin screens read Colors; the Java screens read the colours they use as the
 * packed long a Color is at run time (@JvmField Long members: a Kotlin caller wraps them in
 * Color(value.toULong())). Names that differ only in case are the same colour under both spellings.
 */
object AppColors {
    // Read by the Java screens
    @JvmField val surface: Long = Palette.Surface.packed
    // These values are fixed when AppColors is first loaded. Several Java names share one colour:
    // containerColor, iconTint, backgroundColor, brandColor and appBarBackground are all Primary.
    // contentColor, textColor and appBarContent are all OnPrimary.
    @JvmField val onSurface: Long = Palette.OnSurface.packed
    @JvmField val containerColor: Long = Palette.Primary.packed
    @JvmField val contentColor: Long = Palette.OnPrimary.packed
    @JvmField val iconTint: Long = Palette.Primary.packed
    @JvmField val iconColor: Long = Palette.OnSurfaceVariant.packed
    @JvmField val textColor: Long = Palette.OnPrimary.packed
    @JvmField val backgroundColor: Long = Palette.Primary.packed
    @JvmField val brandColor: Long = Palette.Primary.packed
    @JvmField val appBarBackground: Long = Palette.Primary.packed
    @JvmField val appBarContent: Long = Palette.OnPrimary.packed

    // Many names here are aliases of one Palette entry. For example, cardBackground,
    // cardContainer, cardContainerColor and topBarContainerColor are all Surface, and six names
    // resolve to OutlineVariant or OnSurfaceVariant. Pick the name that matches the screen, and
    // change the colour in Palette.
    val primary = Palette.Primary
    val onPrimary = Palette.OnPrimary
    val primaryLight = Palette.PrimaryContainer
    val accent = Palette.Tertiary
    val highlight = Palette.Primary
    val tabIndicator = Palette.Primary
    val buttonContent = Palette.OnPrimary
    val buttonText = Palette.OnPrimary
    val textButtonLabel = Palette.Primary
    val headerBackground = Palette.Primary
    val headerContent = Palette.OnPrimary
    val onOverlay = Palette.OnPrimary
    val background = Palette.Background
    val onBackground = Palette.OnSurface
    val screenBackground = Palette.SurfaceContainerLow
    val neutralBackground = Palette.SurfaceContainerLow
    val cardBackground = Palette.Surface
    val cardContainer = Palette.Surface
    val cardContainerColor = Palette.Surface
    val topBarContainerColor = Palette.Surface
    val topBarContentColor = Palette.OnSurface
    val textPrimary = Palette.OnSurface
    val bodyText = Palette.OnSurface
    val textSecondary = Palette.OnSurfaceVariant
    val secondaryText = Palette.OnSurfaceVariant
    val subtitleText = Palette.OnSurfaceVariant
    val labelText = Palette.OnSurfaceVariant
    val onSurfaceVariant = Palette.OnSurfaceVariant
    val neutral = Palette.OnSurfaceVariant
    val hintColor = Palette.Outline
    val arrowTint = Palette.Outline
    val outline = Palette.Outline
    val border = Palette.OutlineVariant
    val borderColor = Palette.OutlineVariant
    val cardBorder = Palette.OutlineVariant
    val cardBorderColor = Palette.OutlineVariant
    val divider = Palette.OutlineVariant
    val dividerColor = Palette.OutlineVariant
    val placeholderBackground = Palette.SurfaceVariant
    val disabled = Palette.Disabled
    val inactive = Palette.Disabled
    val error = Palette.Error
    val success = Palette.Success
    val noticeColor = Palette.Warning
    val statusPending = Palette.Warning
    val paymentPending = Palette.Warning
    // The usage meter moves from Primary through Warning to Error as it fills, on a SurfaceVariant
    // track.
    val usageNormal = Palette.Primary
    val usageWarning = Palette.Warning
    val usageCritical = Palette.Error
    val usageTrack = Palette.SurfaceVariant

    // A Kotlin property Primary and its twin primary would both compile to a getter named
    // getPrimary, which is a JVM clash. @get:JvmName renames the capitalised getter. These aliases
    // read their lowercase twins, and object properties initialise top to bottom, so they must
    // stay below those twins.
    @get:JvmName("getPrimaryUpper") val Primary = primary
    @get:JvmName("getOnPrimaryUpper") val OnPrimary = onPrimary
    @get:JvmName("getPrimaryLightUpper") val PrimaryLight = primaryLight
    @get:JvmName("getButtonContentUpper") val ButtonContent = buttonContent
    @get:JvmName("getCardBackgroundUpper") val CardBackground = cardBackground
    @get:JvmName("getCardBorderUpper") val CardBorder = cardBorder
    @get:JvmName("getBorderUpper") val Border = border
    @get:JvmName("getTextPrimaryUpper") val TextPrimary = textPrimary
    @get:JvmName("getTextSecondaryUpper") val TextSecondary = textSecondary
    // No property named textTertiary exists, so its getter cannot clash and needs no JvmName. The
    // same holds for NeutralLight, ListBackground, ProgressTrack, Warning and the Status names
    // without a lowercase twin.
    val TextTertiary = Palette.Outline
    @get:JvmName("getNeutralUpper") val Neutral = neutral
    val NeutralLight = Palette.SurfaceVariant
    val ListBackground = Palette.SurfaceContainerLow
    val ProgressTrack = Palette.SurfaceVariant
    @get:JvmName("getErrorUpper") val Error = error
    @get:JvmName("getSuccessUpper") val Success = success
    val Warning = Palette.Warning
    // Status colours map as follows: active is Success, ready is Primary, pending is Warning,
    // inactive is Disabled, suspended is Error and expired is Outline.
    val StatusActive = Palette.Success
    val StatusReady = Palette.Primary
    @get:JvmName("getStatusPendingUpper") val StatusPending = statusPending
    val StatusInactive = Palette.Disabled
    val StatusSuspended = Palette.Error
    val StatusExpired = Palette.Outline
}
