/*
 * Supplies the inner content of three buttons as a Compose lambda that takes a Composer and a
 * changed-flags int, with switchId picking the variant. Each variant skips when allowed. Otherwise
 * it remembers a DismissThenRunAction built from onClick and visibleState, and passes it as the
 * click handler to a Material3 Button or TextButton. The content inside the button is a static
 * lambda read from a holder class. A tap therefore writes false into visibleState and then runs
 * onClick.
 */
package ui.screens.user;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;

import app.ui.purchase.PurchaseScreenComposables;
import kotlin.jvm.functions.Function0;

public final class ButtonContent implements Function2<Object, Object, Object> {
    public final int switchId;
    public final Function0 onClick;
    /**
     * Must hold Booleans, because the remembered action writes Boolean.FALSE into it on every tap.
     */
    public final MutableState visibleState;

    public ButtonContent(Function0 onClick, MutableState visibleState, int switchId) {
        this.switchId = switchId;
        this.onClick = onClick;
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // switchId 0 and 1 render a filled Button, and any other value renders a TextButton. The
        // id handed to DismissThenRunAction differs per case (1, 3 or 4), but every
        // DismissThenRunAction case behaves the same way.
        switch (switchId) {
            case 0: {
                Composer composer = (Composer) arg1;
                int intValue = ((Number) arg2).intValue();
                // When the low two bits of the flags equal 2 and the composer allows skipping,
                // nothing is emitted, the composer jumps to the end of the current group, and Unit
                // is still returned.
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-2139098694, intValue, -1, "com.milerix.android.ui.screens.user.LanguageSettingsScreen.<anonymous> (LanguageSettingsScreen.kt:74)");
                    }
                    // The replace group gives the remembered action its own slot, so
                    // startReplaceGroup and endReplaceGroup must stay paired on both the cache-hit
                    // and cache-miss paths.
                    composer.startReplaceGroup(353553181);
                    Function0 onClick = this.onClick;
                    boolean changed = composer.changed(onClick);
                    Object rememberedValue = composer.rememberedValue();
                    // The action is rebuilt only when onClick differs from the previous
                    // composition or the slot is still empty on first composition. visibleState is
                    // not compared, so while onClick is unchanged the cached action keeps the
                    // state it was built with.
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new DismissThenRunAction(onClick, visibleState, 1);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function0 dismissed = (Function0) rememberedValue;
                    composer.endReplaceGroup();
                    LanguageSettingsComposables.INSTANCE.getClass();
                    // The remembered action is the button's onClick, so each tap first clears
                    // visibleState and then calls onClick. The static lambda is passed as the
                    // button's content.
                    ButtonKt.Button(dismissed, null, false, null, null, null, null, null, null, LanguageSettingsComposables.languageLambda1, composer, 805306368, 510);
                    // traceEventEnd is guarded the same way as traceEventStart above, so a skipped
                    // composition emits neither call.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) arg1;
                int intValue = ((Number) arg2).intValue();
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1453420760, intValue, -1, "com.milerix.android.ui.screens.user.ProfileEditScreen.<anonymous> (ProfileEditScreen.kt:70)");
                    }
                    composer.startReplaceGroup(-1737250325);
                    Function0 onClick = this.onClick;
                    boolean changed = composer.changed(onClick);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        // This case follows the same flow as case 0 with different trace and group
                        // keys. The action is built with id 3, and ComposeLambdaHolder.lambdaA is
                        // shown inside a filled Button.
                        rememberedValue = new DismissThenRunAction(onClick, visibleState, 3);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function0 dismissed = (Function0) rememberedValue;
                    composer.endReplaceGroup();
                    ComposeLambdaHolder.INSTANCE.getClass();
                    ButtonKt.Button(dismissed, null, false, null, null, null, null, null, null, ComposeLambdaHolder.lambdaA, composer, 805306368, 510);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) arg1;
                int intValue = ((Number) arg2).intValue();
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1594541683, intValue, -1, "com.milerix.android.ui.screens.purchase.PurchaseScreen.<anonymous> (PurchaseScreen.kt:189)");
                    }
                    composer.startReplaceGroup(1945726124);
                    Function0 onClick = this.onClick;
                    boolean changed = composer.changed(onClick);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new DismissThenRunAction(onClick, visibleState, 4);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function0 dismissed = (Function0) rememberedValue;
                    composer.endReplaceGroup();
                    PurchaseScreenComposables.INSTANCE.getClass();
                    // This case uses a TextButton instead of a Button, and its content is
                    // PurchaseScreenComposables.lambda3. The action was built with id 4.
                    ButtonKt.TextButton(dismissed, null, false, null, null, null, null, null, null, PurchaseScreenComposables.lambda3, composer, 805306368, 510);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
