/*
 * Lets the user download an eSIM profile into a given slot and port, by typing or pasting an
 * activation code, scanning a QR code with the camera, or picking a QR image from the gallery. The
 * screen observes downloadState in the view model's esimStateFlow and shows one card per state:
 * progress, success, an error with retry, or the input form with a warning. Camera results go
 * through QrScanResultHandler. Gallery images go through QrConfigDownloader, launched in the view
 * model's scope. Every change of downloadState restarts DelayedCallbackAction with
 * onDownloadComplete.
 */
package ui.screens.user

import android.content.ClipboardManager
import android.content.Context
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import com.journeyapps.barcodescanner.ScanContract
import com.milerix.android.ui.screens.user.PhysicalEsimViewModel
import esim.DownloadIdle
import kotlinx.coroutines.launch

/**
 * 下载配置文件：输入或粘贴激活码、扫描二维码、从相册选二维码图片；下载中显示进度，完成后
 * 显示成功并在一秒后交给 onDownloadComplete，失败时显示错误并可重试
 */
@Composable
fun ProfileDownloadScreen(
    slotId: Int,
    portId: Int,
    viewModel: PhysicalEsimViewModel = hiltViewModel(),
    onNavigateBack: () -> Unit,
    onDownloadComplete: () -> Unit
) {
    val context = LocalContext.current
    val focusManager = LocalFocusManager.current
    // Reading value during composition makes each esimStateFlow emission recompose the screen;
    // only downloadState is used.
    val downloadState = viewModel.esimStateFlow.collectAsState().value.downloadState
    // The activation code text, kept across recompositions and shared with the form and the scan
    // handler, so a scan can fill it.
    val input = remember { mutableStateOf("") }
    // The input form's error flag, owned here so it survives recompositions of the form.
    val errorState = remember { mutableStateOf(false) }
    // 相机扫码（zxing），结果交给 QrScanResultHandler
    val scanLauncher = rememberLauncherForActivityResult(ScanContract()) { result ->
        QrScanResultHandler(viewModel, slotId, portId, input)(result)
    }
    // 从相册选的二维码图片，由 QrConfigDownloader 识别后下载
    val imageLauncher = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) {
            // Launched in viewModelScope rather than a composition scope, so it is tied to the
            // view model; a null uri, as GetContent returns when the picker is cancelled, starts
            // nothing.
            viewModel.viewModelScope.launch(block = QrConfigDownloader(viewModel, slotId, portId, null, context.contentResolver, uri))
        }
    }

    // Keyed on downloadState: each change cancels the previous run and starts a new
    // DelayedCallbackAction for the new state.
    LaunchedEffect(downloadState) { DelayedCallbackAction(downloadState, onDownloadComplete)(this) }

    Scaffold(
        topBar = { ProfileDownloadAppBarLambda(downloadState, onNavigateBack, 1).invoke(currentComposer, 0) }
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .verticalScroll(rememberScrollState())
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // DownloadCompleted and LoadedState share the success card; every state not matched
            // here falls to the input form.
            when (downloadState) {
                is DownloadingState -> Card(modifier = Modifier.fillMaxWidth()) {
                    ProfileDownloadCardContent3(downloadState)(this)
                }
                is DownloadCompleted, is LoadedState -> Card(
                    modifier = Modifier.fillMaxWidth(),
                    colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.primaryContainer)
                ) {
                    ProfileDownloadCardContent2()
                }
                is DownloadError -> Card(
                    modifier = Modifier.fillMaxWidth(),
                    colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.errorContainer)
                ) {
                    // Retry writes DownloadIdle into viewModel.downloadState, a state that falls
                    // to the else branch with the input form.
                    with(ProfileDownloadErrorContent(downloadState) { viewModel.downloadState.value = DownloadIdle }) { Content() }
                }
                else -> {
                    Card(modifier = Modifier.fillMaxWidth()) {
                        // onDownloadClick opens the camera scanner through QrScanAction kind 0,
                        // and onCancelClick opens the gallery picker for any image type; the
                        // clipboard service is cast to a nullable type, so a missing service
                        // passes null.
                        ProfileDownloadCardContent(
                            onDownloadClick = { QrScanAction(scanLauncher, context, 0).invoke() },
                            context = context,
                            onCancelClick = { imageLauncher.launch("image/*") },
                            clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?,
                            viewModel = viewModel,
                            slotId = slotId,
                            portId = portId,
                            input = input,
                            focusManager = focusManager,
                            errorState = errorState
                        )(this)
                    }
                    // The warning card appears only together with the input form.
                    Card(
                        modifier = Modifier.fillMaxWidth(),
                        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.tertiaryContainer)
                    ) {
                        DownloadWarningContent()
                    }
                }
            }
        }
    }
}
