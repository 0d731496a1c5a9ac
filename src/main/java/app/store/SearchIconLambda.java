/*
 * Draws the search icon with its localized label as the body behind
 * ComposableSingletons.searchIcon; it holds no fields, so the one shared INSTANCE serves every
 * use.
 */
package app.store;

import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import com.milerix.android.R;
import app.compose.ComposeBridges;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.SearchKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;


public final class SearchIconLambda implements Function2<Object, Object, Object> {
    public static final SearchIconLambda INSTANCE = new SearchIconLambda();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // Skips when the low two bits of changedArg are 2 and the composer allows it; otherwise
        // the icon is emitted inside an optional trace section whose key matches this lambda's key
        // in ComposableSingletons.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1529719124, intValue, -1, "com.milerix.android.ui.screens.store.ComposableSingletons$StoreScreenKt.lambda-2.<anonymous> (StoreScreen.kt:311)");
            }
            ComposeBridges.Icon(SearchKt.getSearch(Icons.INSTANCE.getDefault()), StringResources_androidKt.stringResource(R.string.search, composer, 0), null, 0L, composer, 0, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
