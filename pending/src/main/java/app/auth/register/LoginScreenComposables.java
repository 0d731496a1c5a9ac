/*
 * Holds the login screen's reusable composable lambdas as static fields. Each field is built once,
 * when the class initializes, by wrapping a stateless singleton body in a ComposableLambda with a
 * fixed integer key. The keys for the icon fields repeat the keys those bodies pass to
 * traceEventStart. This lets emailIcon, lockIcon and starIcon be matched to their trace events.
 */
package app.auth.register;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class LoginScreenComposables {
    public static final LoginScreenComposables INSTANCE = new LoginScreenComposables();

    public static final ComposableLambda buttonContent = ComposableLambdaKt.composableLambdaInstance(-386568576, false, ButtonContentHolder.INSTANCE);

    /**
     * Key -401329218 is the same key LoginEmailIconLambda traces with; changing one without the
     * other breaks the match between this field and its trace events.
     */
    public static final ComposableLambda emailIcon = ComposableLambdaKt.composableLambdaInstance(-401329218, false, LoginEmailIconLambda.INSTANCE);

    public static final ComposableLambda headerItemContent = ComposableLambdaKt.composableLambdaInstance(-71456457, false, HeaderItemContent.INSTANCE);

    public static final ComposableLambda lockIcon = ComposableLambdaKt.composableLambdaInstance(-1371531531, false, LoginLockIconLambda.INSTANCE);

    public static final ComposableLambda aboutUsCardContent = ComposableLambdaKt.composableLambdaInstance(-951986332, false, AboutUsCardContent.INSTANCE);

    public static final ComposableLambda starIcon = ComposableLambdaKt.composableLambdaInstance(1961173026, false, LoginStarIconLambda.INSTANCE);

    public static final ComposableLambda cardFooterText = ComposableLambdaKt.composableLambdaInstance(-1645108557, false, LoginCardFooterText.INSTANCE);

    public static final ComposableLambda textButtonLabel = ComposableLambdaKt.composableLambdaInstance(-1825833565, false, LoginTextButtonLabel.INSTANCE);
}
