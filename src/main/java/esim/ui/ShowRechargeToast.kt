/*
 * Shows a short toast with the localized recharge_mock string, resolved through the given context.
 */
package esim.ui

import android.content.Context
import android.widget.Toast
import com.milerix.android.R

suspend fun ShowRechargeToast(context: Context) {
    Toast.makeText(
        context,
        context.getString(R.string.recharge_mock),
        Toast.LENGTH_SHORT
    ).show()
}
