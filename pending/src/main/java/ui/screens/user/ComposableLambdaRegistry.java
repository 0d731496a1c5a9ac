/*
 * Holds ten composable lambdas as static fields. Each is created once, at class load, from a fixed
 * key, false for tracked and a singleton content block, through
 * ComposableLambdaKt.composableLambdaInstance. Every read of a field returns that one shared
 * object, so callers never create a new lambda for these blocks.
 */
package ui.screens.user;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableLambdaRegistry {
    public static final ComposableLambdaRegistry INSTANCE = new ComposableLambdaRegistry();
    public static final ComposableLambda firstLambda = ComposableLambdaKt.composableLambdaInstance(-929851037, false, ComposableLambdaFirst.INSTANCE);
    public static final ComposableLambda secondLambda = ComposableLambdaKt.composableLambdaInstance(1305749028, false, SecondRegistryContent.INSTANCE);
    public static final ComposableLambda thirdLambda = ComposableLambdaKt.composableLambdaInstance(-1655513530, false, ThirdRegistryContent.INSTANCE);
    public static final ComposableLambda fourthLambda = ComposableLambdaKt.composableLambdaInstance(-85818537, false, FourthRegistryContent.INSTANCE);
    public static final ComposableLambda fifthLambda = ComposableLambdaKt.composableLambdaInstance(-1540250190, false, FifthRegistryContent.INSTANCE);
    public static final ComposableLambda sixthLambda = ComposableLambdaKt.composableLambdaInstance(-188524745, false, SixthRegistryContent.INSTANCE);
    public static final ComposableLambda seventhLambda = ComposableLambdaKt.composableLambdaInstance(-1158147331, false, SeventhRegistryContent.INSTANCE);
    public static final ComposableLambda eighthLambda = ComposableLambdaKt.composableLambdaInstance(-2007260551, false, EighthRegistryContent.INSTANCE);
    /**
     * The key -2059227287 is the same value that BoldErrorTextLambda passes to traceEventStart, so
     * trace events from that block carry this lambda's key. Changing one of them without the other
     * breaks that match.
     */
    public static final ComposableLambda ninthLambda = ComposableLambdaKt.composableLambdaInstance(-2059227287, false, BoldErrorTextLambda.INSTANCE);
    public static final ComposableLambda tenthLambda = ComposableLambdaKt.composableLambdaInstance(1820413192, false, ProfileDetailEmptyContent.INSTANCE);
}
