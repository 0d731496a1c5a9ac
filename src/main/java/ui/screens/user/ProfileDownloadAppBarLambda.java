/*
 * Builds the profile download screen's top app bar and its navigation icon from one Function2
 * class whose kind field picks the branch. The app bar branch creates a kind-0 copy carrying the
 * same download state and back callback and hands it to TopAppBar as the navigation icon, so both
 * levels see one state. The icon branch shows a back button wired to onBackClick unless the state
 * is a DownloadingState.
 */
package ui.screens.user;

import app.compose.ComposeBridges;

import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.TopAppBarDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import model.DownloadState;
import theme.AppColors;

/* compiled from: ProfileDownloadScreen.kt */
public final class ProfileDownloadAppBarLambda implements Function2 {
    // 0: navigation icon of the app bar; otherwise: the app bar itself
    public final int kind;
    public final DownloadState downloadState;
    public final Function0 onBackClick;

    /**
     * Argument order is state, callback, kind; kind 0 yields the icon and any other value, such as
     * 1, yields the full app bar.
     */
    public ProfileDownloadAppBarLambda(DownloadState downloadState, Function0 onBackClick, int i) {
        this.kind = i;
        this.downloadState = downloadState;
        this.onBackClick = onBackClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each branch casts obj to the Composer and obj2 to the changed flags itself and applies
        // the same skip rule: low two bits equal to 2 plus a skipping composer means nothing is
        // redrawn.
        switch (this.kind) {
            case 0:
                Composer $composer = (Composer) obj;
                int $changed = ((Number) obj2).intValue();
                if (($changed & 3) == 2 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-2000675036, $changed, -1, "com.milerix.android.ui.screens.user.ProfileDownloadScreen.<anonymous>.<anonymous> (ProfileDownloadScreen.kt:136)");
                    }
                    DownloadState downloadState = this.downloadState;
                    Function0 onBackClick = this.onBackClick;
                    // no back button while the download is running
                    if (!(downloadState instanceof DownloadingState)) {
                        // The button's content is a fresh composable wrapper around the
                        // BackIconLambda singleton under key 1156198684, and onBackClick runs when
                        // the button is pressed.
                        IconButtonKt.IconButton(onBackClick, null, false, null, null, (Function2) ComposableLambdaKt.composableLambdaInstance(1156198684, false, BackIconLambda.INSTANCE), $composer, 196608, 30);
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            default:
                Composer $composer2 = (Composer) obj;
                int $changed2 = ((Number) obj2).intValue();
                if (($changed2 & 3) == 2 && $composer2.getSkipping()) {
                    $composer2.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1263922338, $changed2, -1, "com.milerix.android.ui.screens.user.ProfileDownloadScreen.<anonymous> (ProfileDownloadScreen.kt:126)");
                    }
                    ComposableLambda titleContent = ComposableLambdaKt.composableLambdaInstance(-686845150, false, ProfileDownloadTitle.INSTANCE);
                    // Remembering the kind-0 lambda under key -2000675036, the same key its branch
                    // traces with, keeps one wrapper object across recompositions while the block
                    // inside is replaced with the one holding the current state and callback.
                    ComposableLambda navigationIcon = ComposableLambdaKt.rememberComposableLambda(-2000675036, true, new ProfileDownloadAppBarLambda(this.downloadState, this.onBackClick, 0), $composer2, 54);
                    TopAppBarDefaults topAppBarDefaults = TopAppBarDefaults.INSTANCE;
                    long containerColor = AppColors.appBarBackground;
                    long contentColor = AppColors.appBarContent;
                    // appBarBackground is given as the container color and appBarContent fills the
                    // three color slots that follow it.
                    ComposeBridges.TopAppBar((Function2) titleContent, null, (Function2) navigationIcon, null, 0.0f, null, ComposeBridges.topAppBarColors(containerColor, 0, contentColor, contentColor, contentColor, $composer2, (TopAppBarDefaults.$stable << 15) | 28038, 2), null, $composer2, 390, 186);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
