/*
 * Reads and writes the same language preference as LanguageHelper through a single shared
 * instance. applyLanguage maps the code to a Locale and sets it as the JVM and LocaleList default.
 * It then returns a Context whose configuration carries that locale.
 */
package com.milerix.android.data.preferences


import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.os.LocaleList

import java.util.Locale

/**
 * 语言管理器 - 动态设置应用语言
 */
class LanguageManager(private val context: Context) {
    
    /**
     * The preferences are opened once, against the application context held by the singleton.
     */
    private val preferences: SharedPreferences = 
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
    
    fun saveLanguage(languageCode: String) {
        preferences.edit().putString(KEY_LANGUAGE, languageCode).apply()
    }
    
    fun getSelectedLanguage(): String {
        return preferences.getString(KEY_LANGUAGE, "zh_CN") ?: "zh_CN"
    }
    
    /**
     * This is kept only as an alias that forwards to getSelectedLanguage.
     */
    @Deprecated("Use getSelectedLanguage()", ReplaceWith("getSelectedLanguage()"))
    fun getSavedLanguage(): String = getSelectedLanguage()
    
    /**
     * 重新应用保存的语言设置
     */
    fun reapplySavedLanguage(): Context {
        val languageCode = getSelectedLanguage()
        return applyLanguage(languageCode)
    }
    
    /**
     * The default argument is read from preferences on each call, so calling with no argument
     * always uses the latest saved code.
     */
    fun applyLanguage(languageCode: String = getSelectedLanguage()): Context {
        val locale = when (languageCode) {
            "zh_CN" -> Locale.SIMPLIFIED_CHINESE
            "en_US" -> Locale.US
            else -> Locale.SIMPLIFIED_CHINESE
        }
        
        // 设置默认Locale
        Locale.setDefault(locale)
        val localeList = LocaleList(locale)
        // This sets the default LocaleList as well as the default Locale, which LanguageHelper
        // does not do.
        LocaleList.setDefault(localeList)
        
        // 创建新的Configuration
        val config = Configuration(context.resources.configuration)
        config.setLocales(localeList)
        
        // 返回应用了语言设置的Context
        return context.createConfigurationContext(config)
    }
    
    companion object {
        private const val PREF_NAME = "milerix_language_pref"
        private const val KEY_LANGUAGE = "selected_language"
        
        @Volatile
        private var instance: LanguageManager? = null
        
        fun getInstance(context: Context): LanguageManager {
            return instance ?: synchronized(this) {
                // This uses double-checked locking on a volatile field. Only the application
                // context of the first caller is kept, and contexts passed on later calls are
                // ignored.
                instance ?: LanguageManager(context.applicationContext).also { instance = it }
            }
        }
    }
}
