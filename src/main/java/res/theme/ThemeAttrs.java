/*
 * Holds a fixed table of thirteen attribute resource ids in one static array.
 */
package res.theme;

public abstract class ThemeAttrs {
    public static final int[] themeAttributeIds = {16843071, 16843072, 2130968755, 2130968756, 2130968757, 2130968761, 2130968762, 2130968765, 2130968930, 2130968931, 2130968933, 2130968934, 2130968936};
}
