/*
 * Builds fifteen shared composable lambdas once, when the class is initialised, by wrapping a
 * content singleton with ComposableLambdaKt.composableLambdaInstance. Each call gets its own fixed
 * integer key and false as the tracked flag, and no value here depends on composition state.
 * Callers read the static fields directly instead of creating a new lambda on every composition.
 * INSTANCE holds no state of its own, and the fields stay final, so every caller shares the same
 * fifteen objects for the life of the process.
 */
package ui.screens.user;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ProfileComposables {
    public static final ProfileComposables INSTANCE = new ProfileComposables();
    /**
     * The first argument is the key Compose uses to identify this lambda's group. The last
     * argument is the block the lambda runs. Keep each key distinct from the others in this class
     * when adding or changing an entry.
     */
    public static final ComposableLambda lambdaA = ComposableLambdaKt.composableLambdaInstance(334909383, false, ProfileLambdaAContent.INSTANCE);
    public static final ComposableLambda lambdaB = ComposableLambdaKt.composableLambdaInstance(-1978930981, false, ProfileLambdaBContent.INSTANCE);
    public static final ComposableLambda lambdaC = ComposableLambdaKt.composableLambdaInstance(502243612, false, ProfileLambdaCContent.INSTANCE);
    public static final ComposableLambda lambdaD = ComposableLambdaKt.composableLambdaInstance(846383498, false, ProfileLambdaDContent.INSTANCE);
    public static final ComposableLambda lambdaE = ComposableLambdaKt.composableLambdaInstance(753375017, false, ProfileLambdaEContent.INSTANCE);
    public static final ComposableLambda lambdaF = ComposableLambdaKt.composableLambdaInstance(-1017658133, false, ProfileLambdaFContent.INSTANCE);
    public static final ComposableLambda lambdaG = ComposableLambdaKt.composableLambdaInstance(-533021302, false, ProfileLambdaGContent.INSTANCE);
    public static final ComposableLambda lambdaH = ComposableLambdaKt.composableLambdaInstance(-48384471, false, ProfileLambdaHContent.INSTANCE);
    public static final ComposableLambda lambdaI = ComposableLambdaKt.composableLambdaInstance(-1394375262, false, ProfileLambdaIContent.INSTANCE);
    public static final ComposableLambda lambdaJ = ComposableLambdaKt.composableLambdaInstance(485151361, false, ProfileLambdaJContent.INSTANCE);
    public static final ComposableLambda lambdaK = ComposableLambdaKt.composableLambdaInstance(-1930289312, false, ProfileLambdaKContent.INSTANCE);
    public static final ComposableLambda lambdaL = ComposableLambdaKt.composableLambdaInstance(-1218047005, false, ProfileLambdaLContent.INSTANCE);
    public static final ComposableLambda lambdaM = ComposableLambdaKt.composableLambdaInstance(661479618, false, ProfileLambdaMContent.INSTANCE);
    public static final ComposableLambda lambdaN = ComposableLambdaKt.composableLambdaInstance(-1753961055, false, ProfileLambdaNContent.INSTANCE);
    public static final ComposableLambda lambdaO = ComposableLambdaKt.composableLambdaInstance(-199212477, false, ProfileLambdaOContent.INSTANCE);
}
