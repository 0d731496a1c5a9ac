/*
 * Settings for an hCaptcha challenge, where only siteKey is required and every other option has a
 * default. @JvmOverloads lets Java callers leave out trailing arguments. The class is marked for
 * both kotlinx serialization and java.io.Serializable. retryPredicate is @Transient, so kotlinx
 * serialization skips it, and a decoded instance gets its default of null. copyInvisible returns a
 * variant that stays invisible and does not show loading.
 */
package hcaptcha.config

import com.stripe.hcaptcha.config.HCaptchaTheme
import com.stripe.hcaptcha.config.HCaptchaSize
import com.stripe.hcaptcha.config.HCaptchaOrientation
import java.util.Locale
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * The locale default is read from the device language each time an instance is built, and the
 * token expiration default is 120 seconds, that is, two minutes.
 */
@Serializable
data class HCaptchaConfig @JvmOverloads constructor(
    val siteKey: String,
    val sentry: Boolean = true,
    val loading: Boolean = true,
    val hideDialog: Boolean = false,
    val rqdata: String? = null,
    val jsSrc: String = "https://js.hcaptcha.com/1/api.js",
    val endpoint: String? = null,
    val reportapi: String? = null,
    val assethost: String? = null,
    val imghost: String? = null,
    val locale: String = Locale.getDefault().language,
    val size: HCaptchaSize = HCaptchaSize.INVISIBLE,
    val orientation: HCaptchaOrientation = HCaptchaOrientation.PORTRAIT,
    val theme: HCaptchaTheme = HCaptchaTheme.LIGHT,
    val host: String? = null,
    val customTheme: String? = null,
    @Transient val retryPredicate: ((com.stripe.hcaptcha.config.HCaptchaConfig, Throwable) -> Boolean)? = null,
    val tokenExpiration: Duration = 120.seconds,
    val disableHardwareAcceleration: Boolean = true
) : java.io.Serializable {
    companion object {
        /**
         * Copies every field of the given config into a new instance except two: loading is set to
         * false and size is set to INVISIBLE. For example, a source with size COMPACT and loading
         * true comes back INVISIBLE with loading false. The source object itself is not changed.
         */
        @JvmStatic
        fun copyInvisible(builder: HCaptchaConfig): HCaptchaConfig
        {
            return HCaptchaConfig(
                siteKey = builder.siteKey,
                sentry = builder.sentry,
                loading = false,
                hideDialog = builder.hideDialog,
                rqdata = builder.rqdata,
                jsSrc = builder.jsSrc,
                endpoint = builder.endpoint,
                reportapi = builder.reportapi,
                assethost = builder.assethost,
                imghost = builder.imghost,
                locale = builder.locale,
                size = HCaptchaSize.INVISIBLE,
                orientation = builder.orientation,
                theme = builder.theme,
                host = builder.host,
                customTheme = builder.customTheme,
                retryPredicate = builder.retryPredicate,
                tokenExpiration = builder.tokenExpiration,
                disableHardwareAcceleration = builder.disableHardwareAcceleration
            )
        }
    }
}
