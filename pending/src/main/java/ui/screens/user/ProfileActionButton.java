/*
 * Draws one of two Material3 buttons for a profile detail screen, as a composable lambda that
 * takes a Composer and a changed-flags int and picks its branch from the mode fixed at
 * construction. Each branch remembers a PasteClickAction inside a replace group and passes it to
 * Button as the click handler, with colours from ComposeBridges and content from
 * ComposableLambdaRegistry. Mode 0 fills the button with the brand colour and enables it from text
 * held in a state. Mode 1 uses the theme's error colour. Both branches return Unit.
 */
package ui.screens.user;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.compose.ComposeBridges;

import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;

import com.milerix.android.ui.screens.user.PhysicalEsimViewModel;

import theme.AppColors;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function0;

/**
 * Button content for the profile detail screen. The second constructor builds mode 0 and the first
 * builds mode 1.
 */
public final class ProfileActionButton implements Function2<Object, Object, Object> {
    /**
     * Used as a remember key in both branches and handed to every PasteClickAction built here.
     */
    public final PhysicalEsimViewModel viewModel;
    /**
     * Any value other than 0 runs the default branch.
     */
    public final int mode;
    public final int titleRes;
    public final int labelRes;
    public final String profileId;
    /**
     * In mode 1 this is passed last to PasteClickAction. In mode 0 it is read as a String, so it
     * must hold one or the cast fails.
     */
    public final MutableState enabledState;
    /**
     * Typed Object because it holds a Function0 in mode 1 and a MutableState in mode 0.
     */
    public final Object onClick;

    public ProfileActionButton(PhysicalEsimViewModel viewModel, int titleRes, int labelRes, String profileId, Function0 onClick, MutableState enabledState) {
        this.mode = 1;
        this.viewModel = viewModel;
        this.titleRes = titleRes;
        this.labelRes = labelRes;
        this.profileId = profileId;
        this.onClick = onClick;
        this.enabledState = enabledState;
    }

    /**
     * In mode 0, enabledState holds the copied text and onClick holds the clipboard state.
     */
    public ProfileActionButton(PhysicalEsimViewModel viewModel, int titleRes, int labelRes, String profileId, MutableState copyText, MutableState clipboardState) {
        this.mode = 0;
        this.viewModel = viewModel;
        this.titleRes = titleRes;
        this.labelRes = labelRes;
        this.profileId = profileId;
        this.enabledState = copyText;
        this.onClick = clipboardState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                // The body runs unless the low two bits equal 2 and the composer allows skipping.
                // For example, changed 6 gives 6 & 3 = 2, so a skipping composer skips. Changed 1
                // gives 1, so the body runs.
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1196671030, changed, -1, "com.milerix.android.ui.screens.user.ProfileDetailScreen.<anonymous> (ProfileDetailScreen.kt:295)");
                    }
                    // Scopes the rememberedValue read to this group. It must be closed by the
                    // endReplaceGroup below, or later slot reads go out of step.
                    composer.startReplaceGroup(150612862);
                    // The click action is rebuilt only when a key changes or on first composition,
                    // while the slot is empty. Otherwise the remembered instance is reused.
                    boolean inputsChanged = composer.changedInstance(this.viewModel) | composer.changed(this.titleRes) | composer.changed(this.labelRes) | composer.changed(this.profileId);
                    // The key checks above use | rather than ||, so every changed call runs and
                    // records its key each time. Neither state is a key, so swapping only those
                    // state objects keeps the old remembered action.
                    MutableState extraState = (MutableState) this.onClick;
                    Object remembered = composer.rememberedValue();
                    if (inputsChanged || remembered == Composer.Companion.getEmpty()) {
                        // In mode 0 the fifth argument is the text state and the sixth is the
                        // clipboard state. Mode 1 passes the callback and then enabledState.
                        remembered = new PasteClickAction(this.viewModel, this.titleRes, this.labelRes, this.profileId, this.enabledState, extraState);
                        composer.updateRememberedValue(remembered);
                    }
                    composer.endReplaceGroup();
                    // The remembered slot value must be callable as Function0, or this cast fails.
                    Function0 clickAction = (Function0) remembered;
                    // The button is enabled only while the copied text is not blank.
                    boolean isNotBlank = !StringsKt.isBlank((String) this.enabledState.getValue());
                    long brandColor = AppColors.brandColor;
                    // Mask 14 sets bits 1 to 3, so only the container colour is supplied; the
                    // other three colours use defaults.
                    ButtonColors buttonColors = ComposeBridges.buttonColors(brandColor, 0L, 0L, 0L, composer, (ButtonDefaults.$stable << 12) | 6, 14);
                    ComposableLambdaRegistry.INSTANCE.getClass();
                    // The enabled flag follows the text, so "  " gives false and disables the
                    // button.
                    ButtonKt.Button(clickAction, null, isNotBlank, null, buttonColors, null, null, null, null, ComposableLambdaRegistry.thirdLambda, composer, 805306368, 490);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // Keeps the previous output, including the remembered action, without
                    // rebuilding anything.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Mode 1 branch. It has the same shape as mode 0 but uses its own group and trace
            // keys.
            default:
                Composer composer2 = (Composer) composerArg;
                int changed2 = ((Number) changedArg).intValue();
                if ((changed2 & 3) != 2 || !composer2.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-397920019, changed2, -1, "com.milerix.android.ui.screens.user.ProfileDetailScreen.<anonymous> (ProfileDetailScreen.kt:358)");
                    }
                    composer2.startReplaceGroup(150692645);
                    // Here onClick is also a key, so a new callback from the caller yields a new
                    // click action.
                    boolean inputsChanged2 = composer2.changedInstance(this.viewModel) | composer2.changed(this.titleRes) | composer2.changed(this.labelRes) | composer2.changed(this.profileId) | composer2.changed((Function0) this.onClick);
                    // Unlike mode 0, the caller's callback is passed to the action, and
                    // enabledState is still not a key.
                    Function0 onClickAction = (Function0) this.onClick;
                    Object remembered2 = composer2.rememberedValue();
                    if (inputsChanged2 || remembered2 == Composer.Companion.getEmpty()) {
                        remembered2 = new PasteClickAction(this.viewModel, this.titleRes, this.labelRes, this.profileId, onClickAction, this.enabledState);
                        composer2.updateRememberedValue(remembered2);
                    }
                    composer2.endReplaceGroup();
                    Function0 clickAction2 = (Function0) remembered2;
                    // The colour is read from the current MaterialTheme colour scheme during
                    // composition, so the button follows theme changes.
                    long errorColor = ComposeBridges.getError(MaterialTheme.INSTANCE.getColorScheme(composer2, MaterialTheme.$stable));
                    ButtonColors buttonColors2 = ComposeBridges.buttonColors(errorColor, 0L, 0L, 0L, composer2, ButtonDefaults.$stable << 12, 14);
                    ComposableLambdaRegistry.INSTANCE.getClass();
                    // Mask 494 differs from mode 0's 490 by 4, the bit of the third parameter. The
                    // false passed here is therefore ignored and enabled takes its default.
                    ButtonKt.Button(clickAction2, null, false, null, buttonColors2, null, null, null, null, ComposableLambdaRegistry.seventhLambda, composer2, 805306368, 494);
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
