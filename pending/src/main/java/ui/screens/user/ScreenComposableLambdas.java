/*
 * Exposes six static ComposableLambda instances, each pairing a fixed integer key with a singleton
 * composable body. They are created once at class load and reused by every composition that reads
 * the fields.
 */
package ui.screens.user;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ScreenComposableLambdas {
    public static final ScreenComposableLambdas INSTANCE = new ScreenComposableLambdas();

    /**
     * Like every field here, this passes false as the tracked flag.
     */
    public static final ComposableLambda contentSlotP = ComposableLambdaKt.composableLambdaInstance(84876127, false, EmptyCardContent.INSTANCE);

    /**
     * Field letters do not follow the wrapped class letters: contentSlotQ wraps LambdaContentU,
     * and contentSlotV below wraps LambdaContentY, so look up the wrapped class before editing by
     * letter.
     */
    public static final ComposableLambda contentSlotQ = ComposableLambdaKt.composableLambdaInstance(573062676, false, LambdaContentU.INSTANCE);

    public static final ComposableLambda contentSlotR = ComposableLambdaKt.composableLambdaInstance(1743579099, false, LambdaContentV.INSTANCE);

    public static final ComposableLambda contentSlotS = ComposableLambdaKt.composableLambdaInstance(279991883, false, LambdaContentW.INSTANCE);

    public static final ComposableLambda contentSlotT = ComposableLambdaKt.composableLambdaInstance(-231020276, false, LambdaContentX.INSTANCE);

    public static final ComposableLambda contentSlotV = ComposableLambdaKt.composableLambdaInstance(1482749531, false, LambdaContentY.INSTANCE);
}
