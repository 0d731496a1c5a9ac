package app.ui.purchase

import com.milerix.android.data.model.LocationInfo

// Kind 0 maps a LocationInfo to its name.
class LocationNameMapper(val kind: Int) : (Any) -> Any {
    /**
     * Kind 0 throws ClassCastException when the value is not a LocationInfo.
     */
    override fun invoke(value: Any): Any = when (kind) {
        // Kind 0. The other kind, a payment-library lambda R8 merged in, calls members no served
        // version has and is left out.
        else -> (value as LocationInfo).name
    }
}
