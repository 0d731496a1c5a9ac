package app.property;

import metadata.PropertyOwner;

public interface ReadableProperty {
    /**
     * Returns the current value for thisRef; property identifies which property is read.
     */
    Object getValue(Object thisRef, PropertyOwner property);
}
