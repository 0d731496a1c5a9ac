/*
 * Keeps the chosen UI language code in the "milerix_language_pref" shared preferences under
 * "selected_language", defaulting to "zh_CN", and turns that code into a Locale for the app. Each
 * read path calls getSelectedLanguage, maps the code with getLocaleFromLanguageCode, changes the
 * process-wide default Locale and then either builds a new Context or fills in a Configuration.
 * applyLanguageAndRestart is the write path: it clears the signing key cache, saves the code and
 * then finishes and relaunches the activity. The relaunched activity picks up the language again
 * through these read methods. LanguageManager uses the same file and key, so both see the same
 * stored value.
 */
package com.milerix.android.data.preferences

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.os.LocaleList
import android.util.Log

import com.milerix.android.network.DynamicKeyManager
import com.milerix.android.utils.GlobalTokenManager

import java.util.Locale

import kotlinx.coroutines.runBlocking

object LanguageHelper {
    
    private const val TAG = "LanguageHelper"
    private const val PREF_NAME = "milerix_language_pref"
    private const val KEY_LANGUAGE = "selected_language"
    
    /**
     * 获取当前保存的语言
     */
    fun getSelectedLanguage(context: Context): String {
        val sharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        // The default is returned when nothing is stored yet, and the elvis also covers a null
        // from getString, so callers never get null.
        return sharedPreferences.getString(KEY_LANGUAGE, "zh_CN") ?: "zh_CN"
    }
    
    /**
     * 保存语言设置
     */
    fun saveLanguage(context: Context, languageCode: String) {
        val sharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a getSelectedLanguage call right after this already sees the new code.
        sharedPreferences.edit()
            .putString(KEY_LANGUAGE, languageCode)
            .apply()
        
        Log.d(TAG, "保存语言设置: $languageCode")
    }
    
    /**
     * 应用语言设置到Context
     */
    fun applyLanguageToContext(context: Context): Context {
        val languageCode = getSelectedLanguage(context)
        // Only "zh_CN" and "en_US" are recognised; any other code, such as "fr_FR", falls back to
        // Simplified Chinese.
        val locale = getLocaleFromLanguageCode(languageCode)
        
        Log.d(TAG, "应用语言设置到Context: $languageCode, Locale: $locale")
        
        // 设置默认Locale
        Locale.setDefault(locale)
        
        // 创建新的Configuration
        val config = Configuration(context.resources.configuration)
        
        // 使用 LocaleList 设置语言
        config.setLocales(LocaleList(locale))
        
        // 返回应用了语言设置的Context
        return context.createConfigurationContext(config)
    }
    
    /**
     * 更新Configuration以使用选定的语言
     */
    fun updateConfigurationIfNeeded(context: Context, config: Configuration) {
        // This overwrites the locales of the given config in place on every call, whatever they
        // held before, and it also changes the default Locale for the whole process.
        val languageCode = getSelectedLanguage(context)
        val locale = getLocaleFromLanguageCode(languageCode)
        
        // 设置默认Locale
        Locale.setDefault(locale)
        
        // 使用 LocaleList 设置语言
        config.setLocales(LocaleList(locale))
    }
    
    /**
     * 创建包含选定语言的Configuration
     */
    fun createConfigWithSelectedLanguage(context: Context): Configuration {
        // The config is copied first so the context's live configuration object is not changed by
        // the in-place update.
        val config = Configuration(context.resources.configuration)
        updateConfigurationIfNeeded(context, config)
        return config
    }
    
    /**
     * 对Activity应用语言设置并重启
     */
    fun applyLanguageAndRestart(activity: Activity, languageCode: String) {
        // 通知语言切换开始
        GlobalTokenManager.notifyLanguageChangeStart()
        
        // 清除签名密钥缓存，强制重新获取对应语言的密钥
        try {
            // The key cache is cleared before the new language is saved. A failure here is only
            // printed, and the language switch still goes ahead.
            val keyManager = DynamicKeyManager.getInstance(activity)
            keyManager.clearKeyCache()
            
            println("LanguageHelper: Cleared signing key cache, forcing re-fetch for new language environment")
        } catch (e: Exception) {
            println("LanguageHelper: Failed to clear signing key cache: ${e.message}")
        }
        
        // 使用 runBlocking 确保语言设置完成后再重启
        runBlocking {
            // The code must be saved before the restart below so the new activity instance reads
            // it through getSelectedLanguage.
            saveLanguage(activity, languageCode)
        }
        
        // 使用 finish() + startActivity() 重启，确保导航状态完全重置
        println("LanguageHelper: Using finish() + startActivity() to restart and reset navigation state")
        
        // 通知Token管理器重启即将开始
        GlobalTokenManager.notifyActivityRecreate()
        
        // 直接重启Activity，获取启动Intent并重新启动
        val intent = activity.intent
        // The activity is relaunched with the same launch intent after finishing, so the new
        // instance starts from its initial state under the saved language.
        activity.finish()
        activity.startActivity(intent)
    }
    
    /**
     * 获取语言显示名称
     */
    fun getLanguageDisplayName(languageCode: String): String {
        // Unknown codes show as Simplified Chinese, which matches the Locale fallback in
        // getLocaleFromLanguageCode.
        return when (languageCode) {
            "zh_CN" -> "简体中文"
            "en_US" -> "English"
            else -> "简体中文"
        }
    }
    
    /**
     * 根据语言代码获取对应的Locale
     */
    fun getLocaleFromLanguageCode(languageCode: String): Locale {
        // For example, "en_US" gives Locale.US, while "" or "de_DE" both give
        // Locale.SIMPLIFIED_CHINESE.
        return when (languageCode) {
            "zh_CN" -> Locale.SIMPLIFIED_CHINESE
            "en_US" -> Locale.US
            else -> Locale.SIMPLIFIED_CHINESE
        }
    }
}
