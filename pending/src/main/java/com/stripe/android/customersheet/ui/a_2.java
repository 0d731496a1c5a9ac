/*
 * Packs the arguments for one of nine composable calls into a Function2, so the call can run later
 * with a Composer and an Integer. The selector in e picks the target. The fields i and j hold two
 * object arguments, g holds a boolean, and h holds an int that is passed through unchanged. Three
 * constructors differ only in parameter order, and the four-argument one fixes the selector at 2.
 * Callers must store objects of the types the chosen case casts to, or invoke throws
 * ClassCastException.
 */
package com.stripe.android.customersheet.ui;


import kotlin.jvm.functions.Function2;
import android.content.Context;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import com.stripe.android.customersheet.CustomerSheetViewState;
import com.stripe.android.link.ui.LinkAppBarKt;
import com.stripe.android.link.ui.verification.VerificationScreenKt;
import com.stripe.android.link.ui.wallet.WalletScreenKt;
import com.stripe.android.model.ConsumerPaymentDetails;
import com.stripe.android.paymentsheet.ui.PrimaryButtonNewKt;
import com.stripe.android.paymentsheet.ui.PrimaryButtonProcessingState;
import com.stripe.android.paymentsheet.ui.UpdatePaymentMethodInteractor;
import com.stripe.android.paymentsheet.ui.UpdatePaymentMethodUIKt;
import com.stripe.android.uicore.elements.TextFieldIcon;
import com.stripe.android.uicore.elements.TextFieldUIKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class a_2 implements Function2<Object, Object, Object> {
    public final int e;
    public final int h;
    public final Object i;
    public final boolean g;
    public final Object j;

    public a_2(Object first, boolean flag, Object second, int changedBits, int selector) {
        this.e = selector;
        this.i = first;
        this.g = flag;
        this.j = second;
        this.h = changedBits;
    }

    /**
     * Fixes selector 2. Case 2 reads g first, then j as a Function1 and i as a Function0.
     */
    public a_2(boolean flag, Function1 second, Function0 first, int changedBits) {
        e = 2;
        this.g = flag;
        this.j = second;
        this.i = first;
        this.h = changedBits;
    }

    /**
     * Fills the same fields as the first constructor; only the argument order differs, so both
     * call shapes map onto i, j, g and h.
     */
    public a_2(Object first, Object second, boolean flag, int changedBits, int selector) {
        this.e = selector;
        this.i = first;
        this.j = second;
        this.g = flag;
        this.h = changedBits;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Every case passes the stored int h, then the Composer from obj and the unboxed Integer
        // from obj2; a null obj2 throws NullPointerException on intValue.
        switch (e) {
            case 0:
                return CustomerSheetScreenKt.j((CustomerSheetViewState.AddPaymentMethod) this.i, (Function1) this.j, this.g, this.h, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                // Case 1 needs a RowScope in i and a String in j.
                return LinkAppBarKt.b((RowScope) this.i, (String) this.j, this.g, this.h, (Composer) obj, ((Integer) obj2).intValue());
            case 2:
                return LinkAppBarKt.e(this.g, (Function1) this.j, (Function0) this.i, this.h, (Composer) obj, ((Integer) obj2).intValue());
            case 3:
                return VerificationScreenKt.d((String) this.i, this.g, (Function0) this.j, this.h, (Composer) obj, ((Integer) obj2).intValue());
            case 4:
                return WalletScreenKt.g((ConsumerPaymentDetails.PaymentDetails) this.i, this.g, (Function0) this.j, this.h, (Composer) obj, ((Integer) obj2).intValue());
            case 5:
                return PrimaryButtonNewKt.b((PrimaryButtonProcessingState) this.i, this.g, (Function3) this.j, this.h, (Composer) obj, ((Integer) obj2).intValue());
            case 6:
                return UpdatePaymentMethodUIKt.e((UpdatePaymentMethodInteractor) this.i, this.g, (Context) this.j, this.h, (Composer) obj, ((Integer) obj2).intValue());
            case 7:
                return TextFieldUIKt.n((TextFieldIcon.Dropdown) this.i, this.g, (Function1) this.j, this.h, (Composer) obj, ((Integer) obj2).intValue());
            // Any selector above 7 falls through to this call, which needs i to be a TextFieldIcon
            // and j a Function1.
            default:
                return TextFieldUIKt.q((TextFieldIcon) this.i, this.g, (Function1) this.j, this.h, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
