/*
 * Wraps a deferred call to one of ten library composables, or to a local empty-state card, as a
 * two-argument function that can be called again with a fresh Composer. A constructor stores the
 * call's arguments in the fields and picks a kind code. invoke unboxes its second argument to an
 * int and switches on kind. It then casts the stored objects back to the types that branch needs
 * and forwards them with the two stored ints, the Composer and that int. All fields are final and
 * set once, so each call of one instance replays the same arguments.
 */
package app.ui.composable;

import kotlin.Unit;
import base.ComposeSlot;


import app.ui.components.StateComponents;


import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.vector.ImageVector;

import com.stripe.android.link.ui.ErrorTextKt;
import com.stripe.android.link.ui.ErrorTextStyle;
import com.stripe.android.link.ui.menu.LinkMenuKt;
import com.stripe.android.link.ui.wallet.PaymentDetailsKt;
import com.stripe.android.model.ConsumerPaymentDetails;
import com.stripe.android.paymentelement.embedded.form.FormActivityStateHelper;
import com.stripe.android.paymentelement.embedded.form.FormActivityUIKt;
import com.stripe.android.paymentsheet.paymentdatacollection.bacs.BacsMandateConfirmationFormKt;
import com.stripe.android.paymentsheet.paymentdatacollection.bacs.BacsMandateConfirmationViewState;
import com.stripe.android.paymentsheet.paymentdatacollection.polling.PollingScreenKt;
import com.stripe.android.paymentsheet.paymentdatacollection.polling.PollingUiState;
import com.stripe.android.paymentsheet.ui.PaymentMethodIconKt;
import com.stripe.android.paymentsheet.ui.SavedPaymentMethodTabKt;
import com.stripe.android.uicore.elements.CenteredTextLayoutKt;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Field names describe the usual slot only, because the constructor decides which field gets each
 * argument. For example, kind 4 reads a FormActivityStateHelper.State from modifier, and kind 7
 * reads an Alignment from secondary.
 */
public final class ComposableLambda2 implements Function2<Object, Object, Object> {
    // Selects which composable is re-invoked by invoke().
    public final int kind;
    public final Object primary;
    /**
     * Forwarded unchanged as the fifth argument in cases 0 to 9, and as the last argument of
     * EmptyStateCard in the default branch.
     */
    public final int secondInt;
    public final Object secondary;
    /**
     * In most branches this is the fourth argument. Case 7 passes it first, and the default branch
     * ORs it with 1.
     */
    public final int firstInt;
    /**
     * Typed Object because some kinds store a non-Modifier value here, so every branch casts it
     * for itself.
     */
    public final Object modifier;

    /**
     * This is the only constructor that fixes kind to 7. Its parameters follow the icon call's
     * order: i becomes that call's first argument and i2 its fifth.
     */
    public ComposableLambda2(int i, ColorFilter colorFilter, Alignment alignment, Modifier modifier, int i2) {
        this.kind = 7;
        this.firstInt = i;
        this.primary = colorFilter;
        this.secondary = alignment;
        this.modifier = modifier;
        this.secondInt = i2;
    }

    /**
     * kind is passed last. The first object goes to primary and the object after the Modifier goes
     * to secondary.
     */
    public ComposableLambda2(Object obj, Modifier modifier, Object obj2, int i, int i2, int i3) {
        this.kind = i3;
        this.primary = obj;
        this.modifier = modifier;
        this.secondary = obj2;
        this.firstInt = i;
        this.secondInt = i2;
    }

    /**
     * Stores the same fields as the previous constructor, but takes both objects before the
     * Modifier.
     */
    public ComposableLambda2(Object obj, Object obj2, Modifier modifier, int i, int i2, int i3) {
        this.kind = i3;
        this.primary = obj;
        this.secondary = obj2;
        this.modifier = modifier;
        this.firstInt = i;
        this.secondInt = i2;
    }

    /**
     * Unlike the other constructors, the first object goes into modifier and the second into
     * primary, with the ComposeSlot in secondary. This suits a branch like kind 4, which reads a
     * state object from modifier.
     */
    public ComposableLambda2(Object obj, Object obj2, ComposeSlot composeSlot, int i, int i2, int i3) {
        this.kind = i3;
        this.modifier = obj;
        this.primary = obj2;
        this.secondary = composeSlot;
        this.firstInt = i;
        this.secondInt = i2;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Unboxing throws NullPointerException if changed is null and ClassCastException if it is
        // not an Integer. Cases 0 to 9 forward the resulting int as the last argument.
        int intValue = (Integer) changed;
        // Each branch casts to exact types, so a kind built with the wrong argument types fails
        // here with ClassCastException rather than at construction.
        switch (this.kind) {
            case 0:
                Modifier modifier = (Modifier) this.modifier;
                List list = (List) this.primary;
                Function1 function1 = (Function1) this.secondary;
                return LinkMenuKt.a(modifier, list, function1, this.firstInt, this.secondInt, (Composer) composer, intValue);
            case 1:
                String str = (String) this.primary;
                Modifier modifier2 = (Modifier) this.modifier;
                ErrorTextStyle errorTextStyle = (ErrorTextStyle) this.secondary;
                return ErrorTextKt.a(str, modifier2, errorTextStyle, this.firstInt, this.secondInt, (Composer) composer, intValue);
            case 2:
                RowScope rowScope = (RowScope) this.primary;
                Modifier modifier3 = (Modifier) this.modifier;
                ConsumerPaymentDetails.PaymentDetails paymentDetails = (ConsumerPaymentDetails.PaymentDetails) this.secondary;
                return PaymentDetailsKt.d(rowScope, modifier3, paymentDetails, this.firstInt, this.secondInt, (Composer) composer, intValue);
            case 3:
                RowScope rowScope2 = (RowScope) this.primary;
                Modifier modifier4 = (Modifier) this.modifier;
                ConsumerPaymentDetails.BankAccount bankAccount = (ConsumerPaymentDetails.BankAccount) this.secondary;
                return PaymentDetailsKt.c(rowScope2, modifier4, bankAccount, this.firstInt, this.secondInt, (Composer) composer, intValue);
            case 4:
                // In this branch the modifier field holds a state object, not a Modifier.
                FormActivityStateHelper.State state = (FormActivityStateHelper.State) this.modifier;
                Function0 composeNodeFactory = (Function0) this.primary;
                Function0 composeNodeFactory2 = (Function0) this.secondary;
                return FormActivityUIKt.b(state, composeNodeFactory, composeNodeFactory2, this.firstInt, this.secondInt, (Composer) composer, intValue);
            case 5:
                BacsMandateConfirmationViewState bacsMandateConfirmationViewState = (BacsMandateConfirmationViewState) this.primary;
                Function1 function12 = (Function1) this.secondary;
                Modifier modifier5 = (Modifier) this.modifier;
                return BacsMandateConfirmationFormKt.c(bacsMandateConfirmationViewState, function12, modifier5, this.firstInt, this.secondInt, (Composer) composer, intValue);
            case 6:
                PollingUiState pollingUiState = (PollingUiState) this.primary;
                Function0 composeNodeFactory3 = (Function0) this.secondary;
                Modifier modifier6 = (Modifier) this.modifier;
                return PollingScreenKt.g(pollingUiState, composeNodeFactory3, modifier6, this.firstInt, this.secondInt, (Composer) composer, intValue);
            case 7:
                ColorFilter colorFilter = (ColorFilter) this.primary;
                // firstInt leads the argument list here, matching the order of the kind-7
                // constructor.
                return PaymentMethodIconKt.a(this.firstInt, colorFilter, (Alignment) this.secondary, (Modifier) this.modifier, this.secondInt, (Composer) composer, intValue);
            case 8:
                String str2 = (String) this.primary;
                Function0 composeNodeFactory4 = (Function0) this.secondary;
                return SavedPaymentMethodTabKt.a(str2, composeNodeFactory4, (Modifier) this.modifier, this.firstInt, this.secondInt, (Composer) composer, intValue);
            case 9:
                Function2 composeFunction2 = (Function2) this.primary;
                Function2 composeFunction22 = (Function2) this.secondary;
                Modifier modifier7 = (Modifier) this.modifier;
                return CenteredTextLayoutKt.a(composeFunction2, composeFunction22, modifier7, this.firstInt, this.secondInt, (Composer) composer, intValue);
            // Every kind outside 0 to 9 reaches this branch, negative values included.
            default:
                String str3 = (String) this.primary;
                ImageVector imageVector = (ImageVector) this.secondary;
                Modifier modifier8 = (Modifier) this.modifier;
                // firstInt | 1 sets bit 0 before updateChangedFlags, so 6 becomes 7 and 7 stays 7.
                // Unlike the other branches, this one discards the callee's result and returns
                // Unit.INSTANCE.
                StateComponents.EmptyStateCard(str3, imageVector, modifier8, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.firstInt | 1), this.secondInt);
                return Unit.INSTANCE;
        }
    }
}
