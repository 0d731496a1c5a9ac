/*
 * Renders a Material 3 top app bar as a composable body, and the variant fixed at construction
 * chooses which of two bars to draw. Variant 0 draws the bar for the physical eSIM screen, and any
 * other value draws the bar for the profile list screen. Both branches pass a static first slot to
 * the bar. They wrap onBack in a remembered TopBarContent lambda and the view model in a
 * remembered TopBarActionLambda, then call the bar with colours from AppColors. Nothing here is
 * mutable, since all three fields are set once by the constructor.
 */
package ui.screens.user;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.compose.ComposeBridges;

import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.TopAppBarDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import theme.AppColors;
import payment.screen.TopBarContent;
import kotlin.jvm.functions.Function0;

public final class TopAppBarContent implements Function2<Object, Object, Object> {
    /**
     * Chooses the branch in invoke: 0 selects the first bar, and every other value, negative ones
     * included, selects the second.
     */
    public final int variant;
    /**
     * This callback is never called here; it is only handed on to TopBarContent in both branches.
     */
    public final Function0 onBack;
    public final PhysicalEsimViewModel viewModel;

    public TopAppBarContent(Function0 composeNodeFactory, PhysicalEsimViewModel physicalEsimViewModel, int i) {
        this.variant = i;
        this.onBack = composeNodeFactory;
        this.viewModel = physicalEsimViewModel;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // p1 carries the change flags for this call, and each branch casts p0 to the Composer.
        int iIntValue = ((Number) p1).intValue();
        int i = this.variant;
        Function0 composeNodeFactory = this.onBack;
        PhysicalEsimViewModel physicalEsimViewModel = this.viewModel;
        switch (i) {
            case 0:
                Composer composer = (Composer) p0;
                // If the low two bits of the flags equal 2 and the composer is skipping, the body
                // is not run and skipToGroupEnd keeps the composition in step. Any other
                // combination draws the bar again.
                if ((iIntValue & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1232366708, iIntValue, -1, "com.milerix.android.ui.screens.user.PhysicalEsimScreen.<anonymous> (PhysicalEsimScreen.kt:49)");
                    }
                    PhysicalEsimComposables.INSTANCE.getClass();
                    ComposableLambda composableLambda = PhysicalEsimComposables.contentSlot1;
                    // rememberComposableLambda keeps one lambda per key at this call site, so the
                    // bar does not receive a fresh slot object on each recomposition. The 17 is
                    // passed to TopBarContent unchanged.
                    ComposableLambda composableLambdaRememberComposableLambda = ComposableLambdaKt.rememberComposableLambda(1900235578, true, new TopBarContent(composeNodeFactory, 17), composer, 54);
                    ComposableLambda composableLambdaRememberComposableLambda2 = ComposableLambdaKt.rememberComposableLambda(345045347, true, new TopBarActionLambda(physicalEsimViewModel, 0), composer, 54);
                    TopAppBarDefaults topAppBarDefaults = TopAppBarDefaults.INSTANCE;
                    long j = AppColors.containerColor;
                    long j2 = AppColors.contentColor;
                    // containerColor goes in the first colour position and 0L in the second.
                    // contentColor fills the next three positions.
                    ComposeBridges.TopAppBar(composableLambda, null, composableLambdaRememberComposableLambda, composableLambdaRememberComposableLambda2, 0.0f, null, ComposeBridges.topAppBarColors(j, 0L, j2, j2, j2, composer, (TopAppBarDefaults.$stable << 15) | 0x6d86, 2), null, composer, 3462, 178);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) p0;
                if ((iIntValue & 3) != 2 || !composer2.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1365247423, iIntValue, -1, "com.milerix.android.ui.screens.user.ProfileListScreen.<anonymous> (ProfileListScreen.kt:58)");
                    }
                    // This branch follows the same steps with a FabIconHolder slot, TopBarContent
                    // value 23 and TopBarActionLambda value 1. It still passes the same
                    // PhysicalEsimViewModel instance.
                    FabIconHolder.INSTANCE.getClass();
                    ComposableLambda composableLambda2 = FabIconHolder.contentSlotA;
                    ComposableLambda composableLambdaRememberComposableLambda3 = ComposableLambdaKt.rememberComposableLambda(-714986361, true, new TopBarContent(composeNodeFactory, 23), composer2, 54);
                    ComposableLambda composableLambdaRememberComposableLambda4 = ComposableLambdaKt.rememberComposableLambda(1366000, true, new TopBarActionLambda(physicalEsimViewModel, 1), composer2, 54);
                    TopAppBarDefaults topAppBarDefaults2 = TopAppBarDefaults.INSTANCE;
                    long j3 = AppColors.containerColor;
                    long j4 = AppColors.contentColor;
                    ComposeBridges.TopAppBar(composableLambda2, null, composableLambdaRememberComposableLambda3, composableLambdaRememberComposableLambda4, 0.0f, null, ComposeBridges.topAppBarColors(j3, 0L, j4, j4, j4, composer2, TopAppBarDefaults.$stable << 15, 2), null, composer2, 3462, 178);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
