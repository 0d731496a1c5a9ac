/*
 * Renders the outer card of the forgot-password dialog and hands its body to
 * ForgotPasswordCardContent. The card is 350 dp wide, with a ThemePresets.cardRadius rounded
 * shape, an inputBg container colour, zero elevation and a 1 dp inputBorder stroke. Each instance
 * captures a modifier, two callbacks and nine state holders. All but the modifier are passed
 * straight into the content, so the card content reads and writes the very state objects its
 * creator holds. This class sets none of those states itself.
 */
package app.auth.components;

import kotlin.jvm.functions.Function2;
import app.compose.ComposeBridges;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.BorderStrokeKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardDefaults;
import androidx.compose.material3.CardElevation;
import androidx.compose.material3.CardKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

import app.ui.AuthScreenDefaults;
import app.ui.ThemePresets;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import androidx.compose.foundation.layout.ColumnScope;

public final class ForgotPasswordDialogLambda implements Function2<Object, Object, Object> {

    /**
     * modifier shapes the card only; it is not forwarded to the card content.
     */
    public final Modifier modifier;
    public final Function0 onConfirm;
    public final Function0 onDismiss;
    /**
     * step and countdown are int state holders, while the other seven holders are generic
     * MutableState whose value types are set by how the creator and the card content use them.
     */
    public final MutableIntState step;
    public final MutableState email;
    public final MutableState emailError;
    public final MutableState submitting;
    public final MutableState code;
    public final MutableIntState countdown;
    public final MutableState newPassword;
    public final MutableState confirmPassword;
    public final MutableState confirmVisible;

    public ForgotPasswordDialogLambda(Modifier modifier, Function0 onConfirm,
            Function0 onDismiss, MutableIntState step, MutableState email,
            MutableState emailError, MutableState submitting, MutableState code,
            MutableIntState countdown, MutableState newPassword, MutableState confirmPassword,
            MutableState confirmVisible) {
        this.modifier = modifier;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.step = step;
        this.email = email;
        this.emailError = emailError;
        this.submitting = submitting;
        this.code = code;
        this.countdown = countdown;
        this.newPassword = newPassword;
        this.confirmPassword = confirmPassword;
        this.confirmVisible = confirmVisible;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer nComposer = (Composer) composer;
        int intValue = ((Number) changed).intValue();
        // Same skip rule as the other bodies: low bits equal to 2 plus a skipping composer leave
        // the previous card in place without rebuilding it.
        if ((intValue & 3) == 2 && nComposer.getSkipping()) {
            nComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1199726100, intValue, -1, "com.milerix.android.ui.screens.auth.components.ForgotPasswordDialog.<anonymous> (ForgotPasswordDialog.kt:62)");
            }
            // The caller's modifier is combined with a fixed 350 dp width, so the card's width
            // does not follow its content.
            Modifier sizedModifier = ComposeBridges.width(this.modifier, ComposeBridges.dp(350));
            RoundedCornerShape shape = ComposeBridges.RoundedCornerShape(ThemePresets.cardRadius);
            CardDefaults defaults = CardDefaults.INSTANCE;
            int stable = CardDefaults.$stable;
            // Only the first colour slot is filled, with AuthScreenDefaults.inputBg; the other
            // three colour slots are passed as 0L.
            CardColors colors = ComposeBridges.cardColors(AuthScreenDefaults.inputBg, 0L, 0L, 0L, nComposer, stable << 12 | 6, 14);
            // Elevation is 0 dp, so the card's edge comes from the 1 dp border stroke rather than
            // a shadow.
            CardElevation elevation = ComposeBridges.cardElevation(ComposeBridges.dp(0), 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, nComposer, stable << 18 | 6, 62);
            BorderStroke stroke = ComposeBridges.BorderStroke(ComposeBridges.dp(1), AuthScreenDefaults.inputBorder);
            // rememberComposableLambda keeps one wrapper at this position across recompositions
            // and updates it with the newest block. The content therefore always calls
            // ForgotPasswordCardContent with this instance's callbacks and state holders.
            CardKt.Card(
                  sizedModifier,
                  shape,
                  colors,
                  elevation,
                  stroke,
                  (Function3) ComposableLambdaKt.rememberComposableLambda(-1940750750, true, (Function3<ColumnScope, Composer, Integer, Unit>) (scope, c, ch) -> { ForgotPasswordCardContentKt.ForgotPasswordCardContent(scope, this.onConfirm, this.onDismiss, this.step, this.email, this.emailError, this.submitting, this.code, this.countdown, this.newPassword, this.confirmPassword, this.confirmVisible, c, 0, 0); return Unit.INSTANCE; }, nComposer, 54), nComposer, 221184, 0);
            // Closes the trace event opened above, under the same check so the pair stays
            // balanced.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
