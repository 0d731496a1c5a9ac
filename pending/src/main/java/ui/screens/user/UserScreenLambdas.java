/*
 * Holds seventeen composable lambdas that are built once, when the class is initialized. Each one
 * wraps a singleton function object with no captured state, so every composition reuses the same
 * wrapper instead of allocating a new lambda. Callers read the public static fields directly.
 */
package ui.screens.user;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class UserScreenLambdas {
	/**
	 * Singleton handle. The lambdas are static fields, so they exist whether or not this instance
	 * is used.
	 */
	public static final UserScreenLambdas INSTANCE = new UserScreenLambdas();

    /**
     * Each field passes composableLambdaInstance three things: a fixed integer key that identifies
     * the wrapper's group to the runtime, false to turn off tracking, and the block to run. Each
     * field keeps its own key. Because every block is a shared INSTANCE with no captures, changing
     * a block means changing its class, not this table.
     */
    public static final ComposableLambda lambda1  = ComposableLambdaKt.composableLambdaInstance(-686845150, false, ProfileDownloadTitle.INSTANCE);
	public static final ComposableLambda lambda2  = ComposableLambdaKt.composableLambdaInstance(1156198684, false, BackIconLambda.INSTANCE);
    public static final ComposableLambda lambda3  = ComposableLambdaKt.composableLambdaInstance(-2004844839, false, ProfileDownloadCardContent2.INSTANCE);
    public static final ComposableLambda lambda4  = ComposableLambdaKt.composableLambdaInstance(-1742270922, false, UserScreenLambda4.INSTANCE);
    public static final ComposableLambda lambda5  = ComposableLambdaKt.composableLambdaInstance(1102648, false, PhotoButtonContent.INSTANCE);
    public static final ComposableLambda lambda6  = ComposableLambdaKt.composableLambdaInstance(-1311727953, false, PasteButtonContent.INSTANCE);
    public static final ComposableLambda lambda7  = ComposableLambdaKt.composableLambdaInstance(-51772448, false, UserScreenLambda7.INSTANCE);
    public static final ComposableLambda lambda8  = ComposableLambdaKt.composableLambdaInstance(-194052289, false, UserScreenLambda8.INSTANCE);
    public static final ComposableLambda lambda9  = ComposableLambdaKt.composableLambdaInstance(-1656483283, false, UserScreenLambda9.INSTANCE);
    public static final ComposableLambda lambda10 = ComposableLambdaKt.composableLambdaInstance(409083951, false, UserScreenLambda10.INSTANCE);
    public static final ComposableLambda lambda11 = ComposableLambdaKt.composableLambdaInstance(-1995297906, false, UserScreenLambda11.INSTANCE);
    public static final ComposableLambda lambda12 = ComposableLambdaKt.composableLambdaInstance(-1733720494, false, ProfileDownloadCardLambda.INSTANCE);
    public static final ComposableLambda lambda13 = ComposableLambdaKt.composableLambdaInstance(-1881915670, false, DownloadHintCardContent.INSTANCE);
    public static final ComposableLambda lambda14 = ComposableLambdaKt.composableLambdaInstance(-1223532791, false, DownloadWarningContent.INSTANCE);
    public static final ComposableLambda lambda15 = ComposableLambdaKt.composableLambdaInstance(116841991, false, BackButtonContent.INSTANCE);
    public static final ComposableLambda lambda16 = ComposableLambdaKt.composableLambdaInstance(-565149912, false, ProfileDownloadInfoSingleton.INSTANCE);
    public static final ComposableLambda lambda17 = ComposableLambdaKt.composableLambdaInstance(775224870, false, ButtonCheckContent.INSTANCE);
}
