/*
 * Mirrors the shape of a Kotlin read-only delegate, where getValue receives the owning object and
 * the property.
 */
package app.property;

import kotlin.reflect.KProperty;

public interface ReadableProperty {
    Object getValue(Object thisRef, KProperty property);
}
