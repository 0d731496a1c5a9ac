/*
 * Enables or disables one eSIM profile, named by ICCID, on a given slot and port, then brings the
 * view model's shared `_esimState` into line with the result. For enable, it first runs up to
 * three rounds of channel health checks. It proceeds to the operation even if every round fails.
 * The operation runs through `euiccManager.withChannel`. Its outcome picks the path: disable is
 * written straight into the local profile list, while enable refreshes via `processNotifications`.
 * Every failure path clears the loading flags and calls `loadEuiccInfo`. Fixed delays between
 * steps mean one call can take many seconds.
 */
package ui.screens.user

import android.util.Log
import com.milerix.android.ui.screens.user.PhysicalEsimViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

/**
 * Must run in a coroutine; `slotId` and `portId` pick the channel used for every command, and
 * `iccid` must match a profile's `iccid` field to be checked or changed.
 */
suspend fun enableEsimCoroutine(
    viewModel: PhysicalEsimViewModel,
    enable: Boolean, slotId: Int, portId: Int, iccid: String
) {
    val euiccManager = viewModel.euiccManager
    // A `MutableStateFlow` owned by the view model; writes here are seen by anything collecting
    // that state.
    val _esimState = viewModel._esimState

    try {
        // 启用操作前进行深度通道稳定性检查
        if (enable) {
            Log.i("PhysicalEsimViewModel", "启用操作前进行深度通道稳定性检查")
            // `channelStable` only feeds the log after the loop; an unstable channel does not stop
            // the operation.
            var channelStable = false
            var maxRetries = 3

            for (attempt in 0 until maxRetries) {
                Log.i("PhysicalEsimViewModel", "通道稳定性检查尝试 ${attempt + 1}/$maxRetries")
                try {
                    // 先清理缓存确保环境稳定
                    euiccManager.clearChannelCache(slotId, portId)
                    kotlinx.coroutines.delay(3000)

                    // 进行多重验证检查
                    val isStable = euiccManager.withChannel(slotId, portId) { channel ->
                        // 检查1：验证基本操作能力
                        val canExecuteCommands = try {
                            euiccManager.getEid(channel)
                            true
                        } catch (e: Exception) {
                            Log.w("PhysicalEsimViewModel", "基本APDU命令执行失败: ${e.message}")
                            false
                        }

                        // 检查2：通过多次获取EUICC信息验证稳定性
                        var consecutiveSuccesses = 0
                        // The counter resets to zero on a failure, so the end value depends on
                        // order: pass-pass gives 2, fail-pass gives 1, and pass-fail or fail-fail
                        // give 0. The `>= 1` test therefore needs the second read to succeed.
                        repeat(2) {
                            try {
                                euiccManager.getEuiccInfo(channel)
                                consecutiveSuccesses++
                            } catch (e: Exception) {
                                consecutiveSuccesses = 0
                            }
                        }

                        // 检查3：验证配置文件操作能力
                        val canReadProfiles = try {
                            euiccManager.listProfiles(channel)
                            true
                        } catch (e: Exception) {
                            Log.w("PhysicalEsimViewModel", "配置文件列表读取失败: ${e.message}")
                            false
                        }

                        // 检查4：验证APDU序列稳定性
                        val canExecuteComplexSequence = try {
                            // `any()` is false only for an empty list. That case triggers one more
                            // read whose failure is only logged, so this check fails only when the
                            // first `listProfiles` throws.
                            val result = euiccManager.listProfiles(channel).any()
                            // 重要：如果是false，立即再读取一次
                            if (result == false) {
                                try {
                                    euiccManager.listProfiles(channel)
                                } catch (rollbackException: Exception) {
                                    Log.e("PhysicalEsimViewModel", "再次读取失败", rollbackException)
                                }
                            }
                            true // 只要没有异常就算通过
                        } catch (e: Exception) {
                            false
                        }

                        // 检查5：验证操作完整性
                        val canCompleteFullOperation = try {
                            // Passes only if the target ICCID is already in a fresh profile list;
                            // a missing profile fails every attempt.
                            val freshProfiles = euiccManager.listProfiles(channel)
                            // 检查目标profile是否存在且状态正确
                            freshProfiles.any { it.iccid == iccid }
                        } catch (e: Exception) {
                            false
                        }

                        // 检查6：验证错误恢复能力
                        var errorRecoveryTest = true
                        try {
                            // Three `getEid` calls in a row; one exception anywhere fails this
                            // check.
                            repeat(3) {
                                euiccManager.getEid(channel)
                            }
                        } catch (e: Exception) {
                            Log.w("PhysicalEsimViewModel", "连续操作测试失败: ${e.message}")
                            errorRecoveryTest = false
                        }

                        // 综合判断
                        val basicStable = canExecuteCommands && consecutiveSuccesses >= 1
                        val profileOperationStable = canReadProfiles && canExecuteComplexSequence
                        val operationCompleteness = canCompleteFullOperation
                        val errorRecovery = errorRecoveryTest

                        // All four groups must hold. For example, readable profiles that lack the
                        // target ICCID still give false.
                        val allChecksPassed = basicStable && profileOperationStable &&
                                            operationCompleteness && errorRecovery

                        if (!allChecksPassed) {
                            Log.w("PhysicalEsimViewModel", "多重稳定性检查失败: 基本=$basicStable, Profile=$profileOperationStable, 完整=$operationCompleteness, 恢复=$errorRecovery")
                        } else {
                            Log.i("PhysicalEsimViewModel", "多重稳定性检查通过")
                        }

                        allChecksPassed
                    } ?: false

                    if (isStable) {
                        channelStable = true
                        Log.i("PhysicalEsimViewModel", "通道稳定性检查通过，可以进行启用操作")
                        break
                    } else {
                        Log.w("PhysicalEsimViewModel", "通道稳定性检查失败，尝试重建通道")
                        // The 2 s wait is skipped after the last attempt, so the loop ends without
                        // a trailing pause.
                        if (attempt < maxRetries - 1) {
                            kotlinx.coroutines.delay(2000)
                        }
                    }
                } catch (e: Exception) {
                    Log.w("PhysicalEsimViewModel", "通道稳定性检查异常: ${e.message}")
                    if (attempt < maxRetries - 1) {
                        kotlinx.coroutines.delay(2000)
                    }
                }
            }

            if (!channelStable) {
                Log.e("PhysicalEsimViewModel", "通道经过 $maxRetries 次尝试仍不稳定，启用操作可能失败")
            }
        }

        // 执行操作 (配置文件启用/禁用)
        val operationResult = euiccManager.withChannel(slotId, portId) { channel ->
            if (enable) {
                euiccManager.enableProfile(channel, iccid)
            } else {
                euiccManager.disableProfile(channel, iccid)
            }
        }

        // Compared with `== true`, so both a null and a false result take the else branch.
        if (operationResult == true) {
            // 操作成功
            Log.i("PhysicalEsimViewModel", "配置文件${if (enable) "启用" else "禁用"}请求已发送成功")

            try {
                // A fixed 5 s wait before the state is touched; an exception here or below lands
                // in the catch at 203.
                kotlinx.coroutines.delay(5000) // 等待系统处理操作

                // 对于禁用操作，优化策略：不重新加载配置文件列表，避免连接问题
                if (!enable) {
                    // 直接更新本地状态，避免重新加载配置文件列表时出现连接错误
                    Log.i("PhysicalEsimViewModel", "禁用操作成功发送，直接更新本地状态")
                    // Built from a snapshot of `.value` taken before `update`. Only the matching
                    // profile becomes DISABLED; if none matches, the list is unchanged but the
                    // flags are still cleared.
                    val updatedProfiles = _esimState.value.profiles.map { profile ->
                        if (profile.iccid == iccid) {
                            profile.copy(state = ProfileStatus.DISABLED)
                        } else {
                            profile
                        }
                    }

                    // The lambda swaps in the precomputed list as a whole and clears loading,
                    // error and pending fields.
                    _esimState.update {
                        it.copy(profiles = updatedProfiles, isProfilesLoading = false,
                            profilesError = null,
                            pendingOperation = null
                        )
                    }
                } else  {
                    // 对于启用操作，使用刷新通道和通知处理机制
                    try {
                        // 启用操作成功后，触发通知处理来获取最新的状态
                        Log.d("PhysicalEsimViewModel", "尝试刷新配置文件列表")

                        // 直接处理通知，这比重新加载配置文件列表更轻量级
                        euiccManager.clearChannelCache(slotId, portId)
                        // Gives the channel a second after the cache clear before
                        // `processNotifications` opens it again.
                        delay(1000)
                        viewModel.processNotifications(slotId, portId)

                    } catch (e: Exception) {
                        Log.i("PhysicalEsimViewModel", "启用操作后刷新配置文件列表失败: ${e.message}")
                        // 启用操作成功，只是刷新失败，不显示错误给用户
                        Log.i("PhysicalEsimViewModel", "启用操作成功发送，等待一段时间后刷新")

                        // 设置一个操作成功的标志，延迟重新加载
                        _esimState.update {
                            // Fallback when the notification refresh throws: shows loading with a
                            // pending message, then reloads everything after 3 s.
                            it.copy(
                                isProfilesLoading = true,
                                profilesError = null,
                                pendingOperation = "正在处理启用请求..."
                            )
                        }

                        // 延迟后重新加载列表
                        kotlinx.coroutines.delay(3000)
                        viewModel.loadEuiccInfo()
                    }
                }
            } catch (e: Exception) {
                Log.e("PhysicalEsimViewModel", "等待处理时出错", e)
                // Clears all progress flags without setting an error, then `loadEuiccInfo`
                // rebuilds the state from the device.
                _esimState.update {
                    it.copy(
                        isProfilesLoading = false,
                        profilesError = null,
                        pendingOperation = null
                    )
                }
                viewModel.loadEuiccInfo()
            }

        } else {
            // API调用失败，但可能实际已经成功，需要验证真实状态
            Log.e("PhysicalEsimViewModel", "配置文件${if (enable) "启用" else "禁用"}API调用失败，但可能实际已成功，等待检查真实状态")

            // A failed or null result is not taken as proof that nothing changed; each branch
            // below reconciles in its own way.
            try {
                // 等待一段时间让系统处理操作，然后检查真实状态
                kotlinx.coroutines.delay(5000)

                // 对于禁用操作，如果API返回失败但可能实际已执行，直接更新本地状态
                if (!enable) {
                    // Disable is assumed to have taken effect: the same local DISABLED update as
                    // the success path, without reading the card.
                    Log.i("PhysicalEsimViewModel", "禁用API失败，但直接更新本地状态为禁用")
                    val updatedProfiles = _esimState.value.profiles.map { profile ->
                        if (profile.iccid == iccid) {
                            profile.copy(state = ProfileStatus.DISABLED)
                        } else {
                            profile
                        }
                    }

                    _esimState.update {
                        it.copy(
                            profiles = updatedProfiles,
                            isProfilesLoading = false,
                            profilesError = null,
                            pendingOperation = null
                        )
                    }
                    // Returns so the enable recheck below does not run after a disable.
                    return
                }

                // 重新读取真实的eSIM状态来判断操作是否实际成功
                Log.i("PhysicalEsimViewModel", "启用API失败，但重新读取真实eSIM状态进行确认")

                // 直接处理通知，获取最新状态
                euiccManager.clearChannelCache(slotId, portId)
                kotlinx.coroutines.delay(1000)
                // For enable, notification handling after a cache clear decides the shown state
                // instead of the failed result.
                viewModel.processNotifications(slotId, portId)

            } catch (e: Exception) {
                Log.e("PhysicalEsimViewModel", "API失败后等待处理时出错", e)
                _esimState.update {
                    it.copy(
                        isProfilesLoading = false,
                        profilesError = null,
                        pendingOperation = null
                    )
                }
                viewModel.loadEuiccInfo()
            }
        }
    } catch (e: Exception) {
        Log.e("PhysicalEsimViewModel", "配置文件操作异常", e)
        // Catches errors from the check loop or the operation itself. It resets the flags without
        // showing an error and falls back to a full reload.
        _esimState.update {
            it.copy(
                isProfilesLoading = false,
                profilesError = null,
                pendingOperation = null
            )
        }
        viewModel.loadEuiccInfo()
    }
}
