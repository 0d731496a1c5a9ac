/*
 * Runs as a two-argument coroutine body that finishes in one step without suspending. invoke
 * creates a copy bound to the passed continuation and runs invokeSuspend on it immediately. The
 * ordering inside that step matters: state changes and view model updates all happen before the
 * submission call.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.auth.components

import androidx.compose.runtime.MutableState
import app.auth.register.LoginStepData
import com.milerix.android.ui.screens.auth.AuthViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * 触发登录提交副作用：置为加载中，写入邮箱、密码与验证码后调用 submitLogin。
 */
class SubmitLoginEffect(
    val viewModel: AuthViewModel,
    val form: LoginStepData,
    val loading: MutableState<Boolean>,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), (Any?, Any?) -> Any? {

    override fun create(obj: Any?, continuation: Continuation<*>): Continuation<Unit> {
        return SubmitLoginEffect(viewModel, form, loading, continuation as Continuation<Any?>) as Continuation<Unit>
    }

    override fun invoke(obj: Any?, obj2: Any?): Any? {
        return (create(obj as CoroutineScope, obj2 as Continuation<*>) as SubmitLoginEffect).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(obj: Result<Any?>): Any? {
        // Rethrows a failed resume result before loading or the view model is touched.
        obj.getOrThrow()
        // Raised before any view model call. ErrorMessageEffect, in this document, is what sets it
        // back to false.
        loading.value = true
        viewModel.updateEmail(form.email)
        viewModel.updatePassword(form.password)
        // All three fields are written before submitLogin, so the form's values are in place when
        // the submission is started.
        viewModel.updateCode(form.verificationCode)
        viewModel.submitLogin()
        return Unit
    }
}
