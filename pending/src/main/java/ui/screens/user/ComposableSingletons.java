/*
 * Builds eighteen static ComposableLambda wrappers once, when the class is initialised. Each
 * wrapper pairs a fixed integer key with a singleton Function2 body, such as the contact-support
 * icon bodies. Callers can read these fields instead of creating a new lambda on every
 * composition, so Compose receives the same instance each time. A key and its body are set
 * together in one call, and the false argument is the tracked flag of composableLambdaInstance.
 */
package ui.screens.user;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableSingletons {
    /**
     * This is only a holder instance; every wrapper below is static, so none of them depends on
     * it.
     */
    public static final ComposableSingletons INSTANCE = new ComposableSingletons();
    /**
     * When the body runs, the key becomes the group key of its restartable group, so keep each key
     * with its body when fields are moved or reordered.
     */
    public static final ComposableLambda lambda0 = ComposableLambdaKt.composableLambdaInstance(949858190, false, ComposeContentLambdaA.INSTANCE);
    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(-2033600006, false, ComposeContentLambdaB.INSTANCE);
    public static final ComposableLambda lambda2 = ComposableLambdaKt.composableLambdaInstance(1955732761, false, ComposeContentLambdaC.INSTANCE);
    public static final ComposableLambda lambda3 = ComposableLambdaKt.composableLambdaInstance(465073157, false, ComposeContentLambdaD.INSTANCE);
    public static final ComposableLambda lambda4 = ComposableLambdaKt.composableLambdaInstance(-1895066767, false, AvailabilityStatus.INSTANCE);
    public static final ComposableLambda lambda5 = ComposableLambdaKt.composableLambdaInstance(742894288, false, ComposeContentLambdaF.INSTANCE);
    public static final ComposableLambda lambda6 = ComposableLambdaKt.composableLambdaInstance(1675028459, false, ComposeContentLambdaG.INSTANCE);
    /**
     * The key -701377812 is the same one that ContactSupportBackIcon passes to traceEventStart, so
     * its trace events and this wrapper carry one key; change both together.
     */
    public static final ComposableLambda lambda7 = ComposableLambdaKt.composableLambdaInstance(-701377812, false, ContactSupportBackIcon.INSTANCE);
    public static final ComposableLambda lambda8 = ComposableLambdaKt.composableLambdaInstance(-1379588350, false, ComposeContentLambdaH.INSTANCE);
    public static final ComposableLambda lambda9 = ComposableLambdaKt.composableLambdaInstance(-323107452, false, ContactSupportPersonIcon.INSTANCE);
    public static final ComposableLambda lambda10 = ComposableLambdaKt.composableLambdaInstance(360763691, false, ComposeContentLambdaJ.INSTANCE);
    public static final ComposableLambda lambda11 = ComposableLambdaKt.composableLambdaInstance(2026624813, false, ContactSupportEmailIcon.INSTANCE);
    public static final ComposableLambda lambda12 = ComposableLambdaKt.composableLambdaInstance(-1032169718, false, ComposeContentLambdaL.INSTANCE);
    public static final ComposableLambda lambda13 = ComposableLambdaKt.composableLambdaInstance(633691404, false, ComposeContentLambdaM.INSTANCE);
    public static final ComposableLambda lambda14 = ComposableLambdaKt.composableLambdaInstance(-1223399764, false, ComposeContentLambdaN.INSTANCE);
    public static final ComposableLambda lambda15 = ComposableLambdaKt.composableLambdaInstance(1538367534, false, ContactSupportCategoryIcon.INSTANCE);
    public static final ComposableLambda lambda16 = ComposableLambdaKt.composableLambdaInstance(1869864169, false, ComposeContentLambdaP.INSTANCE);
    public static final ComposableLambda lambda17 = ComposableLambdaKt.composableLambdaInstance(-759242005, false, ContactSupportIcon.INSTANCE);
}
