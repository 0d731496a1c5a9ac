/*
 * Shows a short toast with the localized copied-to-clipboard text from the given context.
 */
package esim.ui

import android.content.Context
import android.widget.Toast
import com.milerix.android.R

suspend fun ShowCopyToast(context: Context) {
    Toast.makeText(
        context,
        context.getString(R.string.copied_to_clipboard),
        Toast.LENGTH_SHORT
    ).show()
}
