/*
 * Supplies trailing content for two search bars chosen by caseIndex: 0 shows a text button, any
 * other value an icon button, each only while the query has content and each wired to the captured
 * onClick. Both reuse shared composable lambdas from singleton holders as the button content and
 * follow the usual skip-or-trace pattern.
 */
package app.store;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.text.StringsKt;
import app.ui.regions.RegionPackagesLambdas;
import kotlin.jvm.functions.Function0;

public final class SearchBarLambda implements Function2<Object, Object, Object> {
    public final String query;
    public final Function0 onClick;
    public final int caseIndex;

    /**
     * caseIndex comes first here; query and onClick are fixed for the instance, so a changed query
     * needs a new instance.
     */
    public SearchBarLambda(int caseIndex, String query, Function0 onClick) {
        this.caseIndex = caseIndex;
        this.query = query;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (caseIndex) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                // Skips only when the low two bits of changedArg equal 2 and the composer allows
                // skipping; otherwise the button logic below runs.
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-347486389, intValue, -1, "com.milerix.android.ui.screens.store.SearchBar.<anonymous>.<anonymous> (StoreScreen.kt:317)");
                    }
                    // Blank means empty or whitespace only, so a query of "  " hides this button,
                    // while the default branch still shows its icon for the same query.
                    if (!StringsKt.isBlank(query)) {
                        ComposableSingletons.INSTANCE.getClass();
                        ComposableLambda searchButtonContent = ComposableSingletons.searchButtonContent;
                        // The shared searchButtonContent lambda is cast to the three-argument
                        // function type TextButton takes for its content.
                        ButtonKt.TextButton(onClick, null, false, null, null, null, null, null, null, (kotlin.jvm.functions.Function3) searchButtonContent, composer, 805306368, 510);
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(865740959, intValue, -1, "com.milerix.android.ui.screens.regions.SearchBar.<anonymous> (RegionPackagesScreen.kt:198)");
                    }
                    // Any non-empty query, whitespace included, shows the icon button; an empty
                    // query shows nothing.
                    if (query.length() > 0) {
                        RegionPackagesLambdas.INSTANCE.getClass();
                        ComposableLambda searchIconContent = RegionPackagesLambdas.searchIconContent;
                        IconButtonKt.IconButton(onClick, null, false, null, null, (kotlin.jvm.functions.Function2) searchIconContent, composer, 196608, 30);
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
