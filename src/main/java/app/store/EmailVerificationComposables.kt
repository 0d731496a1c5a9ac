package app.store

import androidx.compose.ui.focus.FocusManager
import com.milerix.android.data.model.CountryInfo

/**
 * Adapts a one-argument call to one of the targets picked by caseIndex. captured and p1 are
 * cast per case, so a wrong pairing throws ClassCastException at call time.
 */
class EmailVerificationComposables(

    val captured: Any?,

    val caseIndex: Int

) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {

        return when (caseIndex) {

            0 -> {

                val f = captured as (String, String, String?) -> Unit

                val c = p1 as CountryInfo

                // The country is forwarded as code and name, and the third argument is always null
                // here.
                f.invoke(c.countryCode, c.countryName, null)

                Unit

            }

            2 -> {

                val fm = captured as FocusManager

                // Passes false, so focus is cleared without forcing it.
                fm.clearFocus(false)

                Unit

            }

            4 -> {

                val c = captured

                val item = p1

                // An identity check stops a collection that contains itself from recursing through
                // its own toString.
                if (item === c) "(this Collection)" else item.toString()

            }

            5 -> {

                val entry = p1 as Map.Entry<*, *>

                // Key and value are checked separately, since either one may be the map itself.
                val key = if (entry.key === captured) "(this Map)" else entry.key.toString()

                val value = if (entry.value === captured) "(this Map)" else entry.value.toString()

                "$key=$value"

            }

            // Case 23. Case 1 (a list whose state, footer and content types are defined nowhere, and
            // which nothing builds) and the cases R8 merged in from library code (payment
            // controllers, Link, 3DS2, payment sheet screens, card widgets, futures, tasks,
            // serial descriptors) call members no served version has and are left out.
            else -> {

                val func = captured as () -> Any?

                func.invoke()

            }

        }

    }

}
