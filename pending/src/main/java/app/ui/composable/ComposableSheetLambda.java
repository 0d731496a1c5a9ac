/*
 * Defers a call to one of eleven library composables, or to a local step progress indicator, and
 * replays it when invoked. Every target takes one payload object and a Modifier. Constructors
 * store the payload, the Modifier, two ints and a kind code. invoke unboxes its second argument,
 * switches on kind, casts payload to that branch's type and forwards it with the Modifier, both
 * ints, the Composer and the unboxed int. Because modifier is typed Modifier here, payload is the
 * only field that needs a cast.
 */
package app.ui.composable;



import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.auth.components.StepProgressIndicatorKt;

import com.stripe.android.customersheet.CustomerSheetViewState;
import com.stripe.android.customersheet.ui.CustomerSheetScreenKt;
import com.stripe.android.link.ui.menu.LinkMenuItem;
import com.stripe.android.link.ui.menu.LinkMenuKt;
import com.stripe.android.link.ui.verification.VerificationDialogKt;
import com.stripe.android.link.ui.verification.VerificationViewModel;
import com.stripe.android.paymentsheet.addresselement.AddressUtilsKt;
import com.stripe.android.paymentsheet.paymentdatacollection.polling.PollingScreenKt;
import com.stripe.android.paymentsheet.paymentdatacollection.polling.PollingViewModel;
import com.stripe.android.paymentsheet.ui.AddPaymentMethodInteractor;
import com.stripe.android.paymentsheet.ui.AddPaymentMethodKt;
import com.stripe.android.paymentsheet.ui.GooglePayButtonKt;
import com.stripe.android.paymentsheet.ui.PrimaryButton;
import com.stripe.android.paymentsheet.verticalmode.PaymentMethodVerticalLayoutInteractor;
import com.stripe.android.paymentsheet.verticalmode.PaymentMethodVerticalLayoutUIKt;
import com.stripe.android.ui.core.elements.AuBecsDebitMandateElementUIKt;
import com.stripe.android.ui.core.elements.AuBecsDebitMandateTextElement;
import com.stripe.android.ui.core.elements.MandateTextElement;
import com.stripe.android.ui.core.elements.MandateTextUIKt;

import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ComposableSheetLambda implements Function2<Object, Object, Object> {
    // Selects which composable is re-invoked by invoke().
    public final int kind;
    /**
     * Every branch passes this through without a cast. Its position varies: it comes first for
     * kinds 2, 3 and 7 and second elsewhere.
     */
    public final Modifier modifier;
    public final int firstInt;
    /**
     * The only field whose runtime type depends on kind. A mismatched payload fails with
     * ClassCastException when invoke casts it.
     */
    public final Object payload;
    public final int secondInt;

    /**
     * Fixes kind to 11, which has no case label and so always reaches the default branch. There, i
     * becomes the indicator's first argument, and i2 is ORed with 1 before updateChangedFlags.
     */
    public ComposableSheetLambda(int i, Modifier modifier, List list, int i2) {
        this.kind = 11;
        this.firstInt = i;
        this.modifier = modifier;
        this.payload = list;
        this.secondInt = i2;
    }

    /**
     * This constructor and the next store the same fields and differ only in parameter order, with
     * kind passed last in both.
     */
    public ComposableSheetLambda(Modifier modifier, Object obj, int i, int i2, int i3) {
        this.kind = i3;
        this.modifier = modifier;
        this.payload = obj;
        this.firstInt = i;
        this.secondInt = i2;
    }

    public ComposableSheetLambda(Object obj, Modifier modifier, int i, int i2, int i3) {
        this.kind = i3;
        this.payload = obj;
        this.modifier = modifier;
        this.firstInt = i;
        this.secondInt = i2;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Throws NullPointerException if changed is null. Cases 0 to 10 forward the unboxed value
        // as the final argument.
        int intValue = (Integer) changed;
        switch (this.kind) {
            case 0:
                LinkMenuItem linkMenuItem = (LinkMenuItem) this.payload;
                return LinkMenuKt.c(linkMenuItem, this.modifier, this.firstInt, this.secondInt, (Composer) composer, intValue);
            case 1:
                CustomerSheetViewState.UpdatePaymentMethod updatePaymentMethod = (CustomerSheetViewState.UpdatePaymentMethod) this.payload;
                return CustomerSheetScreenKt.e(updatePaymentMethod, this.modifier, this.firstInt, this.secondInt, (Composer) composer, intValue);
            case 2:
                VerificationViewModel verificationViewModel = (VerificationViewModel) this.payload;
                // The Modifier comes before the payload in this call, as it also does for kinds 3
                // and 7.
                return VerificationDialogKt.a(this.modifier, verificationViewModel, this.firstInt, this.secondInt, (Composer) composer, intValue);
            case 3:
                Function3 composeFunction3 = (Function3) this.payload;
                return AddressUtilsKt.a(this.modifier, composeFunction3, this.firstInt, this.secondInt, (Composer) composer, intValue);
            case 4:
                Function0 composeNodeFactory = (Function0) this.payload;
                return PollingScreenKt.f(composeNodeFactory, this.modifier, this.firstInt, this.secondInt, (Composer) composer, intValue);
            case 5:
                PollingViewModel pollingViewModel = (PollingViewModel) this.payload;
                return PollingScreenKt.a(pollingViewModel, this.modifier, this.firstInt, this.secondInt, (Composer) composer, intValue);
            case 6:
                AddPaymentMethodInteractor addPaymentMethodInteractor = (AddPaymentMethodInteractor) this.payload;
                return AddPaymentMethodKt.c(addPaymentMethodInteractor, this.modifier, this.firstInt, this.secondInt, (Composer) composer, intValue);
            case 7:
                PrimaryButton.State state = (PrimaryButton.State) this.payload;
                // Same Modifier-first order as kinds 2 and 3.
                return GooglePayButtonKt.d(this.modifier, state, this.firstInt, this.secondInt, (Composer) composer, intValue);
            case 8:
                PaymentMethodVerticalLayoutInteractor paymentMethodVerticalLayoutInteractor = (PaymentMethodVerticalLayoutInteractor) this.payload;
                return PaymentMethodVerticalLayoutUIKt.d(paymentMethodVerticalLayoutInteractor, this.modifier, this.firstInt, this.secondInt, (Composer) composer, intValue);
            case 9:
                AuBecsDebitMandateTextElement auBecsDebitMandateTextElement = (AuBecsDebitMandateTextElement) this.payload;
                return AuBecsDebitMandateElementUIKt.a(auBecsDebitMandateTextElement, this.modifier, this.firstInt, this.secondInt, (Composer) composer, intValue);
            case 10:
                MandateTextElement mandateTextElement = (MandateTextElement) this.payload;
                return MandateTextUIKt.a(mandateTextElement, this.modifier, this.firstInt, this.secondInt, (Composer) composer, intValue);
            // Any kind outside 0 to 10 lands here, including the 11 set by the list constructor.
            default:
                List list = (List) this.payload;
                // The ints swap roles compared with the other branches. firstInt is the leading
                // argument, and secondInt | 1 passes through updateChangedFlags as the last
                // argument, so 4 becomes 5 and 5 stays 5. Like the default branch of
                // ComposableLambda2, it returns Unit.INSTANCE instead of the callee's result.
                StepProgressIndicatorKt.StepProgressIndicator(this.firstInt, this.modifier, list, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.secondInt | 1));
                return Unit.INSTANCE;
        }
    }
}
