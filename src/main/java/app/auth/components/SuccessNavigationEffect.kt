/*
 * Runs as a two-argument coroutine body that checks the current uiState once and calls onSuccess
 * only when isSuccess is true. It does not keep observing, so a later change takes effect only if
 * the body runs again. invoke builds a copy bound to the given continuation and runs it at once.
 * The result of onSuccess is discarded, and the body returns Unit.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.auth.components

import androidx.compose.runtime.State
import app.auth.register.LoginUiState
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * 成功状态监听副作用：登录成功时调用回调。
 */
class SuccessNavigationEffect(
    val onSuccess: () -> Any?,
    val uiState: State<LoginUiState>,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), (Any?, Any?) -> Any? {

    override fun create(obj: Any?, continuation: Continuation<*>): Continuation<Unit> {
        return SuccessNavigationEffect(onSuccess, uiState, continuation as Continuation<Any?>) as Continuation<Unit>
    }

    override fun invoke(obj: Any?, obj2: Any?): Any? {
        return (create(obj as CoroutineScope, obj2 as Continuation<*>) as SuccessNavigationEffect).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(obj: Result<Any?>): Any? {
        // Rethrows a failed resume result before uiState is read.
        obj.getOrThrow()
        // A false isSuccess does nothing at all. No callback fires and no state is changed.
        if ((uiState.value as LoginUiState).isSuccess) {
            onSuccess.invoke()
        }
        return Unit
    }
}
