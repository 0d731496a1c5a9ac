/*
 * Keeps eight ComposableLambda wrappers as static fields, built in declaration order when the
 * class is first loaded. Each wraps a singleton Function2 content object and is paired with its
 * own fixed key, with tracking turned off. Callers read these fields instead of creating lambdas,
 * so the same wrapper instance is reused on every recomposition.
 */
package ui.screens.user;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class SettingsLambdas {
    public static final SettingsLambdas INSTANCE = new SettingsLambdas();
    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(-1774304474, false, SettingsLambda1Content.INSTANCE);
    public static final ComposableLambda lambda2 = ComposableLambdaKt.composableLambdaInstance(-1190179195, false, BackIconContent.INSTANCE);
    public static final ComposableLambda lambda3 = ComposableLambdaKt.composableLambdaInstance(-1525701373, false, SettingsSpacerItem.INSTANCE);
    public static final ComposableLambda lambda4 = ComposableLambdaKt.composableLambdaInstance(-1906494800, false, SettingsLambda4Content.INSTANCE);
    public static final ComposableLambda lambda5 = ComposableLambdaKt.composableLambdaInstance(-1379100750, false, SettingsLambda5Content.INSTANCE);
    public static final ComposableLambda lambda6 = ComposableLambdaKt.composableLambdaInstance(778158263, false, SettingsLambda6Content.INSTANCE);
    public static final ComposableLambda lambda7 = ComposableLambdaKt.composableLambdaInstance(1041855288, false, SettingsLambda7Content.INSTANCE);
    /**
     * lambda8 uses the same key that RefreshIconLambda passes to traceEventStart, which links this
     * wrapper to that body in traces.
     */
    public static final ComposableLambda lambda8 = ComposableLambdaKt.composableLambdaInstance(1653504018, false, RefreshIconLambda.INSTANCE);
}
