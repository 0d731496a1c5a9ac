/*
 * Holds the Stripe settings: the publishable key, read again from a system property on every
 * access, and the currencies checkout accepts.
 */
package com.milerix.android.utils

import java.util.Locale

/**
 * 支付配置
 */
object PaymentConfig {
    object Stripe {
        /**
         * Stripe publishable key: the system property milerix.stripe_publishable_key, else a test-mode
         * key that reaches no account.
         */
        val CURRENT_PUBLISHABLE_KEY: String
            get() = System.getProperty("milerix.stripe_publishable_key") ?: "pk_test_milerix_local"

        private const val DEFAULT_CURRENCY = "usd"
        private val SUPPORTED_CURRENCIES = setOf("usd", "eur", "gbp", "cny", "hkd", "jpy", "sgd", "aud", "cad")

        /**
         * 校验货币代码：返回 Stripe 使用的小写代码，不支持的货币改用 usd
         */
        fun validateCurrency(currency: String): String {
            // Example: " EUR " becomes "eur"; "chf" is not in the set, so usd comes back.
            // Locale.ROOT keeps the lowercasing independent of the device locale.
            val code = currency.trim().lowercase(Locale.ROOT)
            return if (code in SUPPORTED_CURRENCIES) code else DEFAULT_CURRENCY
        }
    }
}
