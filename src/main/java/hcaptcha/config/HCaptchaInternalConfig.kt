/*
 * Stateless config in which every instance equals every other one. hashCode and toString both come
 * from the shared HCAPTCHA_WEBVIEW_HTML_PROVIDER, so equal instances always have equal hashes.
 */
package hcaptcha.config

import com.stripe.hcaptcha.HCAPTCHA_WEBVIEW_HTML_PROVIDER
import java.io.Serializable

class HCaptchaInternalConfig : Serializable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // every instance uses the same default html provider
        return other is HCaptchaInternalConfig
    }

    override fun hashCode(): Int {
        return HCAPTCHA_WEBVIEW_HTML_PROVIDER.hashCode()
    }

    override fun toString(): String {
        return "HCaptchaInternalConfig(htmlProvider=${HCAPTCHA_WEBVIEW_HTML_PROVIDER})"
    }
}
