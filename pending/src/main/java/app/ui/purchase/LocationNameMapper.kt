package app.ui.purchase

import com.milerix.android.data.model.LocationInfo
import com.stripe.android.link.serialization.PopupPayload

// Kind 0 maps a LocationInfo to its name; any other kind delegates to PopupPayload.
class LocationNameMapper(val kind: Int) : (Any) -> Any {
    /**
     * Kind 0 throws ClassCastException when the value is not a LocationInfo.
     */
    override fun invoke(value: Any): Any = when (kind) {
        0 -> (value as LocationInfo).name
        else -> PopupPayload.a(value as r4.h_2)
    }
}
