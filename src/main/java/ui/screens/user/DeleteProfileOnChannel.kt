/*
 * Runs on an open eSIM channel: asks its lpa to delete the profile with iccid, and on success
 * hands off to viewModel.processNotifications for the same slot and port.
 */
package ui.screens.user

import com.milerix.android.ui.screens.user.PhysicalEsimViewModel
import im.angry.openeuicc.core.EuiccChannel
import kotlinx.coroutines.flow.update

/**
 * 删除eSIM配置文件
 * @param slotId SIM卡槽ID
 * @param portId 端口ID
 * @param viewModel PhysicalEsimViewModel对象
 * @param iccid 要删除的配置文件的ICCID
 */
class DeleteProfileOnChannel(
    val slotId: Int,
    val portId: Int,
    val viewModel: PhysicalEsimViewModel,
    val iccid: String,
) : suspend (EuiccChannel) -> Unit {
    override suspend fun invoke(channel: EuiccChannel) {
        val success = channel.lpa.deleteProfile(iccid)

        if (success) {
            // 更新状态
            viewModel.processNotifications(slotId, portId)
        } else {
            // A false result stops loading and records a deletion error.
            viewModel.esimState.update {
                it.copy(isProfilesLoading = false, profilesError = "删除配置文件失败")
            }
        }
    }
}
