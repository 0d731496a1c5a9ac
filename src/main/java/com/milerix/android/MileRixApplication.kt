/*
 * Sets up process-wide state at startup. The base context comes from a configuration copy that
 * LanguageHelper adjusts first. onCreate initializes Dependencies, queues GlobalTokenManager setup
 * on a main-thread coroutine, runs SecurityInitializer, logs a hash of the first APK signer and
 * configures Stripe. Dependencies.initialize must come before the launch, because the launched
 * block reads Dependencies.authManager. Dispatchers.Main dispatches rather than running inline, so
 * the token setup starts only after onCreate returns.
 */
package com.milerix.android

import android.content.Context
import com.milerix.android.data.preferences.LanguageHelper
import signing.SignatureHasher
import dagger.hilt.android.HiltAndroidApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import android.util.Log

@HiltAndroidApp
class MileRixApplication : BaseMileRixApplication() {
    
    // 应用级别的协程作用域，用于初始化全局token状态
    val applicationScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    
    override fun attachBaseContext(base: Context) {
        // 在Application级别应用语言设置
        val configuration = android.content.res.Configuration(base.resources.configuration)
        // A copy is adjusted rather than base.resources.configuration itself, and
        // createConfigurationContext turns that copy into the attached context.
        LanguageHelper.updateConfigurationIfNeeded(base, configuration)
        val context = base.createConfigurationContext(configuration)
        super.attachBaseContext(context)
    }
    
    override fun onConfigurationChanged(newConfig: android.content.res.Configuration) {
        super.onConfigurationChanged(newConfig)
        // 确保配置变更时重新应用语言设置
        LanguageHelper.updateConfigurationIfNeeded(this, newConfig)
    }
    
    override fun onCreate() {
        super.onCreate()
        
        // 初始化依赖管理器
        com.milerix.android.di.Dependencies.initialize(this)
        
        // 初始化全局token状态管理
        applicationScope.launch {
            try {
                Log.d("MileRixApplication", "Start global token state initialization")
                com.milerix.android.utils.GlobalTokenManager.initialize(
                    com.milerix.android.di.Dependencies.authManager
                )
                Log.d("MileRixApplication", "Global token state initialization completed")
            } catch (e: Exception) {
                // The failure is only logged, so startup goes on without token state.
                Log.e("MileRixApplication", "Global token state initialization failed", e)
            }
        }
        
        // 初始化安全措施
        com.milerix.android.utils.SecurityInitializer(this).initialize()
        
        // 获取APK签名哈希
        val signature = try {
            val packageInfo = packageManager.getPackageInfo(
                packageName,
                android.content.pm.PackageManager.GET_SIGNING_CERTIFICATES
            )
            val signingInfo = packageInfo.signingInfo
            // A null signingInfo becomes an empty array, which leads to an empty hash.
            val signatures = signingInfo?.apkContentsSigners ?: emptyArray()
            if (signatures.isNotEmpty()) {
                // Only the first signer is hashed, and any other signers are ignored.
                SignatureHasher.getSignatureHash(signatures[0])
            } else {
                ""
            }
        } catch (e: Exception) {
            // A lookup failure also gives an empty string rather than stopping startup.
            e.printStackTrace()
            ""
        }
        
        Log.d("MileRixApplication", "App signature hash: $signature")
        
        // 初始化Stripe SDK
        com.stripe.android.PaymentConfiguration.init(
            applicationContext,
            com.milerix.android.utils.PaymentConfig.Stripe.CURRENT_PUBLISHABLE_KEY
        )
    }
}
