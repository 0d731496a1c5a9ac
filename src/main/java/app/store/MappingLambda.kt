/*
 * Holds small callbacks that take no captured values, used as navigation builder blocks. Kinds 4
 * to 10 set an argument's type, with kind 8 giving a string and the rest giving an int. Kind 11
 * makes a popUpTo inclusive, and kinds 0 to 2 turn a country or a map entry into text.
 */
package app.store

import androidx.navigation.NavType
import androidx.navigation.PopUpToBuilder

import androidx.navigation.NavArgumentBuilder
import com.milerix.android.data.model.CountryInfo

/**
 * Single-argument function without captured values that runs one of several
 * bodies, chosen by [kind].
 */
class MappingLambda(val kind: Int) : Function1<Any?, Any?> {
    /**
     * Each branch casts p1 to the type it expects, so a mismatched argument throws
     * ClassCastException. An unlisted kind throws IllegalStateException.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> (p1 as CountryInfo).countryCode
            // An entry renders as key=value, so an entry "a" to 1 gives "a=1". Kind 2 gives the
            // same result.
            1 -> "${(p1 as Map.Entry<*, *>).key}=${p1.value}"
            2 -> "${(p1 as Map.Entry<*, *>).key}=${p1.value}"
            3 -> Unit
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
            // This is the only type setter that gives a string. SwitchLambda uses it for the iccid
            // path segment.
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
            else -> error("MappingLambda $kind")
        }
    }
}
