/*
 * Holds six shared composable lambdas for the language settings screen, each built once when the
 * class loads. Each one wraps a stateless Function2 singleton under a fixed key, so callers can
 * hand over the same instance on every recomposition instead of allocating a new lambda.
 */
package ui.screens.user;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class LanguageSettingsComposables {
    public static final LanguageSettingsComposables INSTANCE = new LanguageSettingsComposables();
    /**
     * The false argument turns off change tracking, which fits bodies that capture no state.
     */
    public static final ComposableLambda languageLambda1 = ComposableLambdaKt.composableLambdaInstance(1114658218, false, LanguageSettingsScreenLambda1.INSTANCE);
    public static final ComposableLambda languageLambda2 = ComposableLambdaKt.composableLambdaInstance(1843907518, false, LanguageSettingsScreenLambda2.INSTANCE);
    public static final ComposableLambda languageLambda3 = ComposableLambdaKt.composableLambdaInstance(1765917247, false, LanguageSettingsScreenLambda3.INSTANCE);
    public static final ComposableLambda languageLambda4 = ComposableLambdaKt.composableLambdaInstance(-1666069971, false, LanguageSettingsScreenLambda4.INSTANCE);
    /**
     * This key equals the one LanguageSettingsBackIcon passes to its own trace event, which ties
     * this slot to that icon body.
     */
    public static final ComposableLambda languageLambda5 = ComposableLambdaKt.composableLambdaInstance(793776524, false, LanguageSettingsBackIcon.INSTANCE);
    public static final ComposableLambda languageLambda6 = ComposableLambdaKt.composableLambdaInstance(547883421, false, LanguageSettingsScreenLambda6.INSTANCE);
}
