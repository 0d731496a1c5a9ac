package ui.screens.user;

import com.milerix.android.R;
import android.content.Context;

import com.journeyapps.barcodescanner.ScanOptions;
import kotlin.jvm.functions.Function0;
import androidx.activity.result.ActivityResultLauncher;
import kotlin.Unit;

/**
 * Kind 0 launches a QR code scan. The other kind handed the launcher to Stripe's card-scan button
 * through an R8-renamed internal that no published Stripe SDK has; that case is left out.
 */
public final class QrScanAction implements Function0 {
    public final int kind;
    public final Context context;
    public final ActivityResultLauncher scanLauncher;

    public QrScanAction(ActivityResultLauncher scanLauncher, Context context, int kind) {
        this.kind = kind;
        this.scanLauncher = scanLauncher;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Context context = this.context;
        switch (kind) {
            case 0:
                // The scan accepts QR codes only and may rotate with the device. The prompt text
                // comes from a string resource.
                ScanOptions scanOptions = new ScanOptions();
                scanOptions.setDesiredBarcodeFormats("QR_CODE");
                scanOptions.setOrientationLocked(false);
                scanOptions.setPrompt(context.getString(R.string.qr_scan_prompt));
                // The options go to the launcher with null as the second argument, and the result
                // is discarded.
                this.scanLauncher.launch(scanOptions, null);
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
