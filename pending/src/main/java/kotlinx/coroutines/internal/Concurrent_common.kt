package kotlinx.coroutines.internal

import java.util.concurrent.atomic.AtomicReference

public inline var <T : Any> AtomicReference<T>.value: T
    public get() = get()
    public set(value) = set(value)

public inline fun <T : Any> AtomicReference<T>.loop(action: (Any?, Any?) -> Any?) {
    while (true) {
        // No exit condition: action is inlined, so the loop ends when it returns from its caller
        // or throws.
        action.invoke(this, this.value)
    }
}
