/*
 * Gathers device and app attributes for identification and environment checks.
 * getDeviceFingerprint joins model, OS, display, locale, time zone and Android ID values with "|"
 * and hashes the result through generateMd5Hash, which getAppSignatureFingerprint also uses for
 * the first signing certificate. getSecurityInfo reports three boolean probes as strings, and
 * getCarrierInfo returns carrier and country joined by "|". The class holds only the Context
 * passed to its constructor and keeps nothing between calls.
 */
package com.milerix.android.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import java.security.MessageDigest
import java.util.Locale
import java.util.TimeZone

/**
 * Collects device fingerprint and security information.
 */
class DeviceInfoHelper(private val context: Context) {

    /**
     * Get a unique device fingerprint based on hardware characteristics,
     * hashed with MD5.
     */
    @SuppressLint("HardwareIds")
    fun getDeviceFingerprint(): String {
        // The hash depends on every value and its position in this list, so reordering, adding or
        // removing a part changes all fingerprints.
        val parts = mutableListOf<String>()

        // Device model info
        parts.add(Build.MANUFACTURER)
        parts.add(Build.MODEL)
        parts.add(Build.BRAND)
        parts.add(Build.DEVICE)
        parts.add(Build.PRODUCT)

        // Android system info
        parts.add(Build.VERSION.RELEASE)
        parts.add(Build.VERSION.SDK_INT.toString())

        // Screen info
        val displayMetrics = context.resources.displayMetrics
        // For example, a 1080 by 2400 display adds "1080x2400", and a density of 440 adds "440".
        parts.add("${displayMetrics.widthPixels}x${displayMetrics.heightPixels}")
        parts.add("${displayMetrics.densityDpi}")

        // Language and timezone
        parts.add(Locale.getDefault().toString())
        parts.add(TimeZone.getDefault().id)

        // Android ID
        try {
            val androidId = Settings.Secure.getString(
                context.contentResolver,
                Settings.Secure.ANDROID_ID
            )
            // A null ID and any exception both become "unknown", so a fingerprint is still
            // produced.
            parts.add(androidId ?: "unknown")
        } catch (e: Exception) {
            parts.add("unknown")
        }

        // Generate MD5 hash
        val combined = parts.joinToString("|")
        return generateMd5Hash(combined)
    }

    /**
     * Get device security information.
     */
    fun getSecurityInfo(): Map<String, String> {
        return mapOf(
            "isRooted" to isDeviceRooted().toString(),
            "isDebuggable" to isAppDebuggable().toString(),
            "hasVirtualEnvironment" to hasVirtualEnvironment().toString()
        )
    }

    /**
     * Check if device is rooted by trying to execute su.
     */
    private fun isDeviceRooted(): Boolean {
        return try {
            // This reports true only if a "su" process can be started; it is destroyed at once,
            // and any exception, such as a missing binary or a denied start, gives false.
            val process = Runtime.getRuntime().exec("su")
            process.destroy()
            true
        } catch (_: Exception) {
            false
        }
    }

    /**
     * Check if the app is debuggable.
     */
    private fun isAppDebuggable(): Boolean {
        // FLAG_DEBUGGABLE is a bit in the flags field, so masking it and comparing with zero tests
        // just that bit.
        return (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
    }

    /**
     * Check if running in a virtual/emulator environment.
     */
    private fun hasVirtualEnvironment(): Boolean {
        // Each property is read through reflection on SystemProperties.get; the first value
        // containing "goldfish", "ranchu" or "sdk" returns true, and a failed lookup moves on to
        // the next name.
        val propertyNames = arrayOf("ro.kernel.qemu", "ro.boot.qemu", "ro.hardware")
        for (name in propertyNames) {
            try {
                val property = Class.forName("android.os.SystemProperties")
                    .getMethod("get", String::class.java)
                    .invoke(null, name) as String?
                if (property != null &&
                    (property.contains("goldfish") ||
                            property.contains("ranchu") ||
                            property.contains("sdk"))
                ) {
                    return true
                }
            } catch (_: Exception) {
                // Ignore and check the next property
            }
        }
        return false
    }

    /**
     * Get carrier name and network country ISO.
     */
    fun getCarrierInfo(): String {
        return try {
            val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            // Null values become "unknown", but an empty name passes through unchanged; a failed
            // lookup or cast gives "unknown|unknown".
            val carrier = telephonyManager.networkOperatorName ?: "unknown"
            val countryIso = telephonyManager.networkCountryIso ?: "unknown"
            "$carrier|$countryIso"
        } catch (_: Exception) {
            "unknown|unknown"
        }
    }

    /**
     * Get app signature fingerprint.
     */
    @SuppressLint("PackageManagerGetSignatures")
    fun getAppSignatureFingerprint(): String? {
        return try {
            val packageInfo = context.packageManager.getPackageInfo(
                context.packageName,
                PackageManager.GET_SIGNING_CERTIFICATES
            )
            // Only the first signer is used; a missing signingInfo or an empty signer list makes
            // the method return null.
            val signature = packageInfo.signingInfo?.apkContentsSigners?.firstOrNull()

            signature?.let {
                // toCharsString gives the certificate as hex text, so the hash covers that text
                // rather than the raw bytes.
                val bytes = it.toCharsString()
                generateMd5Hash(bytes)
            }
        } catch (_: Exception) {
            null
        }
    }

    /**
     * Generate MD5 hash of a string.
     */
    private fun generateMd5Hash(input: String): String {
        val md = MessageDigest.getInstance("MD5")
        val digest = md.digest(input.toByteArray())
        // Each of the 16 digest bytes becomes two lowercase hex digits, giving 32 characters; a
        // byte of -1 formats as "ff".
        return digest.joinToString("") { "%02x".format(it) }
    }
}
