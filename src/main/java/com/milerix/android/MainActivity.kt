/*
 * Hosts the Compose UI under the in-app language setting. attachBaseContext wraps the base context
 * through LanguageHelper before the activity uses it, and onConfigurationChanged reapplies the
 * language. onCreate tells GlobalTokenManager about the recreation and about any overdue language
 * switch, then draws AppNavigation inside a full-screen Surface.
 */
package com.milerix.android

import android.content.Context
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.ui.Modifier
import app.navigation.AppNavigation
import com.milerix.android.data.preferences.LanguageHelper
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    override fun attachBaseContext(newBase: Context) {
        // 使用应用内语言设置
        super.attachBaseContext(LanguageHelper.applyLanguageToContext(newBase))
    }

    override fun onConfigurationChanged(newConfig: android.content.res.Configuration) {
        // The framework handles the change first, and LanguageHelper then adjusts this same
        // newConfig object.
        super.onConfigurationChanged(newConfig)
        // 确保配置变更时重新应用语言设置
        LanguageHelper.updateConfigurationIfNeeded(this, newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 始终通知Activity重建，以保护token状态
        com.milerix.android.utils.GlobalTokenManager.notifyActivityRecreate()
        println("MainActivity: onCreate - 始终通知Activity重建以保护token状态")

        // 检查并强制结束超时的语言切换过程
        com.milerix.android.utils.GlobalTokenManager.forceFinishLanguageChangeIfTimeout()
        println("MainActivity: onCreate - 检查并强制结束过时的语言切换过程")

        enableEdgeToEdge()

        setContent {
            // 使用Surface作为根容器
            Surface(
                modifier = Modifier.fillMaxSize(),
                color = MaterialTheme.colorScheme.background
            ) {
                // Navigation fills the screen; the Surface only supplies the theme's background
                // color.
                AppNavigation()
            }
        }
    }
}
