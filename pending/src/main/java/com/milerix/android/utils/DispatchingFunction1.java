/*
 * Turns one wrapped Function1 into one of three single-argument callbacks. The integer selector
 * fixed at construction picks the target, and invoke casts its argument to the type that target
 * takes.
 */
package com.milerix.android.utils;

import com.stripe.android.payments.paymentlauncher.InternalPaymentResult;
import com.stripe.android.payments.paymentlauncher.PaymentLauncherUtilsKt;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.internal.ExceptionsConstructorKt;

public final class DispatchingFunction1 implements Function1 {
    public final int selector;
    public final Function1 function;

    public DispatchingFunction1(Function1 function1, int selector) {
        this.selector = selector;
        this.function = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.selector) {
            case 0:
                return ApiResponseHandler.checkSimpleResult(obj, this.function);
            case 1:
                return PaymentLauncherUtilsKt.b(this.function, (InternalPaymentResult) obj);
            // Any selector other than 0 or 1 comes here, so the argument must be a Throwable or
            // the cast throws ClassCastException.
            default:
                return ExceptionsConstructorKt.b(this.function, (Throwable) obj);
        }
    }
}
