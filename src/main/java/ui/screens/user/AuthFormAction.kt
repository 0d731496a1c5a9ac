/*
 * Turns several auth and contact forms into one zero-argument action whose behaviour depends on an
 * integer variant chosen at construction. Each constructor packs its arguments into seven untyped
 * slots in a fixed order, and invoke() casts them back according to that variant. Variants 0, 2, 3
 * and 4 validate user input, write messages into Compose MutableState holders and, only when the
 * input passes, set a loading or submitting flag and launch a coroutine that does the request.
 * Variant 1 instead returns a StateFlow combined from six flows. The slot order in each
 * constructor must match the casts in invoke(), or invoke() throws ClassCastException.
 */
package ui.screens.user

import android.content.Context
import android.util.Patterns
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.auth.components.ResetPasswordDelayAction
import app.auth.components.ResultMessageHandler
import app.auth.register.EmailExistenceLambda
import app.auth.register.VerifyEmailCodeJob
import com.milerix.android.R
import com.milerix.android.ui.screens.auth.StepAuthViewModel
import com.milerix.android.ui.viewmodels.ContactViewModel
import com.stripe.android.uicore.utils.combineAsStateFlow
import java.util.regex.Pattern
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import ui.account.SubmitContactFormLambda

class AuthFormAction : () -> Any? {
    /**
     * What each of these seven slots holds depends on variant; for example, owner is a
     * ContactViewModel in variant 0 but a Context in variants 3 and 4.
     */
    val owner: Any?
    val text: Any?
    val stateOne: Any?
    val stateTwo: Any?
    val stateThree: Any?
    val stateFour: Any?
    val stateFive: Any?

    // Selects which action invoke() performs.
    val variant: Int

    /**
     * Builds variant 4, email code verification: context goes to owner, code to text, errorMessage
     * to stateOne, loading to stateTwo, viewModel to stateThree, email to stateFour and callback
     * to stateFive.
     */
    constructor(
        code: String,
        context: Context,
        errorMessage: MutableState<String?>,
        viewModel: StepAuthViewModel,
        email: String,
        loading: MutableState<Boolean>,
        callback: () -> Any?,
    ) : this(
        context,
        code,
        errorMessage,
        loading,
        viewModel,
        email,
        callback,
        4,
    )

    /**
     * Builds variant 3, email check: the slots are filled in the same order as variant 4, except
     * that allowedDomains sits in stateThree and viewModel in stateFour.
     */
    constructor(
        email: String,
        context: Context,
        allowedDomains: List<String>,
        viewModel: StepAuthViewModel,
        errorMessage: MutableState<String?>,
        loading: MutableState<Boolean>,
        callback: () -> Any?,
    ) : this(
        context,
        email,
        errorMessage,
        loading,
        allowedDomains,
        viewModel,
        callback,
        3,
    )

    /**
     * Builds variant 2, password reset: callback goes to owner, finishCallback to text, and the
     * code, error, password, confirmation and loading states fill stateOne to stateFive.
     */
    constructor(
        code: MutableState<String>,
        errorMessage: MutableState<String?>,
        password: MutableState<String>,
        confirmPassword: MutableState<String>,
        loading: MutableState<Boolean>,
        callback: () -> Any?,
        finishCallback: () -> Any?,
    ) : this(
        callback,
        finishCallback,
        code,
        errorMessage,
        password,
        confirmPassword,
        loading,
        2,
    )

    /**
     * Only this constructor can build variants 0 and 1. Nothing checks that the slot types suit
     * the variant, so a wrong combination fails only when invoke() casts.
     */
    constructor(
        owner: Any?,
        text: Any?,
        stateOne: Any?,
        stateTwo: Any?,
        stateThree: Any?,
        stateFour: Any?,
        stateFive: Any?,
        variant: Int,
    ) {
        this.owner = owner
        this.text = text
        this.stateOne = stateOne
        this.stateTwo = stateTwo
        this.stateThree = stateThree
        this.stateFour = stateFour
        this.stateFive = stateFive
        this.variant = variant
    }

    /**
     * Returns Unit for the form variants and the combined StateFlow for variant 1. Any variant
     * other than 0 to 3 takes the last branch.
     */
    override fun invoke(): Any {
        return when (variant) {
            0 -> {
                val viewModel = owner as ContactViewModel
                val errorMessage = viewModel.errorMessage
                val successMessage = viewModel.successMessage
                val generalErrorMessage = viewModel.generalErrorMessage
                val contactSuccess = viewModel.contactSuccess
                val typeLabel = text as String
                val nameState = stateOne as MutableState<String>
                val emailState = stateTwo as MutableState<String>
                val remarkState = stateThree as MutableState<String>
                val orderNumState = stateFour as MutableState<String>
                val descState = stateFive as MutableState<String>
                val nameValue = nameState.value
                val emailValue = emailState.value
                val remarkValue = remarkState.value
                // An order number is placed ahead of the description only when it is not blank;
                // label "Order", number "123" and description "Late" give "Order: 123\n\nLate".
                val contentValue =
                    if (orderNumState.value.isBlank()) descState.value
                    else "$typeLabel: ${orderNumState.value}\n\n${descState.value}"

                // All four message states are cleared first, so messages from an earlier attempt
                // do not stay once a field becomes valid.
                errorMessage.value = null
                successMessage.value = null
                generalErrorMessage.value = null
                contactSuccess.value = null

                // The flag collects failures instead of returning early, so every field is checked
                // and can show its message at once. Within each when block, only the first failing
                // rule for that field sets a message.
                var valid = true

                when {
                    nameValue.isBlank() -> {
                        errorMessage.value = "请输入姓名"
                        valid = false
                    }
                    nameValue.length > 100 -> {
                        errorMessage.value = "姓名不能超过100个字符"
                        valid = false
                    }
                }
                when {
                    emailValue.isBlank() -> {
                        successMessage.value = "请输入邮箱"
                        valid = false
                    }
                    !Pattern.compile("[a-zA-Z0-9._-]+@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)+").matcher(emailValue).matches() -> {
                        successMessage.value = "请输入有效的邮箱地址"
                        valid = false
                    }
                    emailValue.length > 255 -> {
                        successMessage.value = "邮箱不能超过255个字符"
                        valid = false
                    }
                }
                when {
                    remarkValue.isBlank() -> {
                        generalErrorMessage.value = "请输入主题"
                        valid = false
                    }
                    remarkValue.length > 255 -> {
                        generalErrorMessage.value = "主题不能超过255个字符"
                        valid = false
                    }
                }
                // If an order number is present, the composed content always holds the label text,
                // so this check can fail only when the order number is blank.
                if (contentValue.isBlank()) {
                    contactSuccess.value = "请输入消息内容"
                    valid = false
                }
                if (!valid) return Unit

                val uiState = viewModel.mutableUiState
                // The submitting flag is set and the old error cleared before the launch, so the
                // UI state changes before the submission coroutine starts.
                uiState.value = uiState.value.copy(isSubmitting = true, error = null)
                viewModel.viewModelScope.launch {
                    SubmitContactFormLambda(nameValue, emailValue, remarkValue, contentValue, viewModel).submit()
                }
                Unit
            }

            // The six flows are combined through the six-argument function stored in owner. The
            // result is returned to the caller, and nothing else in this branch is done.
            1 -> combineAsStateFlow(
                text as StateFlow<Any?>,
                stateOne as StateFlow<Any?>,
                stateTwo as StateFlow<Any?>,
                stateThree as StateFlow<Any?>,
                stateFour as StateFlow<Any?>,
                stateFive as StateFlow<Any?>,
                owner as (Any?, Any?, Any?, Any?, Any?, Any?) -> Any?,
            )

            2 -> {
                val codeState = stateOne as MutableState<String>
                val errorMsg = stateTwo as MutableState<String?>
                val passwordState = stateThree as MutableState<String>
                val confirmPasswordState = stateFour as MutableState<String>
                val loading = stateFive as MutableState<Boolean>
                val callback = owner as () -> Unit
                val finishCallback = text as () -> Unit

                // Only the first failing rule is reported, so a blank code hides any password
                // problems until it is filled in.
                when {
                    codeState.value.isBlank() -> {
                        errorMsg.value = "请输入验证码"
                    }
                    passwordState.value.isBlank() -> {
                        errorMsg.value = "请输入新密码"
                    }
                    // The length is counted in characters, so "12345" fails and "123456" passes
                    // this rule.
                    passwordState.value.length < 6 -> {
                        errorMsg.value = "密码长度不能少于6位"
                    }
                    passwordState.value != confirmPasswordState.value -> {
                        errorMsg.value = "两次输入的密码不一致"
                    }
                    else -> {
                        loading.value = true
                        // This scope is created here and is not tied to any view model, so the
                        // launched work is not cancelled by a view model being cleared.
                        CoroutineScope(Dispatchers.Main).launch {
                            ResetPasswordDelayAction(callback, finishCallback, loading)
                        }
                    }
                }
                Unit
            }

            3 -> {
                val emailInput = text as String
                val context = owner as Context
                val allowedDomains = stateThree as List<String>
                val viewModel = stateFour as StepAuthViewModel
                val errorMessage = stateOne as MutableState<String?>
                val loading = stateTwo as MutableState<Boolean>
                val callback = stateFive as () -> Unit
                when {
                    emailInput.isBlank() -> {
                        errorMessage.value = context.getString(R.string.error_email_empty)
                    }
                    !Patterns.EMAIL_ADDRESS.matcher(emailInput).matches() -> {
                        errorMessage.value = context.getString(R.string.error_email_format)
                    }
                    else -> {
                        // The address must end with one of the allowed domains.
                        var emailValid = false
                        for (domain in allowedDomains) {
                            if (emailInput.endsWith("@$domain", false)) {
                                emailValid = true
                                break
                            }
                        }
                        if (emailValid) {
                            errorMessage.value = null
                            // Loading is set before the existence check is launched. The handler
                            // gets both loading and errorMessage, together with the callback and
                            // the constant 0.
                            loading.value = true
                            val resultHandler =
                                ResultMessageHandler(
                                    0,
                                    callback,
                                    loading,
                                    errorMessage,
                                )
                            viewModel.viewModelScope.launch {
                                EmailExistenceLambda(viewModel, emailInput, resultHandler).invoke()
                            }
                        } else {
                            // Addresses that are well formed but outside the allowed domains get
                            // this message, and loading is not touched.
                            errorMessage.value = context.getString(R.string.send_failed)
                        }
                    }
                }
                Unit
            }

            else -> {
                val codeInput = text as String
                val context = owner as Context
                val message = stateOne as MutableState<String?>
                val viewModel = stateThree as StepAuthViewModel
                val email = stateFour as String
                val isAuthLoading = stateTwo as MutableState<Boolean>
                val callback = stateFive as () -> Unit
                when {
                    codeInput.isBlank() -> {
                        message.value = context.getString(R.string.email_code_empty)
                    }
                    else -> {
                        // The code must be exactly six characters. A wrong length returns at once,
                        // before the character check runs.
                        if (codeInput.length != 6) {
                            message.value = context.getString(R.string.email_code_length)
                            return Unit
                        }

                        // Character.isDigit accepts any Unicode decimal digit, not only ASCII 0 to
                        // 9.
                        for (index in 0 until codeInput.length) {
                            if (!Character.isDigit(codeInput[index])) {
                                message.value = context.getString(R.string.email_code_format)
                                return Unit
                            }
                        }

                        // The message is cleared only after every check has passed, just before
                        // loading is set and verification starts.
                        message.value = null
                        if (codeInput.length == 6) {
                            isAuthLoading.value = true
                            val resultHandler =
                                ResultMessageHandler(
                                    1,
                                    callback,
                                    isAuthLoading,
                                    message,
                                )
                            // The handler gets the same message and loading states that this
                            // branch set, together with the callback and the constant 1.
                            viewModel.viewModelScope.launch {
                                VerifyEmailCodeJob(viewModel, email, codeInput, resultHandler).invoke()
                            }
                        }
                    }
                }
                Unit
            }
        }
    }
}
