/*
 * Re-invokes one of two search bar composables with the same four stored arguments: text, value
 * change callback, action callback and modifier. A caseId of 0 picks the store search bar, and any
 * other value picks the region packages search bar. Both receive a mask from updateChangedFlags on
 * changed | 1, and the call returns Unit.
 */
package app.store;

import app.ui.regions.RegionPackagesScreenKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/* Restart lambda for the search bar composables; caseId selects the composable. */
public final class ComposableActionLambda implements Function2 {

    public final int caseId;

    public final String text;

    public final Function1 onValueChange;

    public final Function0 action;

    public final Modifier modifier;

    public final int changed;

    public ComposableActionLambda(String text, Function1 onValueChange, Function0 action, Modifier modifier, int changed, int caseId) {
        this.caseId = caseId;
        this.text = text;
        this.onValueChange = onValueChange;
        this.action = action;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object composable;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (this.caseId) {
            case 0:
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                StoreComponentsKt.searchBar(this.text, this.onValueChange, this.action, this.modifier, composer, updateChangedFlags);
                composable = Unit.INSTANCE;
                break;
            default:
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                RegionPackagesScreenKt.SearchBar(this.text, this.onValueChange, this.action, this.modifier, composer, updateChangedFlags2);
                composable = Unit.INSTANCE;
                break;
        }
        return composable;
    }
}
