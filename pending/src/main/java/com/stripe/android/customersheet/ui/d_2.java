/*
 * Holds one Function1 and a selector fixed at construction, and calls nothing until invoke runs;
 * invoke then hands that same Function1 to whichever of the seven static targets the selector
 * names.
 */
package com.stripe.android.customersheet.ui;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * No-argument factory over one Function1. e selects among seven targets, and every value above 5
 * falls through to the default branch.
 */
public final class d_2 implements Function0<Object> {
    public final int e;
    public final Function1 g;

    /**
     * Neither argument is checked, so a null function1 reaches the chosen target unchanged.
     */
    public d_2(Function1 function1, int selector) {
        this.e = selector;
        this.g = function1;
    }

    @Override
    public final Object invoke() {
        switch (this.e) {
            case 0:
                return CustomerSheetScreenKt$CustomerSheetScreen$5.a(this.g);
            case 1:
                return CustomerSheetScreenKt$CustomerSheetScreen$5.b(this.g);
            case 2:
                return CustomerSheetScreenKt.m(this.g);
            case 3:
                return CustomerSheetScreenKt.h(this.g);
            case 4:
                return CustomerSheetScreenKt.d(this.g);
            case 5:
                return CustomerSheetScreenKt.k(this.g);
            // Negative selectors land here too, so -1 runs f just as 6 does.
            default:
                return CustomerSheetScreenKt.f(this.g);
        }
    }
}
