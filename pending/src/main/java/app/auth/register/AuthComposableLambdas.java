/*
 * Holds one shared set of composable content blocks for the auth screens, created once when the
 * class loads. Each field wraps a stateless Function2 singleton in a ComposableLambda through
 * ComposableLambdaKt.composableLambdaInstance. Each wrapper gets a fixed integer key and false as
 * its second argument. Callers read these static fields and pass them as slot content, so every
 * recomposition receives the same instances rather than new ones.
 */
package app.auth.register;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class AuthComposableLambdas {
    public static final AuthComposableLambdas INSTANCE = new AuthComposableLambdas();
    /**
     * Each key is a plain literal. Where the wrapped content is shown, as for LockIconContent and
     * BackIconContent, it passes the same number to traceEventStart.
     */
    public static final ComposableLambda composeContentLambdaQ = ComposableLambdaKt.composableLambdaInstance(-1762255130, false, ComposeContentLambdaQ.INSTANCE);
    public static final ComposableLambda composeContentLambdaI = ComposableLambdaKt.composableLambdaInstance(1122991524, false, ComposeContentLambdaI.INSTANCE);
    public static final ComposableLambda composeContentLambdaJ = ComposableLambdaKt.composableLambdaInstance(1841247325, false, ComposeContentLambdaJ.INSTANCE);
    public static final ComposableLambda composeContentLambdaK = ComposableLambdaKt.composableLambdaInstance(14408603, false, ComposeContentLambdaK.INSTANCE);
    public static final ComposableLambda composeContentLambdaL = ComposableLambdaKt.composableLambdaInstance(-321314599, false, ComposeContentLambdaL.INSTANCE);
    public static final ComposableLambda composeContentLambdaM = ComposableLambdaKt.composableLambdaInstance(-1231117346, false, ComposeContentLambdaM.INSTANCE);
    public static final ComposableLambda composeContentLambdaN = ComposableLambdaKt.composableLambdaInstance(1237011228, false, ComposeContentLambdaN.INSTANCE);
    public static final ComposableLambda composeContentLambdaO = ComposableLambdaKt.composableLambdaInstance(-8514721, false, ComposeContentLambdaO.INSTANCE);
    /**
     * Wraps LockIconContent, which draws the lock icon in the AuthColors.textLow tint with the
     * password label.
     */
    public static final ComposableLambda lockIconContentLambda = ComposableLambdaKt.composableLambdaInstance(-1835353443, false, LockIconContent.INSTANCE);
    public static final ComposableLambda sectionDefaultsLambda = ComposableLambdaKt.composableLambdaInstance(-2065252720, false, SectionDefaults.INSTANCE);
    public static final ComposableLambda composeContentLambdaA = ComposableLambdaKt.composableLambdaInstance(390039497, false, ComposeContentLambdaA.INSTANCE);
}
