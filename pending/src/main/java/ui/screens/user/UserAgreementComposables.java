/*
 * Holds three composable lambdas for the user agreement screen. Each is built once at class load
 * from a stateless singleton under a fixed key, so recomposition reuses the same objects.
 */
package ui.screens.user;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class UserAgreementComposables {
    public static final UserAgreementComposables INSTANCE = new UserAgreementComposables();
    public static final ComposableLambda userAgreementLambda1 = ComposableLambdaKt.composableLambdaInstance(1353480679, false, UserAgreementScreenLambda1.INSTANCE);
    /**
     * The key matches the one UserAgreementBackIcon passes to its trace event, which links this
     * slot to that icon body.
     */
    public static final ComposableLambda userAgreementLambda2 = ComposableLambdaKt.composableLambdaInstance(737113222, false, UserAgreementBackIcon.INSTANCE);
    public static final ComposableLambda userAgreementLambda3 = ComposableLambdaKt.composableLambdaInstance(1957662136, false, UserAgreementContent.INSTANCE);
}
