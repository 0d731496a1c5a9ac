/*
 * Shows one eSIM's details in Compose and lets the user refresh them, save the QR code image and
 * copy the activation code. EsimDetailScreen asks the view model to load the eSIM by id and
 * reloads it on pull-to-refresh. It draws EsimDetailContent only once the view model's state holds
 * a selected eSIM. The content stacks the status, info, optional usage, QR code and instruction
 * cards. saveQrCode runs from the QR card's coroutine scope: it fetches the image through Coil,
 * writes it as a PNG through MediaStore and reports the outcome in a toast.
 */
@file:JvmName("EsimDetailScreenKt")

package esim.ui

import com.milerix.android.R
import android.Manifest
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.provider.MediaStore
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.graphics.drawable.toBitmap
import androidx.lifecycle.viewmodel.compose.viewModel
import coil.compose.AsyncImage
import coil.imageLoader
import coil.request.ImageRequest
import com.milerix.android.data.model.Esim
import components.AppCardStyle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import theme.AppColors
import theme.AppShapes

/**
 * Screen entry point. The loaded eSIM comes only from the view model's state flow, so the screen
 * stays empty inside the refresh box until loadEsim has filled selectedEsim.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EsimDetailScreen(
    esimId: String,
    onNavigateBack: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: EsimViewModel = viewModel()
) {
    val state by viewModel.state.collectAsState()
    // Despite its name, this flag only tracks a running pull-to-refresh. onRefresh sets it to
    // true, the effect below reloads and then clears it, and PullToRefreshBox reads it as
    // isRefreshing.
    var showTopUpDialog by remember { mutableStateOf(false) }

    rememberPullToRefreshState()

    // Keyed on esimId, so the load runs on first composition and runs again, cancelling the
    // previous run, whenever a different id is passed in.
    LaunchedEffect(esimId) {
        viewModel.loadEsim(esimId)
    }

    // Reload when a refresh was requested
    LaunchedEffect(showTopUpDialog) {
        // The effect also runs when the flag goes back to false, so this guard keeps the reset
        // from starting a second load. Setting the flag to false after loadEsim returns is what
        // hides the refresh spinner.
        if (showTopUpDialog) {
            viewModel.loadEsim(esimId)
            showTopUpDialog = false
        }
    }

    Scaffold(
        topBar = {
            TopAppBar(
                title = {},
                navigationIcon = {
                    IconButton(onClick = onNavigateBack) {
                        Icon(
                            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                            contentDescription = null
                        )
                    }
                }
            )
        }
    ) { paddingValues ->
        PullToRefreshBox(
            isRefreshing = showTopUpDialog,
            onRefresh = { showTopUpDialog = true },
            modifier = modifier
                .fillMaxSize()
                .padding(paddingValues)
        ) {
            // Copied to a local so the smart cast to non-null works, since a delegated property
            // cannot be smart cast. In any other state nothing is drawn inside the refresh box.
            val currentState = state.selectedEsim
            if (currentState != null) {
                EsimDetailContent(esim = currentState, esimId = esimId)
            }
        }
    }
}

/**
 * Scrollable column of cards for a loaded eSIM, spaced 16dp apart. The esimId parameter is
 * accepted but not used in the body.
 */
@Composable
fun EsimDetailContent(
    esim: Esim,
    esimId: String
) {
    val scrollState = rememberScrollState()

    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(scrollState)
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // eSIM Header Card
        EsimStatusCard(esim = esim)

        // Information Card
        EsimInfoCard(esim = esim)

        // Usage Card (if available)
        if (!esim.usage.isNullOrEmpty()) {
            // Shown only when the usage list has at least one entry; UsageCard repeats the same
            // check itself.
            UsageCard(esim = esim)
        }

        // QR Code Card
        QrCodeCard(esim = esim)

        // Usage Instructions
        UsageInstructionsCard()
    }
}

@Composable
fun EsimStatusCard(
    esim: Esim
) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(AppShapes.CardCornerRadius),
        colors = CardDefaults.cardColors(
            containerColor = AppColors.CardBackground,
        ),
        elevation = CardDefaults.cardElevation(0.dp),
        border = BorderStroke(
            width = 1.dp,
            color = AppColors.CardBorder
        )
    ) {
        // The value returned by EsimStatusCardContent is called with the Card's column scope as
        // its receiver, so whatever it draws is laid out inside this card.
        EsimStatusCardContent(esim)(this)
    }
}

@Composable
fun EsimInfoCard(
    esim: Esim
) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(AppShapes.CardCornerRadius),
        colors = CardDefaults.cardColors(
            containerColor = AppColors.CardBackground,
        ),
        elevation = CardDefaults.cardElevation(0.dp),
        border = androidx.compose.foundation.BorderStroke(
            width = 1.dp,
            color = AppColors.CardBorder
        )
    ) {
        // The 16dp padding and 8dp spacing are applied here, so the content drawn by
        // EsimInfoCardContent does not need to add its own.
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            EsimInfoCardContent(esim)(this)
        }
    }
}

@Composable
fun InfoRow(label: String, value: String) {
    // Label and value share the row width in a 40/60 split set by the weights. Top alignment keeps
    // the label on the first line when a long value wraps over several lines.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = label,
            modifier = Modifier.weight(0.4f),
            fontSize = 14.sp,
            color = MaterialTheme.colorScheme.onSurfaceVariant
        )
        Text(
            text = value,
            modifier = Modifier.weight(0.6f),
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium
        )
    }
}

@Composable
fun QrCodeCard(
    esim: Esim
) {
    // The QR image starts visible. The button text switches between hide and show with each tap.
    var showQrCode by remember { mutableStateOf(true) }
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // On Android 9 and lower, Save goes through this launcher. The image is saved only if the user
    // grants the permission; a denial does nothing and shows no message.
    val requestPermissionLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestPermission(),
    ) { isGranted ->
        if (isGranted) {
            scope.launch { saveQrCode(context, esim) }
        }
    }

    Card(
        modifier = AppCardStyle.modifier,
        elevation = AppCardStyle.elevation(),
        shape = AppCardStyle.shape,
        colors = AppCardStyle.colors()
    ) {
        Column(
            modifier = Modifier.padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            val qrCode = esim.details?.qrCode
            TextButton(onClick = { showQrCode = !showQrCode }) {
                Text(text = if (showQrCode) "Hide QR code" else "Show QR code")
            }
            // The image is drawn only while toggled on and only when the eSIM has a non-empty QR
            // code value. That value is passed to Coil unchanged as the image source.
            if (showQrCode && !qrCode.isNullOrEmpty()) {
                AsyncImage(model = qrCode, contentDescription = null)
            }
            Button(onClick = {
                // Before Android 10 writing to shared storage needs the permission
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    // From Android 10 on, adding an image through MediaStore needs no storage
                    // permission, so the else branch saves right away.
                    requestPermissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                } else {
                    // The save runs in the composition's coroutine scope, so it is cancelled if
                    // this card leaves the composition before it finishes.
                    scope.launch { saveQrCode(context, esim) }
                }
            }) {
                Text(text = "Save QR code")
            }
            // 复制激活码到剪贴板
            IconButton(onClick = {
                val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                clipboard.setPrimaryClip(ClipData.newPlainText("eSIM Activation Code", esim.details?.activationCode))
                scope.launch { ShowCopyToast(context) }
            }) {
                CopyIconComposable.INSTANCE.invoke(currentComposer, 0)
            }
        }
    }
}

@Composable
fun UsageCard(
    esim: Esim
) {
    // Returns early when there is no usage, so this card can also be called without the caller's
    // check.
    if (esim.usage.isNullOrEmpty()) return

    // Only the first element of the usage list is shown; the rest are ignored. The non-null
    // assertion holds because of the guard above.
    val latestUsage = esim.usage!!.first()

    Card(
        modifier = AppCardStyle.modifier,
        elevation = AppCardStyle.elevation(),
        shape = AppCardStyle.shape,
        colors = AppCardStyle.colors()
    ) {
        Column(modifier = Modifier.padding(16.dp)) {
            UsageCardContent(latestUsage)
        }
    }
}

@Composable
fun UsageInstructionsCard() {
    Card(
        modifier = AppCardStyle.modifier,
        elevation = AppCardStyle.elevation(),
        shape = AppCardStyle.shape,
        colors = AppCardStyle.colors()
    ) {
        Column(modifier = Modifier.padding(16.dp)) {
            Text(
                text = "How to use your eSIM",
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )
        }
    }
}

/**
 * Maps an eSIM status string to a badge color without regard to case, so "ACTIVE" and "In_Use"
 * both give StatusActive. Any status not listed, such as an empty string, falls back to
 * StatusInactive, the same color as cancelled and deleted.
 */
fun statusColor(status: String): Color {
    return when (status.lowercase()) {
        "active",
        "in_use" -> AppColors.StatusActive
        "new",
        "ready" -> AppColors.StatusReady
        "suspended" -> AppColors.StatusSuspended
        "expired",
        "depleted" -> AppColors.StatusExpired
        "pending" -> AppColors.StatusPending
        "cancelled",
        "deleted" -> AppColors.StatusInactive
        else -> AppColors.StatusInactive
    }
}

/**
 * Returns after showing a toast in every case: missing QR code, saved, or failed. Any exception in
 * the load or the write is caught, and its message is shown as the toast text.
 */
suspend fun saveQrCode(context: Context, esim: Esim) {
    try {
        val qrCode = esim.details?.qrCode
        // Null and empty values are treated the same: the user gets a notice and no image request
        // is made.
        if (qrCode.isNullOrEmpty()) {
            withContext(Dispatchers.Main) {
                Toast.makeText(context, "No QR code available", Toast.LENGTH_SHORT).show()
            }
            return
        }

        // Hardware bitmaps live in GPU memory and cannot be read back for compressing. Turning
        // them off lets toBitmap and compress below work on the pixels.
        val request = ImageRequest.Builder(context)
            .data(qrCode)
            .allowHardware(false) // Disable hardware bitmaps for processing
            .build()

        // A suspending call that waits for the load to finish. A failed load yields no drawable,
        // which leads to the exception below.
        val result = context.imageLoader.execute(request)

        // Convert the result to Bitmap for saving
        val bitmap = result.drawable?.toBitmap()
            ?: throw Exception(context.getString(R.string.qr_image_load_failed))

        // The millisecond timestamp keeps file names apart when the same eSIM is saved more than
        // once; id "abc" saved at 1234 gives eSIM_QR_abc_1234.png.
        val fileName = "eSIM_QR_${esim.id}_${System.currentTimeMillis()}.png"
        withContext(Dispatchers.IO) {
            val values = ContentValues().apply {
                put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
                put(MediaStore.Images.Media.MIME_TYPE, "image/png")
            }
            // Adds a new row to the shared images collection and returns a URI to write its bytes
            // to. If insert returns null, nothing is written.
            val uri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            if (uri != null) {
                // use closes the output stream even if compress throws. The quality value 100 is
                // ignored for PNG, which is lossless.
                context.contentResolver.openOutputStream(uri)?.use { stream ->
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
                }
            }
        }

        // Toasts must be shown on the main thread, so every toast here switches back to
        // Dispatchers.Main first.
        withContext(Dispatchers.Main) {
            Toast.makeText(context, "QR code saved", Toast.LENGTH_SHORT).show()
        }
    } catch (e: Exception) {
        withContext(Dispatchers.Main) {
            // e.message can be null, for example for an exception thrown by MediaStore without a
            // message.
            Toast.makeText(context, e.message, Toast.LENGTH_SHORT).show()
        }
    }
}
