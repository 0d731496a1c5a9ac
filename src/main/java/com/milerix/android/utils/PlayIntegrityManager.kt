/*
 * Obtains a Play Integrity token for a caller-supplied nonce by turning the Play Core task
 * callbacks into one suspending call, then wraps the outcome as Success or Error. generateNonce
 * can supply that nonce, and every failure is logged through SecureLogger and reduced to null.
 */
package com.milerix.android.utils

import android.content.Context
import android.util.Base64
import com.google.android.play.core.integrity.IntegrityManagerFactory
import com.google.android.play.core.integrity.IntegrityTokenRequest
import kotlinx.coroutines.suspendCancellableCoroutine
import java.security.SecureRandom
import kotlin.coroutines.resume

object PlayIntegrityManager {

    private const val TAG = "PlayIntegrityManager"

    sealed class IntegrityResult {
        data class Success(val token: String) : IntegrityResult()
        data class Error(val message: String) : IntegrityResult()
    }

    fun generateNonce(): String {
        // The 32 random bytes encode to a 44-character Base64 string, and NO_WRAP keeps it on one
        // line with no trailing newline.
        val nonceBytes = ByteArray(32)
        SecureRandom().nextBytes(nonceBytes)
        return Base64.encodeToString(nonceBytes, Base64.NO_WRAP)
    }

    suspend fun requestIntegrityToken(
        context: Context,
        nonce: String
    ): String? = try {
        // If creating the manager or building the request throws, the catch below returns null,
        // the same value as a task failure.
        val integrityManager = IntegrityManagerFactory.create(context)
        val request = IntegrityTokenRequest.builder()
            .setNonce(nonce)
            .build()

        // The failure listener resumes with null instead of throwing.
        suspendCancellableCoroutine { continuation ->
            val task = integrityManager.requestIntegrityToken(request)
            task.addOnSuccessListener { response ->
                SecureLogger.d(TAG, "Integrity token obtained successfully")
                continuation.resume(response.token())
            }
            task.addOnFailureListener { exception ->
                SecureLogger.e(TAG, "Failed to get integrity token", exception)
                continuation.resume(null)
            }
        }
    } catch (e: Exception) {
        SecureLogger.e(TAG, "Error requesting integrity token", e)
        null
    }

    /**
     * A null token from any failure becomes an Error with a fixed message, so the actual cause
     * appears only in the logs.
     */
    suspend fun verifyAppIntegrity(context: Context, serverNonce: String): IntegrityResult {
        val token = requestIntegrityToken(context, serverNonce)
        return if (token != null) {
            IntegrityResult.Success(token)
        } else {
            IntegrityResult.Error("Failed to obtain integrity token")
        }
    }
}
