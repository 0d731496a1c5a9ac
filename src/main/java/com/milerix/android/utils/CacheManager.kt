/*
 * Frees and measures app cache storage. clearAllCache runs the per-area clear helpers in a fixed
 * order on the IO dispatcher and adds up the byte count each one measured before deleting. It then
 * wipes one dedicated SharedPreferences file, whose size is not counted. Each helper catches its
 * own exceptions and returns 0 or its partial measurement, so a failing area does not stop the
 * rest. getCacheSize and getFormattedCacheSize only read sizes, and all paths share getDirSize and
 * formatFileSize.
 */
package com.milerix.android.utils

import android.content.Context
import android.util.Log
import coil.ImageLoader
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 全局缓存管理工具
 * 提供统一的缓存清理入口
 */
class CacheManager(private val context: Context) {

    /**
     * TAG labels every log line; CACHE_PREFS_NAME is the only preferences file that
     * clearTempPreferences empties, so other preferences files are left untouched.
     */
    companion object {
        private const val TAG = "CacheManager"

        // SharedPreferences name for app cache
        private const val CACHE_PREFS_NAME = "app_cache_prefs"
    }

    /**
     * 清除所有缓存
     * @return 清除的缓存总大小（字节）
     */
    suspend fun clearAllCache(): Long = withContext(Dispatchers.IO) {
        // Running total, returned even if an exception escapes a helper, in which case it holds
        // only the areas added before the failure.
        var totalSize = 0L
        try {
            Log.d(TAG, "开始清除所有缓存...")

            // 1. 清除网络缓存
            totalSize += clearNetworkCache()

            // 2. 清除图片缓存
            totalSize += clearImageCache()

            // 3. 清除内部缓存目录
            totalSize += clearInternalCache()

            // 4. 清除外部缓存目录（如果有）
            totalSize += clearExternalCache()

            // 5. 清除临时配置数据（不清除认证数据）
            clearTempPreferences()

            Log.d(TAG, "缓存清除完成，总共清除: ${formatFileSize(totalSize)}")
        } catch (e: Exception) {
            Log.e(TAG, "清除缓存时出错", e)
        }
        totalSize
    }

    /**
     * 清除网络缓存
     */
    private suspend fun clearNetworkCache(): Long = withContext(Dispatchers.IO) {
        var size = 0L
        try {
            val cacheDir = File(context.cacheDir, "http_cache")
            if (cacheDir.exists()) {
                // Measured before deletion because the files are gone afterwards;
                // deleteRecursively also removes http_cache itself, unlike the internal and
                // external helpers, which keep their root.
                size = cacheDir.getDirSize()
                cacheDir.deleteRecursively()
                Log.d(TAG, "已清除网络缓存: ${formatFileSize(size)}")
            }
        } catch (e: Exception) {
            Log.e(TAG, "清除网络缓存失败", e)
        }
        size
    }

    /**
     * 清除图片缓存
     */
    private suspend fun clearImageCache(): Long = withContext(Dispatchers.IO) {
        var size = 0L
        try {
            // Coil 图片缓存
            val cacheDir = File(context.cacheDir, "image_cache")
            if (cacheDir.exists()) {
                // Only this folder's on-disk size is reported, so memory cache contents add
                // nothing; if the folder is absent, size stays 0 but the clear calls below still
                // run.
                size = cacheDir.getDirSize()
            }

            // 清除内存和磁盘缓存
            val imageLoader = ImageLoader.Builder(context).build()
            // 清除内存缓存
            imageLoader.memoryCache?.clear()
            // 清除磁盘缓存
            imageLoader.diskCache?.clear()

            Log.d(TAG, "已清除图片缓存: ${formatFileSize(size)}")
        } catch (e: Exception) {
            Log.e(TAG, "清除图片缓存失败", e)
        }
        size
    }

    /**
     * 清除内部缓存目录
     */
    private suspend fun clearInternalCache(): Long = withContext(Dispatchers.IO) {
        var size = 0L
        try {
            val cacheDir = context.cacheDir
            if (cacheDir.exists()) {
                size = cacheDir.getDirSize()

                // 删除所有缓存文件但不删除目录本身
                cacheDir.listFiles()?.forEach { file ->
                    if (file.isFile) {
                        file.delete()
                    } else if (file.isDirectory) {
                        file.deleteRecursively()
                    }
                }
                Log.d(TAG, "已清除内部缓存: ${formatFileSize(size)}")
            }
        } catch (e: Exception) {
            Log.e(TAG, "清除内部缓存失败", e)
        }
        size
    }

    /**
     * 清除外部缓存目录
     */
    private suspend fun clearExternalCache(): Long = withContext(Dispatchers.IO) {
        var size = 0L
        try {
            val cacheDir = context.externalCacheDir
            // externalCacheDir can be null when shared storage is unavailable, and then this area
            // contributes 0.
            if (cacheDir != null && cacheDir.exists()) {
                size = cacheDir.getDirSize()

                // 删除所有缓存文件
                cacheDir.listFiles()?.forEach { file ->
                    if (file.isFile) {
                        file.delete()
                    } else if (file.isDirectory) {
                        file.deleteRecursively()
                    }
                }
                Log.d(TAG, "已清除外部缓存: ${formatFileSize(size)}")
            }
        } catch (e: Exception) {
            Log.e(TAG, "清除外部缓存失败", e)
        }
        size
    }

    /**
     * 清除临时配置数据
     * 注意：不清除认证数据和重要用户偏好
     */
    private fun clearTempPreferences() {
        try {
            val prefs = context.getSharedPreferences(CACHE_PREFS_NAME, Context.MODE_PRIVATE)
            // apply() writes asynchronously, so the cleared file may not be on disk yet when
            // clearAllCache returns.
            prefs.edit().clear().apply()
            Log.d(TAG, "已清除临时配置数据")
        } catch (e: Exception) {
            Log.e(TAG, "清除临时配置数据失败", e)
        }
    }

    /**
     * 获取缓存大小
     * @return 缓存总大小（字节）
     */
    suspend fun getCacheSize(): Long = withContext(Dispatchers.IO) {
        var totalSize = 0L
        try {
            // 内部缓存
            context.cacheDir?.let { cacheDir ->
                if (cacheDir.exists()) {
                    // Only the two root cache directories are counted; http_cache and image_cache
                    // sit inside cacheDir, so they are already included here.
                    totalSize += cacheDir.getDirSize()
                }
            }

            // 外部缓存
            context.externalCacheDir?.let { cacheDir ->
                if (cacheDir.exists()) {
                    totalSize += cacheDir.getDirSize()
                }
            }
        } catch (e: Exception) {
            Log.e(TAG, "获取缓存大小失败", e)
        }
        totalSize
    }

    /**
     * 获取指定目录的大小
     */
    private fun File.getDirSize(): Long {
        var size = 0L
        try {
            if (exists()) {
                // walkTopDown visits the root and every nested entry; only regular files add their
                // length, and an exception leaves the partial sum collected so far.
                walkTopDown().forEach { file ->
                    if (file.isFile) {
                        size += file.length()
                    }
                }
            }
        } catch (e: Exception) {
            Log.e(TAG, "计算目录大小失败: ${path}", e)
        }
        return size
    }

    /**
     * 格式化文件大小
     */
    private fun formatFileSize(size: Long): String {
        if (size <= 0) return "0 B"
        val units = arrayOf("B", "KB", "MB", "GB")
        // Picks the 1024-power bucket: for 1536 bytes, log10(1536)/log10(1024) is about 1.06,
        // which truncates to 1, so 1536/1024 gives "1.5 KB".
        val digitGroups = (Math.log10(size.toDouble()) / Math.log10(1024.0)).toInt()
        return String.format("%.1f %s", size / Math.pow(1024.0, digitGroups.toDouble()), units[digitGroups])
    }

    /**
     * 获取格式化的缓存大小
     */
    suspend fun getFormattedCacheSize(): String {
        // Measuring happens on the IO dispatcher inside getCacheSize; only the cheap formatting
        // runs on the caller's dispatcher.
        val size = getCacheSize()
        return formatFileSize(size)
    }
}
