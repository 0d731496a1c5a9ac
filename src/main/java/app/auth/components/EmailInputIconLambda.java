/*
 * Draws the outlined email icon for a text input, labelled for accessibility by the
 * R.string.text_email resource and tinted with AuthScreenDefaults.textPrimary. One shared INSTANCE
 * serves every call, since the body reads nothing but the composer and the changed flags.
 */
package app.auth.components;

import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.compose.ComposeBridges;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.EmailKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.milerix.android.R;

import app.ui.AuthScreenDefaults;

public final class EmailInputIconLambda implements Function2<Object, Object, Object> {

    public static final EmailInputIconLambda INSTANCE = new EmailInputIconLambda();

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer nComposer = (Composer) composer;
        int intValue = ((Number) changed).intValue();
        // When the low two bits of changed equal 2 and the composer reports it may skip, the body
        // is skipped and the composer jumps to the group end, keeping what was drawn before; e.g.
        // changed 6 gives 6 & 3 = 2 and skips, while 7 gives 3 and draws.
        if ((intValue & 3) == 2 && nComposer.getSkipping()) {
            nComposer.skipToGroupEnd();
        } else {
            // Both trace calls are guarded by the same check, so no event is sent when tracing is
            // off and each start has a matching end when it is on.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1582314445, intValue, -1, "com.milerix.android.ui.screens.auth.components.ComposableSingletons$LoginStep1_EmailInputKt.lambda-2.<anonymous> (LoginStep1_EmailInput.kt:104)");
            }
            // The description is resolved through the composer on each run rather than stored, so
            // it comes from the resources current at that composition.
            ComposeBridges.Icon(EmailKt.getEmail(Icons.Outlined.INSTANCE), StringResources_androidKt.stringResource(R.string.text_email, nComposer, 0), null, AuthScreenDefaults.textPrimary, nComposer, 3072, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
