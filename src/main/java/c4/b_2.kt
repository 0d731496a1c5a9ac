package c4

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A read/write property that you can use to observe changes.
 */
abstract class b_2(private var value: Any?) : ReadWriteProperty<Any?, Any?> {
    /**
     * Called after the value that this property holds has changed.
     */
    abstract fun afterChange(property: KProperty<*>, oldValue: Any?, newValue: Any?)

    /**
     * Called before the value that this property holds is changed to a new value.
     *
     * @return true when changing the value is allowed, false when it should be rejected.
     */
    open fun beforeChange(property: KProperty<*>, oldValue: Any?, newValue: Any?): Boolean = true

    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? {
        return value
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, newValue: Any?) {
        // Read before the check so that both callbacks receive the same previous value.
        val oldValue = value

        // If beforeChange returns false, the stored value stays unchanged and afterChange is not
        // called.
        if (beforeChange(property, oldValue, newValue))
        {
            value = newValue
            afterChange(property, oldValue, newValue)
        }
    }

    override fun toString(): String {
        return "ObservableProperty(value=$value)"
    }
}
