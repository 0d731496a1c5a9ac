/*
 * Draws the top app bar of the profile edit screen as a Compose content lambda. The constructor
 * captures a navigation callback, a UserProfileViewModel and three MutableState holders. invoke
 * passes the callback to a TopBarContent navigation-icon slot and the view model and states to
 * ProfileEditTopBarActions, remembering both lambdas in the composition. It then paints the bar
 * with AppColors background and text colours.
 */
package ui.screens.user;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.compose.ComposeBridges;

import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.TopAppBarDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import theme.AppColors;
import payment.screen.TopBarContent;
import kotlin.jvm.functions.Function0;

/* compiled from: ProfileEditScreen.kt */
public final class TopAppBarComposable implements Function2<Object, Object, Object> {
    public final UserProfileViewModel callback;
    public final MutableState isEditing;
    public final MutableState isLoading;
    /**
     * Passed unchanged into TopBarContent with selector 22, which supplies the navigation icon.
     */
    public final Function0 navController;
    public final MutableState userName;

    public TopAppBarComposable(Function0 composeNodeFactory, UserProfileViewModel userProfileViewModel, MutableState userName, MutableState isEditing, MutableState isLoading) {
        this.navController = composeNodeFactory;
        this.callback = userProfileViewModel;
        this.userName = userName;
        this.isEditing = isEditing;
        this.isLoading = isLoading;
    }

    /**
     * Generic Function2 entry: the runtime passes a Composer and a boxed int of change flags,
     * which are cast and unboxed here before the typed overload runs.
     */
    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        return invoke((Composer) obj, ((Number) obj2).intValue());
    }

    public final Object invoke(Composer composer, int i) {
        // Skip check: with flags 2 and a composer that allows skipping, the bar is left as it was;
        // flags 0 or 3, or a non-skipping composer, redraw it.
        if ((i & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(315883438, i, -1, "com.milerix.android.ui.screens.user.ProfileEditScreen.<anonymous> (ProfileEditScreen.kt:84)");
            }
            ComposableLambda title = ProfileEditLambdas.topBarTitle;
            // rememberComposableLambda keeps one lambda per call site across recompositions, so
            // the icon and action slots keep stable instances while their captured callbacks and
            // states stay current.
            ComposableLambda composableLambdaRememberComposableLambda = ComposableLambdaKt.rememberComposableLambda(-65217292, true, new TopBarContent(this.navController, 22), composer, 54);
            ComposableLambda composableLambdaRememberComposableLambda2 = ComposableLambdaKt.rememberComposableLambda(248088797, true, new ProfileEditTopBarActions(this.callback, this.userName, this.isEditing, this.isLoading), composer, 54);
            TopAppBarDefaults topAppBarDefaults = TopAppBarDefaults.INSTANCE;
            long backgroundColor = AppColors.backgroundColor;
            long textColor = AppColors.textColor;
            // The same textColor fills all three content-colour slots after the background, so the
            // title, navigation icon and actions share one colour.
            ComposeBridges.TopAppBar(title, null, composableLambdaRememberComposableLambda, composableLambdaRememberComposableLambda2, 0.0f, null, ComposeBridges.topAppBarColors(backgroundColor, 0L, textColor, textColor, textColor, composer, (TopAppBarDefaults.$stable << 15) | 28038, 2), null, composer, 3462, 178);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipped pass: skipToGroupEnd keeps the earlier output, and Unit is still returned.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
