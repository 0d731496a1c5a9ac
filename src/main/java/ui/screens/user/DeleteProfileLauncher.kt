/*
 * Suspending action that deletes one eSIM profile by opening the euiccManager channel for slotId
 * and portId and running DeleteProfileOnChannel on it. Any failure is written to
 * viewModel.esimState as profilesError with isProfilesLoading set to false.
 */
package ui.screens.user

import android.util.Log
import com.milerix.android.ui.screens.user.PhysicalEsimViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * 删除配置文件按钮点击事件处理
 * @param slotId SIM卡槽ID
 * @param portId 端口ID
 * @param viewModel PhysicalEsimViewModel对象
 * @param iccid 要删除的配置文件的ICCID
 */
class DeleteProfileLauncher(
    val slotId: Int,
    val portId: Int,
    val viewModel: PhysicalEsimViewModel,
    val iccid: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // 删除配置文件
        val state = viewModel.esimState
        try {
            val result = viewModel.euiccManager.withChannel(
                slotId,
                portId,
                DeleteProfileOnChannel(slotId, portId, viewModel, iccid)
            )

            // A null result from withChannel is treated as no channel access and reported as an
            // error.
            if (result == null) {
                state.update {
                    it.copy(isProfilesLoading = false, profilesError = "无法访问eSIM通道")
                }
            }
        } catch (e: Exception) {
            // An exception from the channel call or the deletion is logged, and its message, or a
            // fallback text when it has none, becomes profilesError.
            Log.e("PhysicalEsimViewModel", "删除配置文件失败", e)
            state.update {
                it.copy(isProfilesLoading = false, profilesError = e.message ?: "删除配置文件时出错")
            }
        }
    }
}
