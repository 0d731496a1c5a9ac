/*
 * Builds four shared composable lambdas once, at class initialisation, each pairing a fixed key
 * with a content singleton and the untracked flag. Callers reference these static fields so that
 * one lambda object is reused rather than rebuilt per composition.
 */
package ui.screens.user;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ScreenComposables {
    public static final ScreenComposables INSTANCE = new ScreenComposables();
    public static final ComposableLambda lambdaA = ComposableLambdaKt.composableLambdaInstance(1889468665, false, ForgotPasswordDialogContent.INSTANCE);
    public static final ComposableLambda lambdaB = ComposableLambdaKt.composableLambdaInstance(410796312, false, FaqBackArrowLambda.INSTANCE);
    public static final ComposableLambda lambdaC = ComposableLambdaKt.composableLambdaInstance(-267940386, false, FaqHeaderItem.INSTANCE);
    public static final ComposableLambda lambdaD = ComposableLambdaKt.composableLambdaInstance(1935235605, false, FaqTopSpacerItem.INSTANCE);
}
