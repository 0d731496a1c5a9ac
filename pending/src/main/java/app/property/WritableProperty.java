package app.property;

import metadata.PropertyOwner;

public interface WritableProperty extends ReadableProperty {
    /**
     * Stores value for thisRef; anything writable can also be read through getValue.
     */
    void setValue(Object thisRef, PropertyOwner property, Object value);
}
