package core;

import kotlin.Unit;

/**
 * kotlin.Unit under the name the lambda classes return: UnitValue.INSTANCE is Unit.INSTANCE itself,
 * so a caller that compares the result with Unit sees the same object. Kotlin files import
 * kotlin.Unit as UnitValue instead.
 */
public final class UnitValue {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private UnitValue() {
    }
}
