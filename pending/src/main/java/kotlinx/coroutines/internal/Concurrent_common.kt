package kotlinx.coroutines.internal

import java.util.concurrent.atomic.AtomicReference

public inline var <T : Any> AtomicReference<T>.value: T
    public get() = get()
    public set(value) = set(value)

public inline fun <T : Any> AtomicReference<T>.loop(action: (Any?, Any?) -> Any?) {
    while (true) {
        // No exit condition: the loop ends only if action throws.
        action.invoke(this, this.value)
    }
}
