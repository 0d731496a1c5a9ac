/*
 * Draws the localized search string as one Text. It takes only the composer and the changed flags,
 * with no scope, and keeps no state.
 */
package app.store;

import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.compose.ComposeBridges;

import androidx.compose.runtime.Composer;

import com.milerix.android.R;


/**
 * The store search field's placeholder text. The body captures nothing, so one shared instance serves every use; ComposableSingletons
 * wraps it under the key 1583015437.
 */
public final class LeadingIconLambda implements Function2<Object, Object, Object> {
    /**
     * Created once when the class loads and reused wherever the slot is filled.
     */
    public static final LeadingIconLambda INSTANCE = new LeadingIconLambda();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // Skips only when the changed flags pass this test and the composer is skipping. Any other
        // call emits the text.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Every argument but the text takes its default (mask 131070).
            ComposeBridges.Text(StringResources_androidKt.stringResource(R.string.search, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
