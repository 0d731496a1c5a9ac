/*
 * Runs as a two-argument coroutine body, taking a scope and a continuation, that finishes in one
 * step without suspending. invoke builds a fresh instance through create, bound to the given
 * continuation, and runs invokeSuspend on it at once. Each run copies the error held by the
 * current uiState into the shared message state and turns the shared loading flag off.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.auth.components

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.auth.register.LoginUiState
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * 错误信息监听副作用：
 * 把 ViewModel 错误文案写入页面错误区，并收起 loading。
 */
class ErrorMessageEffect(
    val uiState: State<LoginUiState>,
    val message: MutableState<String?>,
    val loading: MutableState<Boolean>,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), (Any?, Any?) -> Any? {

    override fun create(obj: Any?, continuation: Continuation<*>): Continuation<Unit> {
        return ErrorMessageEffect(uiState, message, loading, continuation as Continuation<Any?>) as Continuation<Unit>
    }

    override fun invoke(obj: Any?, obj2: Any?): Any? {
        return (create(obj as CoroutineScope, obj2 as Continuation<*>) as ErrorMessageEffect).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(obj: Result<Any?>): Any? {
        // Rethrows a failed resume result before any state is written.
        obj.getOrThrow()
        // Reads uiState once when the body runs and does not keep observing it, so a later error
        // is copied only if the body runs again.
        message.value = (uiState.value as LoginUiState).error
        loading.value = false
        return Unit
    }
}
