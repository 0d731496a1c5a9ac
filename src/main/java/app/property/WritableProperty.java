/*
 * Adds setValue to ReadableProperty, which mirrors the shape of a Kotlin read-write delegate.
 */
package app.property;

import kotlin.reflect.KProperty;

public interface WritableProperty extends ReadableProperty {
    void setValue(Object thisRef, KProperty property, Object value);
}
