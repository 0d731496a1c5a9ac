/*
 * Keeps eight composable lambda singletons for the personal info step. They are built once at
 * class load from a fixed group key and a stateless content object, with tracking off. Callers
 * share these instances rather than creating fresh lambdas.
 */
package app.auth.components;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class RegisterStep4Singletons {
    public static final RegisterStep4Singletons INSTANCE = new RegisterStep4Singletons();
    public static final ComposableLambda firstLambda = ComposableLambdaKt.composableLambdaInstance(-1536199293, false, PersonalInfoTitleContent.INSTANCE);
    public static final ComposableLambda secondLambda = ComposableLambdaKt.composableLambdaInstance(-1912032764, false, PersonalInfoBodyContent.INSTANCE);
    /**
     * Key 2007101061 matches PersonNameIcon's trace key.
     */
    public static final ComposableLambda personIconLambda = ComposableLambdaKt.composableLambdaInstance(2007101061, false, PersonNameIcon.INSTANCE);

    public static final ComposableLambda fieldLambda = ComposableLambdaKt.composableLambdaInstance(-1496772884, false, PersonalInfoFieldContent.INSTANCE);

    public static final ComposableLambda personalInfoHintLambda = ComposableLambdaKt.composableLambdaInstance(-1895485651, false, PersonalInfoHintContent.INSTANCE);
    /**
     * Key 2000768878 matches PhoneNumberIcon's trace key; the two icons are separate singletons,
     * so each keeps its own group identity.
     */
    public static final ComposableLambda phoneIconLambda = ComposableLambdaKt.composableLambdaInstance(2000768878, false, PhoneNumberIcon.INSTANCE);

    public static final ComposableLambda buttonLabelLambda = ComposableLambdaKt.composableLambdaInstance(-510120467, false, ButtonLabelLambda.INSTANCE);

    public static final ComposableLambda hintTextLambda = ComposableLambdaKt.composableLambdaInstance(-1675479765, false, RegisterStep4HintText.INSTANCE);
}
