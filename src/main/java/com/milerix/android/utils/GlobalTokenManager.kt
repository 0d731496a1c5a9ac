/*
 * Keeps an in-memory copy of the access token, refresh token and user, along with a state flow
 * that callers can observe. initialize and reinitialize fill that copy from AuthManager, and
 * updateTokenState sets it directly. Timestamps from notifyLanguageChangeStart and
 * notifyActivityRecreate open 5-second windows in which clearTokenState and needReloginSmart do
 * not treat the session as lost. The language-change flag is cleared by finishLanguageChange,
 * which is reached from delayed jobs on a Main-dispatcher scope, from
 * forceFinishLanguageChangeIfTimeout, or from a direct call.
 */
package com.milerix.android.utils

import com.milerix.android.data.model.User
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * 全局 Token 管理器
 */
object GlobalTokenManager {
    private const val TAG = "GlobalTokenManager"
    
    // App scope
    private val applicationScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    
    // 语言变化后的宽限期（毫秒）
    private const val LANGUAGE_CHANGE_GRACE_PERIOD = 5000L
    
    // Token 状态
    enum class TokenState {
        UNINITIALIZED,  // 未初始化
        LOADING,        // 正在加载
        LOADED,         // 已加载
        EXPIRED,        // 已过期
        INVALID         // 无效
    }
    
    /**
     * The flow starts as UNINITIALIZED. initialize only does work from that state, which is why
     * reinitialize resets it first.
     */
    private val _tokenState = MutableStateFlow(TokenState.UNINITIALIZED)
    val tokenState: StateFlow<TokenState> = _tokenState.asStateFlow()
    
    // Cached token data
    private var _cachedToken: String? = null
    private var _cachedRefreshToken: String? = null
    private var _cachedUser: User? = null
    
    // 跟踪最后一次语言变化时间
    private var _lastLanguageChangeTime: Long = 0
    
    // 跟踪最后一次 Activity 重建时间
    private var _lastActivityRecreateTime: Long = 0
    
    // 语言切换进行中标志
    private var _isLanguageChanging: Boolean = false
    
    /**
     * 获取缓存的 token
     */
    fun getCachedToken(): String? = _cachedToken
    
    /**
     * 获取缓存的 refresh token
     */
    fun getCachedRefreshToken(): String? = _cachedRefreshToken
    
    /**
     * 获取缓存的用户信息
     */
    fun getCachedUser(): User? = _cachedUser
    
    /**
     * 清除 token 状态
     * 在语言切换期间不立即清除，给系统时间切换
     */
    fun clearTokenState() {
        // 检查是否在语言切换进行中
        if (isInLanguageChangeProcess()) {
            // This returns before the timestamp checks below, so the cache survives while the flag
            // is under 5 s old, or while a recreate that followed the latest language change is
            // under 5 s old.
            SecureLogger.d(TAG, "Language switching in progress, skip clearing token state")
            return
        }
        
        val now = System.currentTimeMillis()
        
        // 检查是否在宽限期内
        val timeSinceActivityRecreate = now - _lastActivityRecreateTime
        // Both timestamps start at 0. Before any notify call, each delta is the full
        // epoch-milliseconds value, far above 5000, so clearing goes ahead.
        val timeSinceLanguageChange = now - _lastLanguageChangeTime
        
        // Both deltas must exceed the period. For example, a recreate 3000 ms ago makes the first
        // test false, so nothing is cleared even if no language change ever happened.
        if (timeSinceActivityRecreate > LANGUAGE_CHANGE_GRACE_PERIOD && timeSinceLanguageChange > LANGUAGE_CHANGE_GRACE_PERIOD) {
            _cachedToken = null
            _cachedRefreshToken = null
            _cachedUser = null
            // INVALID makes isLoggedIn false and needRelogin true.
            _tokenState.value = TokenState.INVALID
            SecureLogger.d(TAG, "Token state cleared")
        } else {
            SecureLogger.d(TAG, "Recent Activity recreate or language switch (${timeSinceActivityRecreate} ms / ${timeSinceLanguageChange} ms), skip clearing token state")
        }
    }
    
    /**
     * 完成语言切换流程
     */
    fun finishLanguageChange() {
        // Only the flag is reset. The timestamps stay, so the time-based windows in
        // clearTokenState and needReloginSmart still apply.
        _isLanguageChanging = false
        SecureLogger.d(TAG, "Language switching process finished")
    }
    
    /**
     * 检查并强制完成语言切换（带超时保护）
     */
    fun forceFinishLanguageChangeIfTimeout() {
        // This does nothing unless a language change is flagged. The 5000 ms limit below is the
        // same length as the grace period.
        if (_isLanguageChanging) {
            val timeSinceChange = System.currentTimeMillis() - _lastLanguageChangeTime
            // 如果距离开始语言切换已经超过5秒，强制完成
            if (timeSinceChange > 5000L) {
                SecureLogger.d(TAG, "Language switching timed out ${timeSinceChange}ms, forcing finish")
                finishLanguageChange()
            } else {
                SecureLogger.d(TAG, "Language switching still within grace period ${timeSinceChange}ms")
            }
        }
    }
    
    /**
     * 初始化 token 状态
     */
    suspend fun initialize(authManager: AuthManager) {
        // 如果已经初始化过，直接返回
        if (_tokenState.value != TokenState.UNINITIALIZED) {
            // Any state other than UNINITIALIZED returns early, including INVALID and EXPIRED, so
            // a retry has to go through reinitialize.
            SecureLogger.d(TAG, "Already initialized, skipping duplicate initialization")
            return
        }
        
        // LOADING is set before the AuthManager calls, so waitForTokenReady keeps polling and
        // needReloginSmart returns false until a final state is written.
        _tokenState.value = TokenState.LOADING
        SecureLogger.d(TAG, "Start initializing global token state")
        
        try {
            authManager.preloadTokens()
            
            val token = authManager.getRawToken()
            val refreshToken = authManager.getRefreshToken()
            val user = authManager.getUser()
            
            // The values are cached even when the token is null or expired. In the EXPIRED state,
            // getCachedRefreshToken can still return a refresh token.
            _cachedToken = token
            _cachedRefreshToken = refreshToken
            _cachedUser = user
            
            // A null token is rejected before the expiry check, because isTokenExpired needs a
            // non-null token.
            if (token == null) {
                _tokenState.value = TokenState.INVALID
                SecureLogger.d(TAG, "No token, state -> INVALID")
                return
            }
            
            if (authManager.isTokenExpired(token)) {
                _tokenState.value = TokenState.EXPIRED
                SecureLogger.d(TAG, "Token expired, state -> EXPIRED")
                return
            }
            
            _tokenState.value = TokenState.LOADED
            SecureLogger.d(TAG, "Token valid, state -> LOADED")
            
        } catch (e: Exception) {
            // An exception from any AuthManager call ends in INVALID. If isTokenExpired throws,
            // the cache fields have already been filled.
            _tokenState.value = TokenState.INVALID
            SecureLogger.d(TAG, "Initialization failed: ${e.message}")
            e.printStackTrace()
        }
    }
    
    /**
     * 检查是否当前正在语言切换过程中
     */
    fun isInLanguageChangeProcess(): Boolean {
        val now = System.currentTimeMillis()
        // The flag only counts for 5 s after the change started, even if nothing has cleared it.
        val isChangingFlag = _isLanguageChanging && now - _lastLanguageChangeTime <= LANGUAGE_CHANGE_GRACE_PERIOD
        // A recreate counts only if it came after the latest change. For example, with a change at
        // t=0 and a recreate at t=2000, at t=6500 the flag part is false (6500 > 5000), but the
        // recreate delta of 4500 ≤ 5000 keeps this true.
        val isRecreateAfterChange = _lastActivityRecreateTime > _lastLanguageChangeTime && 
                                  now - _lastActivityRecreateTime <= LANGUAGE_CHANGE_GRACE_PERIOD
        
        val inProcess = isChangingFlag || isRecreateAfterChange
        if (inProcess) {
            SecureLogger.d(TAG, "Currently in language switching process, avoid misjudging token invalidation")
        }
        return inProcess
    }
    
    /**
     * 检查用户是否已登录
     */
    fun isLoggedIn(): Boolean {
        // Both conditions are needed: the state must be LOADED and a cached token must exist.
        return _tokenState.value == TokenState.LOADED && _cachedToken != null
    }
    
    /**
     * 检查是否需要重新登录
     */
    fun needRelogin(): Boolean {
        // Unlike needReloginSmart, UNINITIALIZED counts here. During LOADING the result is true
        // while the token is still null, and false once a token is cached.
        return _tokenState.value == TokenState.INVALID || 
               _tokenState.value == TokenState.EXPIRED ||
               _tokenState.value == TokenState.UNINITIALIZED ||
               _cachedToken == null
    }
    
    /**
     * 检查是否需要重新登录（智能版本）
     * 特别处理语言变化和Activity重建情况
     */
    fun needReloginSmart(): Boolean {
        val currentTime = System.currentTimeMillis()
        val timeSinceLanguageChange = currentTime - _lastLanguageChangeTime
        val timeSinceActivityRecreate = currentTime - _lastActivityRecreateTime
        // The result is used below, and the call also writes its own log line when it is true.
        val inLanguageChange = isInLanguageChangeProcess()
        
        SecureLogger.d(TAG, "=== Smart relogin check ===")
        SecureLogger.d(TAG, "currentTime: $currentTime")
        SecureLogger.d(TAG, "lastLanguageChange: $_lastLanguageChangeTime (delta: ${timeSinceLanguageChange}ms)")
        SecureLogger.d(TAG, "lastActivityRecreate: $_lastActivityRecreateTime (delta: ${timeSinceActivityRecreate}ms)")
        SecureLogger.d(TAG, "languageChanging: $_isLanguageChanging")
        SecureLogger.d(TAG, "inLanguageChangeProcess: $inLanguageChange")
        SecureLogger.d(TAG, "tokenState: ${_tokenState.value}")
        SecureLogger.d(TAG, "hasCachedToken: ${_cachedToken != null}")
        
        // 在语言切换过程中，完全跳过重新登录检查
        if (inLanguageChange) {
            SecureLogger.d(TAG, "In language switching process, skip relogin check")
            return false
        }
        
        // 如果最近有语言变化或Activity重建，不立即需要重新登录
        if (timeSinceLanguageChange <= LANGUAGE_CHANGE_GRACE_PERIOD || 
            timeSinceActivityRecreate <= LANGUAGE_CHANGE_GRACE_PERIOD) {
            
            // This is broader than isInLanguageChangeProcess: a recreate within 5 s suppresses the
            // check in any order, even with no language change.
            SecureLogger.d(TAG, "Recent language change or Activity recreate, skip relogin check")
            return false
        }
        
        // 如果 token 状态正在加载或未初始化，暂时不需要重新登录
        if (_tokenState.value == TokenState.UNINITIALIZED || _tokenState.value == TokenState.LOADING) {
            // States that are not yet final are never reported as needing a relogin.
            SecureLogger.d(TAG, "Token is initializing, skip relogin check")
            return false
        }
        
        val needsRelogin = _tokenState.value == TokenState.INVALID || 
               _tokenState.value == TokenState.EXPIRED ||
               (_tokenState.value == TokenState.LOADED && _cachedToken == null)
        
        SecureLogger.d(TAG, "final smart check result: $needsRelogin")
        SecureLogger.d(TAG, "=== Smart check end ===")
        
        return needsRelogin
    }
    
    /**
     * 通知 Activity 重建
     * 确保语言切换状态不会被过早重置
     */
    fun notifyActivityRecreate() {
        // The time is stored first so the comparison below and later window checks see this
        // recreate.
        _lastActivityRecreateTime = System.currentTimeMillis()
        SecureLogger.d(TAG, "Activity recreation detected")
        
        // 如果正在语言切换过程中，确保不立即结束，等待UI稳定
        if (_isLanguageChanging && _lastActivityRecreateTime > _lastLanguageChangeTime) {
            SecureLogger.d(TAG, "Activity recreated after language change, preparing to finish language switch")
            // 不立即结束语言切换状态，等待 UI 稳定
            applicationScope.launch {
                delay(1000L) // 等待 1 秒确保 UI 稳定
                // A later recreate moves the timestamp forward, which makes this job skip. For
                // example, with recreates at t=0 and t=600, the first job wakes at 1000, sees a
                // delta of 400 < 1000 and skips, and the second job finishes the change at 1600.
                if (_isLanguageChanging && System.currentTimeMillis() - _lastActivityRecreateTime >= 1000L) {
                    SecureLogger.d(TAG, "UI stabilized, finishing language switch")
                    finishLanguageChange()
                }
            }
        }
    }
    
    /**
     * 通知即将进行语言切换
     */
    fun notifyLanguageChangeStart() {
        // A repeated start moves the timestamp forward, which extends the window.
        _lastLanguageChangeTime = System.currentTimeMillis()
        _isLanguageChanging = true
        SecureLogger.d(TAG, "Language change detected, entering grace mode")
        
        // 设置定时器，自动结束语言切换状态
        applicationScope.launch {
            delay(LANGUAGE_CHANGE_GRACE_PERIOD)
            // 检查是否仍在语言切换状态
            if (_isLanguageChanging && System.currentTimeMillis() - _lastLanguageChangeTime >= LANGUAGE_CHANGE_GRACE_PERIOD) {
                SecureLogger.d(TAG, "Language change grace period ended, finishing process")
                finishLanguageChange()
            }
        }
    }
    
    /**
     * 重新初始化
     */
    suspend fun reinitialize(authManager: AuthManager) {
        SecureLogger.d(TAG, "Force re-initializing token state")
        // Resetting the state lets initialize's guard pass. Observers may see UNINITIALIZED and
        // then LOADING before the final state.
        _tokenState.value = TokenState.UNINITIALIZED
        initialize(authManager)
    }
    
    /**
     * 手动更新 token 状态
     */
    fun updateTokenState(token: String?, refreshToken: String?, user: User?) {
        _cachedToken = token
        _cachedRefreshToken = refreshToken
        _cachedUser = user
        // A non-null token is marked LOADED with no expiry check, unlike initialize.
        _tokenState.value = if (token == null) TokenState.INVALID else TokenState.LOADED
        SecureLogger.d(TAG, "Token state updated to: ${_tokenState.value}")
    }
    
    /**
     * 等待 token 状态就绪
     */
    suspend fun waitForTokenReady(timeoutMs: Long = 5000L): Boolean {
        val startTime = System.currentTimeMillis()
        // The state is polled every 50 ms, and the timeout is only checked between sleeps. If
        // initialize is never called, this waits the full timeout.
        while (_tokenState.value == TokenState.LOADING || _tokenState.value == TokenState.UNINITIALIZED) {
            if (System.currentTimeMillis() - startTime > timeoutMs) {
                SecureLogger.d(TAG, "Wait for token state ready timed out")
                return false
            }
            kotlinx.coroutines.delay(50)
        }
        // EXPIRED and INVALID also end the wait, but both return false.
        return _tokenState.value == TokenState.LOADED
    }
}
