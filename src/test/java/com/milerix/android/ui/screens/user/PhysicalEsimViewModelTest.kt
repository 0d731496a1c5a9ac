/*
 * Drives PhysicalEsimViewModel against the chips that OpenEuiccApplication provides under test. It
 * covers loading channels, downloading profiles by activation code, switching and deleting
 * profiles, parsing codes, and failing downloads. After each action, settle advances the main
 * looper by up to 60 seconds so posted and delayed work finishes before the state flow is read.
 * Every test starts from a cleared EsimProfileManager and a view model built as the app builds it.
 */
package com.milerix.android.ui.screens.user

import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.milerix.esim.di.EuiccModule
import esim.channel.EsimProfileManager
import im.angry.openeuicc.OpenEuiccApplication
import java.io.File
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import ui.screens.user.ChannelInfo
import ui.screens.user.DownloadCompleted
import ui.screens.user.DownloadError
import ui.screens.user.PhysicalEsimAction2
import ui.screens.user.ProfileStatus
import ui.screens.user.QrConfigDownloader

// The app's Application (MileRixApplication) extends OpenEuiccApplication; until it is in the build
// the tests run on that base class, which holds the stand-in chips.
@RunWith(AndroidJUnit4::class)
@Config(application = OpenEuiccApplication::class)
class PhysicalEsimViewModelTest {
    private val app = ApplicationProvider.getApplicationContext<OpenEuiccApplication>()
    private lateinit var vm: PhysicalEsimViewModel

    @Before
    fun createAsTheAppDoes() {
        // EsimProfileManager is a process-wide singleton; each test has a new application and chips.
        EsimProfileManager::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        vm = PhysicalEsimViewModel(app, EuiccModule.provideEuiccManager(app))
        settle()
    }

    /**
     * idleFor advances the looper clock, so messages delayed within 60 seconds run as well as
     * those already queued.
     */
    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60))

    /**
     * slot picks the channel by index. The chips expose channels 0 and 1, so slot 5 exercises the
     * missing-channel error.
     */
    private fun download(code: String, slot: Int = 0) {
        vm.downloadProfile(slot, 0, code, null)
        settle()
    }

    private fun profiles() = vm.esimStateFlow.value.profiles

    @Test
    fun channelsLoadWithEidAndFreeMemory() {
        val state = vm.esimStateFlow.value
        // Channel 0 reports 512 KiB free and channel 1 only 96 KiB. The memory test downloads into
        // slot 1.
        assertEquals(
            listOf(
                ChannelInfo(0, 0, "eSIM (0)", "89049032005008882600046181700123", "512.00 KiB"),
                ChannelInfo(1, 0, "SIM2 (1)", "89033024010400000100000001234567", "96.00 KiB"),
            ),
            state.channels
        )
        // With no earlier choice, the first channel is selected.
        assertEquals(state.channels[0], state.selectedChannel)
        assertEquals(emptyList<Any>(), state.profiles)
        assertTrue(!state.isChannelsLoading && !state.isProfilesLoading && state.channelsError == null)
    }

    @Test
    fun downloadByActivationCodeAddsAProfileWithProgressToCompletion() {
        // Clears earlier log lines so only this download's progress messages are matched.
        ShadowLog.clear()
        download("LPA:1\$smdp.travel.example\$K2-1A2B3C")

        // Progress is read from the view model's log lines with the 下载进度更新 prefix. The expected
        // steps rise by 20% from 0% to 80%, and completion is checked separately in the download
        // state.
        val progress = ShadowLog.getLogsForTag("PhysicalEsimViewModel").map { it.msg }.filter { it.startsWith("下载进度更新") }
        assertEquals(
            listOf("0%, 状态: Preparing", "20%, 状态: Connecting", "40%, 状态: Authenticating", "60%, 状态: Downloading", "80%, 状态: Finalizing"),
            progress.map { it.removePrefix("下载进度更新: ") }
        )
        assertEquals(DownloadCompleted, vm.esimStateFlow.value.downloadState)
        val profile = profiles().single()
        // Both names come from the activation code: the display name from the matching id after
        // the second $, the provider from the server address.
        assertEquals("K2-1A2B3C", profile.displayName)
        assertEquals("smdp.travel.example", profile.providerName)
        // A newly downloaded profile starts disabled.
        assertEquals(ProfileStatus.DISABLED, profile.state)
    }

    @Test
    fun enableAndDisableSwitchWhichProfileIsEnabled() {
        download("LPA:1\$smdp.a.example\$A")
        download("LPA:1\$smdp.b.example\$B")
        // Takes the first two profiles in the order the list holds them, which is download order
        // here.
        val (a, b) = profiles().map { it.iccid }

        vm.setProfileEnabled(a, 0, 0, true)
        settle()
        assertEquals(listOf(ProfileStatus.ENABLED, ProfileStatus.DISABLED), profiles().map { it.state })

        // Enabling b while a is enabled leaves only b enabled, so at most one profile on the
        // channel is enabled at a time.
        vm.setProfileEnabled(b, 0, 0, true)
        settle()
        assertEquals(listOf(ProfileStatus.DISABLED, ProfileStatus.ENABLED), profiles().map { it.state })

        vm.setProfileEnabled(b, 0, 0, false)
        settle()
        assertEquals(listOf(ProfileStatus.DISABLED, ProfileStatus.DISABLED), profiles().map { it.state })
        assertTrue(!vm.esimStateFlow.value.isProfilesLoading)
        // what the chip holds, as a newly opened screen reads it
        vm = PhysicalEsimViewModel(app, EuiccModule.provideEuiccManager(app))
        settle()
        assertEquals(listOf(ProfileStatus.DISABLED, ProfileStatus.DISABLED), profiles().map { it.state })
    }

    @Test
    fun deleteRemovesTheProfileButNotAnEnabledOne() {
        download("LPA:1\$smdp.a.example\$A")
        download("LPA:1\$smdp.b.example\$B")
        val (a, b) = profiles().map { it.iccid }
        vm.setProfileEnabled(b, 0, 0, true)
        settle()
        var left = 0

        // Deletes the disabled profile a. The callback runs once, counted in left.
        PhysicalEsimAction2(vm, 0, 0, a, { left++ }, mutableStateOf(true)).invoke()
        settle()
        assertEquals(1, left)
        assertEquals(listOf(b), profiles().map { it.iccid })

        // b is enabled, so its delete fails. It stays on the chip and the profiles error is set.
        PhysicalEsimAction2(vm, 0, 0, b, { left++ }, mutableStateOf(true)).invoke()
        settle()
        assertEquals(listOf(b), profiles().map { it.iccid })
        assertEquals("删除配置文件失败", vm.esimStateFlow.value.profilesError)
        assertTrue(!vm.esimStateFlow.value.isProfilesLoading)
    }

    @Test
    fun activationCodesAreSplitIntoServerMatchingIdAndRest() {
        // The expected triples are server address, matching id, and the rest after the next $. The
        // rest is null when absent and empty when a trailing $ has nothing after it, and
        // surrounding whitespace is trimmed.
        val parse = { code: String -> PhysicalEsimViewModel.parseActivationCode(code) }
        assertEquals(Triple("smdp.example", "ID-1", null), parse("  LPA:1\$smdp.example\$ID-1 "))
        assertEquals(Triple("smdp.example", "ID-1", "1.3.6.1\$1"), parse("LPA:1\$smdp.example\$ID-1\$1.3.6.1\$1"))
        assertEquals(Triple("smdp.example", "ID-1", ""), parse("LPA:1\$smdp.example\$ID-1\$"))
        // The null results cover a missing id, an empty address, a version other than 1, and a
        // missing LPA:1 prefix.
        assertNull(parse("LPA:1\$smdp.example"))
        assertNull(parse("LPA:1\$\$ID-1"))
        assertNull(parse("LPA:2\$smdp.example\$ID-1"))
        assertNull(parse("smdp.example\$ID-1"))
    }

    @Test
    fun downloadsFailWhenTheChipIsFullOrTheChannelIsMissing() {
        // Slot 1's chip takes two of these profiles. The third must fail for lack of memory and
        // leave the first two in place.
        download("LPA:1\$smdp.a.example\$A", slot = 1)
        download("LPA:1\$smdp.a.example\$B", slot = 1)
        assertEquals(2, profiles().size)

        download("LPA:1\$smdp.a.example\$C", slot = 1)
        assertEquals(
            DownloadError("下载失败: InstallFailedDueToInsufficientMemoryForProfile"),
            vm.esimStateFlow.value.downloadState
        )
        assertEquals(listOf("A", "B"), profiles().map { it.displayName })

        // Slot 5 names no channel, which yields the general access-or-download failure message.
        download("LPA:1\$smdp.a.example\$D", slot = 5)
        assertEquals(DownloadError("无法访问eSIM通道或下载失败"), vm.esimStateFlow.value.downloadState)
    }

    @Test
    fun aGalleryImageWithoutAQrCodeEndsInAnError() {
        // A plain white 240 × 240 PNG holds no QR code, so recognition must fail.
        val bitmap = Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }
        val file = File(app.cacheDir, "blank.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }

        // QrConfigDownloader is invoked with runBlocking's scope, and settle then lets the posted
        // state update land.
        runBlocking { QrConfigDownloader(vm, 0, 0, null, app.contentResolver, Uri.fromFile(file))(this) }
        settle()
        assertEquals(DownloadError("无法从图片中识别有效的eSIM二维码"), vm.esimStateFlow.value.downloadState)
    }
}
