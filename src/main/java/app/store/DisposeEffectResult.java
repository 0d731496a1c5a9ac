package app.store;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.State;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;

import java.util.Iterator;
import java.util.List;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.compose.ComposeNavigator;

/**
 * kind selects the undo step. 0 removes target, the store's lifecycle observer, from the owner
 * lifecycle. 1 removes an observer from a back stack entry's lifecycle. Any other value marks the
 * transition of every entry in a list complete on the navigator.
 */
public final class DisposeEffectResult implements DisposableEffectResult {
    public final int kind;
    public final Object owner;
    public final Object target;

    public DisposeEffectResult(int kind, Object owner, Object target) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final void dispose() {
        switch (kind) {
            case 0:
                ((Lifecycle) owner).removeObserver((LifecycleObserver) target);
                return;
            case 1:
                ((NavBackStackEntry) owner).getLifecycle().removeObserver((LifecycleObserver) target);
                return;
            default:
                // The list is read from the state at dispose time, so holders added after the
                // effect started are released too. An empty list releases nothing.
                Iterator it = ((List) ((State) owner).getValue()).iterator();
                while (it.hasNext()) {
                    ((ComposeNavigator) target).onTransitionComplete((NavBackStackEntry) it.next());
                }
                return;
        }
    }
}
