/*
 * Builds four shared ComposableLambda wrappers at class load, each around a stateless singleton: a
 * top bar title, top bar content, a back icon and an empty state. Composables can reuse them
 * without allocating a lambda per composition.
 */
package ui.screens.user;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class PhysicalEsimLambdas {
    public static final PhysicalEsimLambdas INSTANCE = new PhysicalEsimLambdas();
    /**
     * Each of the four keys in this holder is distinct.
     */
    public static final ComposableLambda topBarTitleLambda = ComposableLambdaKt.composableLambdaInstance(1457703178, false, VideoTutorialsTopBarTitle.INSTANCE);
    public static final ComposableLambda topBarContentLambda = ComposableLambdaKt.composableLambdaInstance(-943655155, false, VideoTutorialsTopBarContent.INSTANCE);
    public static final ComposableLambda backIconLambda = ComposableLambdaKt.composableLambdaInstance(-567294484, false, VideoTutorialsBackIcon.INSTANCE);
    public static final ComposableLambda emptyStateLambda = ComposableLambdaKt.composableLambdaInstance(318896435, false, VideoTutorialsEmptyLambda.INSTANCE);
}
