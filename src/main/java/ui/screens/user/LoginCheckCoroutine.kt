package ui.screens.user

import com.milerix.android.utils.GlobalTokenManager

/**
 * 原 UserViewModel 中的 checkLoginAndLoadData 协程挂起函数
 */
internal suspend fun checkLoginAndLoadDataCoroutine(viewModel: UserProfileViewModel) {
    try {
            // Wait for GlobalTokenManager to initialize
            val isReady = GlobalTokenManager.waitForTokenReady(3000)

            // If the token manager isn't ready within 3000 ms, the user is treated as logged out
            // instead of waiting longer.
            if (!isReady) {
                println("UserViewModel: GlobalTokenManager not ready, forcing login")
                // copy keeps orders, profile and error fields from the current state; only the two
                // login flags change.
                viewModel._uiState.value = viewModel._uiState.value.copy(
                    isLoading = false,
                    needRelogin = true
                )
                return // 跳出当前函数
            }

            // 检查是否需要重新登录
            val needRelogin = GlobalTokenManager.needRelogin()
            println("UserViewModel: Login check result - needRelogin: $needRelogin")

            if (needRelogin) {
                // Should force re-login
                viewModel._uiState.value = viewModel._uiState.value.copy(
                    isLoading = false,
                    needRelogin = true
                )
                return // 跳出当前函数
            }

            // Logged in normally, load user data
            viewModel._uiState.value = viewModel._uiState.value.copy(
                isLoading = true,
                needRelogin = false
            )

            // 加载用户数据
            UserProfileLoader(viewModel).load()
            viewModel._uiState.value = viewModel._uiState.value.copy(isLoading = false)
        } catch (e: Exception) {
            println("UserViewModel: Error during login check: ${e.message}")
            // A failure anywhere in the check, including the load, clears isLoading and asks for
            // login, so the screen isn't left loading.
            viewModel._uiState.value = viewModel._uiState.value.copy(
                isLoading = false,
                needRelogin = true
            )
        }
    }
