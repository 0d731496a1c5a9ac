/*
 * Provides sixteen static ComposableLambda holders, each created once during class initialisation
 * from a fixed integer key, the tracked flag false and a singleton function object. Callers read
 * the fields directly, so every composition gets the same wrapper instance for a given slot.
 */
package ui.screens.user;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class UserScreenLambdas2 {
    public static final UserScreenLambdas2 INSTANCE = new UserScreenLambdas2();

    /**
     * Slot numbers do not run in the letter order of the wrapped classes. contentSlot1 wraps
     * LambdaContentE0, contentSlot2 through contentSlot9 wrap M0 to T0, and contentSlot10 through
     * contentSlot16 wrap F0 to L0. Check this mapping before renumbering or reordering slots.
     */
    public static final ComposableLambda contentSlot1 = ComposableLambdaKt.composableLambdaInstance(-1258787272, false, LambdaContentE0.INSTANCE);

    public static final ComposableLambda contentSlot2 = ComposableLambdaKt.composableLambdaInstance(1739857367, false, LambdaContentM0.INSTANCE);

    public static final ComposableLambda contentSlot3 = ComposableLambdaKt.composableLambdaInstance(1811335014, false, LambdaContentN0.INSTANCE);

    public static final ComposableLambda contentSlot4 = ComposableLambdaKt.composableLambdaInstance(93381599, false, LambdaContentO0.INSTANCE);

    public static final ComposableLambda contentSlot5 = ComposableLambdaKt.composableLambdaInstance(63853404, false, LambdaContentP0.INSTANCE);

    public static final ComposableLambda contentSlot6 = ComposableLambdaKt.composableLambdaInstance(561191545, false, LambdaContentQ0.INSTANCE);

    public static final ComposableLambda contentSlot7 = ComposableLambdaKt.composableLambdaInstance(874029779, false, LambdaContentR0.INSTANCE);

    public static final ComposableLambda contentSlot8 = ComposableLambdaKt.composableLambdaInstance(2074613424, false, LambdaContentS0.INSTANCE);

    public static final ComposableLambda contentSlot9 = ComposableLambdaKt.composableLambdaInstance(-2146638377, false, LambdaContentT0.INSTANCE);

    /**
     * The F0 to L0 run begins here, directly after T0 in slot 9.
     */
    public static final ComposableLambda contentSlot10 = ComposableLambdaKt.composableLambdaInstance(-1993507532, false, LambdaContentF0.INSTANCE);

    public static final ComposableLambda contentSlot11 = ComposableLambdaKt.composableLambdaInstance(1699395840, false, LambdaContentG0.INSTANCE);

    public static final ComposableLambda contentSlot12 = ComposableLambdaKt.composableLambdaInstance(-1465717475, false, LambdaContentH0.INSTANCE);

    public static final ComposableLambda contentSlot13 = ComposableLambdaKt.composableLambdaInstance(1599046921, false, LambdaContentI0.INSTANCE);

    public static final ComposableLambda contentSlot14 = ComposableLambdaKt.composableLambdaInstance(-159348006, false, LambdaContentJ0.INSTANCE);

    public static final ComposableLambda contentSlot15 = ComposableLambdaKt.composableLambdaInstance(-1996272267, false, LambdaContentK0.INSTANCE);

    /**
     * Last slot. Its key -427462984, like every key in this class, differs from all the others, so
     * no two slots share a key.
     */
    public static final ComposableLambda contentSlot16 = ComposableLambdaKt.composableLambdaInstance(-427462984, false, LambdaContentL0.INSTANCE);
}
