package app.store;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.State;
import androidx.lifecycle.y_2;

import java.util.Iterator;
import java.util.List;

import state.LifecycleHolder;
import registry.RegistrationListener;
import registry.RegistryHolder;

/**
 * kind selects the undo step. 0 passes target, a StoreLifecycleObserver, to the owner's c method.
 * 1 unregisters a listener from the holder's registry. Any other value releases every holder in a
 * list.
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
                ((y_2) owner).c((StoreLifecycleObserver) target);
                return;
            case 1:
                ((LifecycleHolder) owner).listenerRegistry.unregister((RegistrationListener) target);
                return;
            default:
                // The list is read from the state at dispose time, so holders added after the
                // effect started are released too. An empty list releases nothing.
                Iterator it = ((List) ((State) owner).getValue()).iterator();
                while (it.hasNext()) {
                    ((RegistryHolder) target).getState().release((LifecycleHolder) it.next());
                }
                return;
        }
    }
}
