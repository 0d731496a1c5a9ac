/*
 * Loads the eSIM profiles for one slot and port and publishes them through the view model's
 * uiStateFlow. It first marks the state as loading and selects the channel whose slotId and portId
 * match. It then opens that channel with euiccManager.withChannel, maps each LPA profile to a
 * ProfileInfo and writes the resulting list. Failures at either level, and a null channel result,
 * become profilesError text instead of being rethrown.
 */
package ui.screens.user

import android.util.Log
import com.milerix.android.ui.screens.user.PhysicalEsimViewModel
import kotlinx.coroutines.flow.update

/**
 * 加载eSIM配置文件信息
 */
class EnableProfileCoroutine(private val viewModel: PhysicalEsimViewModel, private val slot: Int, private val port: Int){
    /**
     * Every path below ends with isProfilesLoading set to false and the pending enable message
     * cleared: success, a failure inside the channel block, a null channel result, or a failure
     * thrown by withChannel itself.
     */
    suspend operator fun invoke() {
        // If no channel matches, selectedChannel becomes null and loading still goes ahead; any
        // earlier profilesError is cleared at this point.
        try {
            // 设置加载状态
            viewModel.uiStateFlow.update { currentState ->
                currentState.copy(
                    isProfilesLoading = true,
                    selectedChannel = currentState.channels.firstOrNull { channel ->
                        channel.slotId == slot && channel.portId == port
                    },
                    profilesError = null
                )
            }
            val slotId = slot
            val portId = port
            val result = viewModel.euiccManager.withChannel(slotId, portId) { channel ->
                try {
                    // The display name falls back from nickName to name to a non-blank
                    // providerName, then to a fixed placeholder. Only null triggers the first two
                    // fallbacks, so a blank nickName or name is used as it is.
                    val profiles = channel.lpa.profiles.map { profile ->
                        ProfileInfo(
                            iccid = profile.iccid,
                            displayName = profile.nickName ?: profile.name ?: profile.providerName?.takeIf { it.isNotBlank() } ?: "未命名",
                            state = when {
                                // The state is matched on its toString text with case ignored, so
                                // "ENABLED" and "enabled" both map to ENABLED; any other text
                                // becomes UNKNOWN.
                                profile.state.toString().equals("Enabled", ignoreCase = true) -> ProfileStatus.ENABLED
                                profile.state.toString().equals("Disabled", ignoreCase = true) -> ProfileStatus.DISABLED
                                else -> ProfileStatus.UNKNOWN
                            },
                            providerName = profile.providerName ?: ""
                        )
                    }

                    viewModel.uiStateFlow.update { current ->
                        current.copy(
                            profiles = profiles,
                            isProfilesLoading = false,
                            pendingOperation = null
                        )
                    }
                } catch (e: Exception) {
                    Log.e("PhysicalEsimViewModel", "加载配置文件失败", e)
                    viewModel.uiStateFlow.update { current ->
                        current.copy(
                            profiles = emptyList(),
                            isProfilesLoading = false,
                            pendingOperation = null,
                            profilesError = "加载配置文件失败: ${e.message}"
                        )
                    }
                }
            }

            // 如果通道不存在，显示错误
            if (result == null) {
                viewModel.uiStateFlow.update { current ->
                    current.copy(
                        profiles = emptyList(),
                        isProfilesLoading = false,
                        pendingOperation = null,
                        profilesError = "未找到指定的eUICC通道"
                    )
                }
            }
        } catch (e: Exception) {
            // Unlike the other error paths, this one does not reset profiles, so a list loaded
            // earlier stays in the state alongside the error.
            viewModel.uiStateFlow.update { current ->
                current.copy(
                    isProfilesLoading = false,
                    pendingOperation = null,
                    profilesError = "加载配置文件失败: ${e.message}"
                )
            }
        }
    }
}
