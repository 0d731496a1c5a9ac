/*
 * Restart body that recomposes the global packages list with the packages, flags, callback and
 * content captured from its previous call.
 */
package app.store;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function0;

public final class PackageListRecompose implements Function2<Object, Object, Object> {
    public final List packages;
    public final boolean flagOne;
    public final boolean flagTwo;
    public final boolean flagThree;
    public final Function1 onSelect;
    public final Function0 content;
    public final int changedBits;

    public PackageListRecompose(List packages, boolean flagOne, boolean flagTwo, boolean flagThree, Function1 onSelect, Function0 content, int changedBits) {
        this.packages = packages;
        this.flagOne = flagOne;
        this.flagTwo = flagTwo;
        this.flagThree = flagThree;
        this.onSelect = onSelect;
        this.content = content;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Only changedBits matters here, since changedArg is read and discarded. The lowest bit is
        // set before updateChangedFlags, so a stored 0 is passed as 1 and the list is recomposed
        // rather than skipped.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
        StoreComponentsKt.globalPackagesContent(packages, flagOne, flagTwo, flagThree, onSelect, content, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
