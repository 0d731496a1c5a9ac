/*
 * Offers a shared instance with no state through its INSTANCE field.
 */
package app.property;

public final class PropertyDelegateHolder {
    public static final PropertyDelegateHolder INSTANCE = new PropertyDelegateHolder();
}
