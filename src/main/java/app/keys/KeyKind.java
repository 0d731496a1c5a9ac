/*
 * Provides twelve KeyKind constants that differ only by object identity, because the class holds
 * no fields and keeps the default equals.
 */
package app.keys;

/**
 * The implicit public constructor lets other code create more instances, and each of those is
 * unequal to every constant.
 */
public final class KeyKind {
    public static final KeyKind VARIANT_A = new KeyKind();
    public static final KeyKind VARIANT_B = new KeyKind();
    public static final KeyKind VARIANT_C = new KeyKind();
    public static final KeyKind VARIANT_D = new KeyKind();
    public static final KeyKind VARIANT_E = new KeyKind();
    public static final KeyKind VARIANT_F = new KeyKind();
    public static final KeyKind VARIANT_G = new KeyKind();
    public static final KeyKind VARIANT_H = new KeyKind();
    public static final KeyKind VARIANT_I = new KeyKind();
    public static final KeyKind VARIANT_J = new KeyKind();
    public static final KeyKind VARIANT_K = new KeyKind();
    public static final KeyKind VARIANT_L = new KeyKind();
}
