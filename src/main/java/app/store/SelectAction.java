/*
 * Click action that passes the selected item to onSelect: the whole country for caseIndex 0, only
 * the eSIM id for any other index.
 */
package app.store;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import android.os.Parcelable;

import com.milerix.android.data.model.CountryInfo;
import com.milerix.android.data.model.Esim;


import kotlin.jvm.functions.Function1;

public final class SelectAction implements Function0<Object> {
    public final Function1 onSelect;
    public final Parcelable item;
    public final int caseIndex;

    public SelectAction(Function1 onSelect, Parcelable item, int caseIndex) {
        this.caseIndex = caseIndex;
        this.onSelect = onSelect;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        // item must be a CountryInfo for index 0 and an Esim otherwise; a mismatch throws
        // ClassCastException when the action runs, not when it is built.
        switch (caseIndex) {
            case 0: {
                CountryInfo country = (CountryInfo) item;
                onSelect.invoke(country);
                return Unit.INSTANCE;
            }
            default: {
                String id = ((Esim) item).getId();
                onSelect.invoke(id);
                return Unit.INSTANCE;
            }
        }
    }
}
