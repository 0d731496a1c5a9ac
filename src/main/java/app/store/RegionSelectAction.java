/*
 * Click action whose three captured objects mean different things per caseIndex: index 0 sends a
 * region's code and a string to a two-argument callback, while any other index stores a tutorial
 * in one state holder and sets another to true.
 */
package app.store;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import ui.screens.user.VideoTutorial;

import androidx.compose.runtime.MutableState;

import com.milerix.android.data.model.RegionInfo;

import kotlin.jvm.functions.Function2;

public final class RegionSelectAction implements Function0<Object> {
    public final Object callback;
    public final Object target;
    public final Object flag;
    public final int caseIndex;

    public RegionSelectAction(Object callback, Object target, Object flag, int caseIndex) {
        this.caseIndex = caseIndex;
        this.callback = callback;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0: {
                ((Function2) callback).invoke(((RegionInfo) target).getRegionCode(), (String) flag);
                return Unit.INSTANCE;
            }
            // The tutorial is written before the flag, so anything reacting to the flag turning
            // true finds the chosen tutorial already stored.
            default:
                ((MutableState) target).setValue((VideoTutorial) callback);
                ((MutableState) flag).setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
