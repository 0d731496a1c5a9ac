/*
 * Creates five shared ComposableLambda wrappers once at class initialisation, each around a
 * stateless singleton for a title, back icon, email, address or body content, so screens reuse one
 * instance per slot.
 */
package ui.screens.user;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ProfileListLambdas {
    public static final ProfileListLambdas INSTANCE = new ProfileListLambdas();
    public static final ComposableLambda titleLambda = ComposableLambdaKt.composableLambdaInstance(623284713, false, ContactUsTitleLambda.INSTANCE);
    /**
     * Key -1929274488 is also the key ContactUsBackIconComposable passes to traceEventStart.
     */
    public static final ComposableLambda backIconLambda = ComposableLambdaKt.composableLambdaInstance(-1929274488, false, ContactUsBackIconComposable.INSTANCE);
    public static final ComposableLambda emailLambda = ComposableLambdaKt.composableLambdaInstance(-681759070, false, ContactUsEmailLambda.INSTANCE);
    public static final ComposableLambda addressLambda = ComposableLambdaKt.composableLambdaInstance(1319081305, false, ContactUsAddressLambda.INSTANCE);
    public static final ComposableLambda contentLambda = ComposableLambdaKt.composableLambdaInstance(-1828780358, false, ContactUsContent.INSTANCE);
}
