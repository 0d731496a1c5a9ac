/*
 * Wraps one Function1 and routes invoke to one of four helpers chosen by the selector e. Each
 * helper receives the wrapped function together with the argument cast to the type it takes.
 */
package com.stripe.android.customersheet.ui;

import com.stripe.android.lpmfoundations.luxe.SupportedPaymentMethod;
import com.stripe.android.paymentsheet.DisplayableSavedPaymentMethod;
import com.stripe.android.paymentsheet.forms.FormFieldValues;
import com.stripe.android.paymentsheet.model.PaymentSelection;

import kotlin.jvm.functions.Function1;

public final class c_2 implements Function1 {
    public final int e;
    public final Function1 g;

    public c_2(Function1 function1, int selector) {
        this.e = selector;
        this.g = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.e) {
            case 0:
                return CustomerSheetScreenKt$AddPaymentMethod$3.a(this.g, (SupportedPaymentMethod) obj);
            case 1:
                return CustomerSheetScreenKt$AddPaymentMethod$3.b(this.g, (FormFieldValues) obj);
            case 2:
                return CustomerSheetScreenKt.g(this.g, (DisplayableSavedPaymentMethod) obj);
            // Selectors other than 0, 1 and 2 come here, so the argument must be a
            // PaymentSelection or the cast throws.
            default:
                return CustomerSheetScreenKt.i(this.g, (PaymentSelection) obj);
        }
    }
}
