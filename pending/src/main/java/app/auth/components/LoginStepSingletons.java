/*
 * Keeps four ComposableLambda constants built once at class load from the INSTANCE singletons of
 * their Function classes. Each has its own fixed integer key and false as the tracking flag, and
 * readers share these objects.
 */
package app.auth.components;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class LoginStepSingletons {

    public static final LoginStepSingletons INSTANCE = new LoginStepSingletons();

    public static final ComposableLambda lambdaN1771732209 = ComposableLambdaKt.composableLambdaInstance(-1771732209, false, SettingsItemContent.INSTANCE);

    /**
     * Wraps EmailInputIconLambda under key 1582314445, the same key that body passes to
     * traceEventStart.
     */
    public static final ComposableLambda lambda1582314445 = ComposableLambdaKt.composableLambdaInstance(1582314445, false, EmailInputIconLambda.INSTANCE);

    public static final ComposableLambda lambda1457085367 = ComposableLambdaKt.composableLambdaInstance(1457085367, false, MessageContentKt.INSTANCE);

    public static final ComposableLambda lambda211153138 = ComposableLambdaKt.composableLambdaInstance(211153138, false, ChannelItem.INSTANCE);
}
