/*
 * Holds one shared ComposableLambda for each piece of the user-guide UI. Each is built once, when
 * the class loads, by wrapping a singleton content object with composableLambdaInstance under a
 * fixed key with tracking set to false. Callers read these static fields, so every composition
 * reuses the same instances instead of allocating new lambdas.
 */
package ui.screens.user;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableLambdaHolder {
    public static final ComposableLambdaHolder INSTANCE = new ComposableLambdaHolder();

    /**
     * The first argument is the group key passed to the runtime. Each field here uses a different
     * key, so their groups stay distinct.
     */
    public static final ComposableLambda userGuideTitleLambda = ComposableLambdaKt.composableLambdaInstance(1215130371, false, UserGuideTitleItem.INSTANCE);

    public static final ComposableLambda userGuideBackIconLambda = ComposableLambdaKt.composableLambdaInstance(-1337428830, false, UserGuideBackIcon.INSTANCE);

    public static final ComposableLambda userGuideHeaderLambda = ComposableLambdaKt.composableLambdaInstance(-291977112, false, UserGuideHeaderItem.INSTANCE);

    public static final ComposableLambda viewDetailsButtonLambda = ComposableLambdaKt.composableLambdaInstance(-208196211, false, ViewDetailsButtonContent.INSTANCE);

    public static final ComposableLambda userGuideCardContentLambda = ComposableLambdaKt.composableLambdaInstance(2055127441, false, UserGuideCardContent.INSTANCE);

    public static final ComposableLambda supportButtonLambda = ComposableLambdaKt.composableLambdaInstance(-1646656111, false, SupportButtonContent.INSTANCE);

    public static final ComposableLambda userGuideCardItemLambda = ComposableLambdaKt.composableLambdaInstance(-1480656353, false, UserGuideCardItem.INSTANCE);
}
