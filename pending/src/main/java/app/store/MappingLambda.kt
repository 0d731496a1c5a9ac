package app.store

import androidx.navigation.NavType
import androidx.navigation.PopUpToBuilder

import androidx.navigation.NavArgumentBuilder
import com.milerix.android.data.model.CountryInfo
import com.milerix.android.utils.ApiResponseHandler
import com.milerix.android.utils.ApiSignatureHelper
import com.milerix.android.utils.CryptoUtils
import com.milerix.android.utils.DeviceInfoHelper
import com.milerix.android.utils.SecurityConfigManager
import com.milerix.android.utils.SecurityTestHelper
import com.milerix.android.utils.SignatureDebugHelper
import com.stripe.android.common.coroutines.CoalescingOrchestrator
import com.stripe.android.customersheet.CustomerSheetViewAction
import com.stripe.android.customersheet.ui.CustomerSheetScreenKt
import com.stripe.android.link.LinkActivityViewModel
import com.stripe.android.link.RealLinkConfigurationCoordinator
import com.stripe.android.link.injection.LinkComponent
import com.stripe.android.link.model.LinkAccount
import com.stripe.android.link.ui.verification.VerificationViewModel
import com.stripe.android.link.ui.verification.VerificationViewState

/**
 * Single-argument function without captured values that runs one of several
 * bodies, chosen by [kind].
 */
class MappingLambda(val kind: Int) : Function1<Any?, Any?> {
    /**
     * Holds no captured state, so any instance of a given kind behaves the same.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> (p1 as CountryInfo).countryCode
            // Formats an entry as key=value; for example, key "a" with value 1 gives "a=1", and a
            // null value prints as "null". Kind 2 does the same.
            1 -> "${(p1 as Map.Entry<*, *>).key}=${p1.value}"
            2 -> "${(p1 as Map.Entry<*, *>).key}=${p1.value}"
            // Kinds 3 and 12 do nothing and return Unit.
            3 -> Unit
            // Kinds 4 to 10 set argument types for the routes in SwitchLambda kind 3: 4 and 5 for
            // profile_list, 6 to 8 for profile_detail, and 9 and 10 for profile_download.
            4 -> {
                (p1 as NavArgumentBuilder).type = NavType.IntType
                Unit
            }
            5 -> {
                (p1 as NavArgumentBuilder).type = NavType.IntType
                Unit
            }
            6 -> {
                (p1 as NavArgumentBuilder).type = NavType.IntType
                Unit
            }
            7 -> {
                (p1 as NavArgumentBuilder).type = NavType.IntType
                Unit
            }
            // Only iccid, kind 8, gets a different type from the slot and port arguments.
            8 -> {
                (p1 as NavArgumentBuilder).type = NavType.StringType
                Unit
            }
            9 -> {
                (p1 as NavArgumentBuilder).type = NavType.IntType
                Unit
            }
            10 -> {
                (p1 as NavArgumentBuilder).type = NavType.IntType
                Unit
            }
            11 -> {
                (p1 as PopUpToBuilder).inclusive = true
                Unit
            }
            12 -> Unit
            13 -> {
                val builder = p1 as r4.h_2
                // Sets three flags on the builder and leaves its other fields as they are.
                builder.c = true
                builder.d = true
                builder.a = true
                Unit
            }
            14 -> ApiResponseHandler.formatValue(p1)
            // Kinds 15 to 22 each take exactly one Byte; any other boxed type fails the cast.
            15 -> ApiSignatureHelper.formatByte(p1 as Byte)
            16 -> ApiSignatureHelper.formatHashByte(p1 as Byte)
            17 -> CryptoUtils.formatByte(p1 as Byte)
            18 -> DeviceInfoHelper.formatByte(p1 as Byte)
            19 -> SecurityConfigManager.formatByte(p1 as Byte)
            20 -> SecurityConfigManager.formatHashByte(p1 as Byte)
            21 -> SecurityTestHelper.formatByte(p1 as Byte)
            22 -> SignatureDebugHelper.formatByte(p1 as Byte)
            23 -> CoalescingOrchestrator.a(p1)
            24 -> CustomerSheetScreenKt.c(p1 as CustomerSheetViewAction)
            25 -> LinkActivityViewModel.b(p1 as PopUpToBuilder)
            26 -> RealLinkConfigurationCoordinator.b(p1 as LinkComponent)
            27 -> RealLinkConfigurationCoordinator.a(p1 as LinkAccount)
            // Any kind other than 0 to 28, including negative values, falls through to the last
            // branch.
            28 -> VerificationViewModel.c(p1 as VerificationViewState)
            else -> VerificationViewModel.e(p1 as VerificationViewState)
        }
    }
}
