/*
 * A zero-argument callback whose invoke() runs one of five actions, chosen by the type code fixed
 * at construction. The five Object fields hold that action's inputs, and each branch casts them
 * back to the types it expects, so a caller must put each value in the slot its branch reads.
 * Branch 0 marks a submission and starts a coroutine. Branches 1 and 2 pass the five values
 * straight to a library call. Branch 3 checks two password strings and writes two error states.
 * Any other code either starts an order coroutine or shows a payment sheet.
 */
package ui.screens.user;

import android.app.Activity;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.lifecycle.ViewModelKt;

import com.milerix.android.ui.screens.purchase.PurchaseViewModel;
import com.stripe.android.paymentelement.confirmation.ConfirmationDefinition;
import com.stripe.android.paymentelement.confirmation.ConfirmationHandler;
import com.stripe.android.paymentelement.confirmation.ConfirmationMediator;
import com.stripe.android.uicore.utils.StateFlowsKt;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.StateFlow;

import app.ui.purchase.PurchaseOrderCoroutine;
import app.singlepackage.detail.PackageDetailUiState;

/**
 * 无参回调，按 type 执行不同的动作。
 */
public final class ActionLambda2 implements Function0 {
    /**
     * Selects the branch in invoke(): 0 to 3 each have a case, and any other value falls through
     * to the purchase branch.
     */
    public final int type;
    public final Object first;
    public final Object fourth;
    public final Object fifth;
    public final Object second;
    public final Object third;

    /**
     * Builds the password-check action. type is forced to 3 and each argument lands in the slot
     * case 3 reads, so the password sits in fourth and the two error states in second and third.
     */
    public ActionLambda2(Function0 onSuccess, String password, String confirmPassword, MutableState passwordError,
            MutableState confirmPasswordError) {
        type = 3;
        this.first = onSuccess;
        this.fourth = password;
        this.fifth = confirmPassword;
        this.second = passwordError;
        this.third = confirmPasswordError;
    }

    /**
     * The positional order here is first, second, fifth, third, fourth, which differs from the
     * field names, and case 0 depends on it. A call (scope, submitting, activity, result, message,
     * 0) puts the activity in fifth and the message state in fourth.
     */
    public ActionLambda2(Object first, MutableState second, Object fifth, MutableState third, MutableState fourth,
            int type) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.fifth = fifth;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Stores the slots in declared order; a wrong type in any slot only shows up as a
     * ClassCastException when invoke() runs.
     */
    public ActionLambda2(Object first, Object second, Object third, Object fourth, Object fifth, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final Object invoke() {
        switch (type) {
            case 0:
                {
                    CoroutineScope scope = (CoroutineScope) this.first;
                    MutableState isSubmitting = (MutableState) this.second;
                    Activity activity = (Activity) this.fifth;
                    MutableState resultState = (MutableState) this.third;
                    MutableState messageState = (MutableState) this.fourth;
                    // The flag is set synchronously before launching, so the submitting state is
                    // already true on the next recomposition even if the coroutine has not
                    // started.
                    isSubmitting.setValue(Boolean.TRUE);
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            new PasswordSubmitCoroutine(activity, resultState, isSubmitting, messageState, null));
                    return Unit.INSTANCE;
                }
            case 1:
                // Forwards the five slots unchanged and returns the callee's result instead of
                // Unit, as does case 2.
                return ConfirmationMediator.a((ConfirmationMediator) this.first, (ConfirmationHandler.Option) this.second,
                        (ConfirmationDefinition.Parameters) this.third, (ConfirmationDefinition.Action) this.fourth,
                        this.fifth);
            case 2:
                return StateFlowsKt.d((Function4) this.first, (StateFlow) this.second, (StateFlow) this.third,
                        (StateFlow) this.fourth, (StateFlow) this.fifth);
            case 3:
                {
                    // 校验密码与确认密码，全部通过后回调
                    Function0 onSuccess = (Function0) this.first;
                    String password = (String) this.fourth;
                    String confirmPassword = (String) this.fifth;
                    MutableState passwordError = (MutableState) this.second;
                    MutableState confirmPasswordError = (MutableState) this.third;
                    // isBlank treats whitespace-only text as empty, so eight spaces get the
                    // enter-a-password message, not the length message.
                    boolean passwordBlank = StringsKt.isBlank(password);
                    // allValid stays 0 unless the confirmation matches, and then it takes
                    // passwordValid. Both checks always run, so both error states are refreshed on
                    // a single call.
                    int allValid = 0;
                    int passwordValid;
                    if (passwordBlank) {
                        passwordError.setValue("请输入密码");
                        passwordValid = 0;
                    } else if (password.length() >= 8) {
                        passwordError.setValue(null);
                        passwordValid = 1;
                    } else {
                        passwordError.setValue("密码至少需要8位字符");
                        passwordValid = 0;
                    }
                    if (StringsKt.isBlank(confirmPassword)) {
                        confirmPasswordError.setValue("请确认密码");
                    } else if (!Intrinsics.areEqual(confirmPassword, password)) {
                        confirmPasswordError.setValue("两次输入的密码不一致");
                    } else {
                        confirmPasswordError.setValue(null);
                        // Example: "abc" entered twice clears the confirmation error but copies
                        // passwordValid 0, so onSuccess is not called; "abcdefgh" twice gives 1
                        // and calls it. The length counts UTF-16 chars.
                        allValid = passwordValid;
                    }
                    if (allValid != 0) {
                        onSuccess.invoke();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    PurchaseViewModel viewModel = (PurchaseViewModel) this.first;
                    State isReady = (MutableState) this.second;
                    State uiState = (State) this.fifth;
                    State quantity = (MutableState) this.third;
                    MutableState showPaymentSheet = (MutableState) this.fourth;
                    // The value is unboxed, so a null ready state would throw here.
                    if ((Boolean) isReady.getValue()) {
                        com.milerix.android.data.model.Package packageItem =
                                ((PackageDetailUiState) uiState.getValue()).packageItem;
                        // Throws if the UI state has no package yet, before any coroutine is
                        // launched.
                        Intrinsics.checkNotNull(packageItem);
                        int intValue = ((Number) quantity.getValue()).intValue();
                        // Runs in the ViewModel's scope, so the order coroutine is tied to the
                        // ViewModel's lifetime rather than the composition's.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE,
                                CoroutineStart.DEFAULT, new PurchaseOrderCoroutine(viewModel, packageItem, intValue, null));
                    } else {
                        // When the state is not ready, only the sheet flag is raised and no order
                        // is started.
                        showPaymentSheet.setValue(Boolean.TRUE);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
