/*
 * Packs the arguments for one of eight composable calls into a Function2, invoked later with a
 * Composer and an Integer. The selector e picks the target. The stored arguments are a boolean g,
 * three objects k, l and m, a Modifier h, and two ints i and j that are passed through unchanged.
 * Most constructors fix the selector themselves, and each stores its arguments in the slots that
 * its case casts back. The first constructor takes the selector as a parameter and is the only
 * path to cases 2 and 5. Whatever a constructor stores must match the casts of the chosen case, or
 * invoke throws ClassCastException.
 */
package com.stripe.android.customersheet.ui;


import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.stripe.android.customersheet.CustomerSheetViewState;
import com.stripe.android.link.ui.wallet.WalletScreenKt;
import com.stripe.android.model.ConsumerPaymentDetails;
import com.stripe.android.paymentsheet.PaymentSheet;
import com.stripe.android.paymentsheet.paymentdatacollection.ach.USBankAccountFormKt;
import com.stripe.android.paymentsheet.verticalmode.PaymentMethodEmbeddedLayoutUIKt;
import com.stripe.android.paymentsheet.verticalmode.PaymentMethodVerticalLayoutInteractor;
import com.stripe.android.ui.core.FormUIKt;
import com.stripe.android.ui.core.elements.CardDetailsSectionController;
import com.stripe.android.ui.core.elements.CardDetailsSectionElementUIKt;
import com.stripe.android.ui.core.elements.CvcController;
import com.stripe.android.uicore.elements.AddressController;
import com.stripe.android.uicore.elements.IdentifierSpec;
import com.stripe.android.uicore.elements.SameAsShippingElement;
import com.stripe.android.uicore.elements.SectionFieldErrorController;
import com.stripe.android.uicore.elements.SectionUIKt;
import com.stripe.android.uicore.elements.TextFieldController;
import com.stripe.android.uicore.elements.TextFieldUIKt;

import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class b_2 implements Function2<Object, Object, Object> {
    public final int e;
    public final int i;
    public final int j;
    public final Object k;
    public final boolean g;
    public final Object l;
    public final Object m;
    public final Modifier h;

    /**
     * The stored k must be castable to the controller type of the selected case: AddressController
     * for 2 or CardDetailsSectionController for 5.
     */
    public b_2(boolean flag, SectionFieldErrorController controller, Object second, Object third, Modifier modifier, int changedBits, int defaultBits, int selector) {
        this.e = selector;
        this.g = flag;
        this.k = controller;
        this.l = second;
        this.m = third;
        this.h = modifier;
        this.i = changedBits;
        this.j = defaultBits;
    }

    /**
     * Selector 3; rowStyle goes into m, which case 3 reads last among the stored objects.
     */
    public b_2(ColumnScope scope, PaymentMethodVerticalLayoutInteractor interactor, boolean flag, Modifier modifier, PaymentSheet.Appearance.Embedded.RowStyle rowStyle, int changedBits, int defaultBits) {
        this.e = 3;
        this.k = scope;
        this.l = interactor;
        this.g = flag;
        this.h = modifier;
        this.m = rowStyle;
        this.i = changedBits;
        this.j = defaultBits;
    }

    /**
     * Selector 0; the two callbacks land in l and m in the order given and are passed on in that
     * same order.
     */
    public b_2(CustomerSheetViewState viewState, boolean flag, Modifier modifier, Function1 firstCallback, Function1 secondCallback, int changedBits, int defaultBits) {
        this.e = 0;
        this.k = viewState;
        this.g = flag;
        this.h = modifier;
        this.l = firstCallback;
        this.m = secondCallback;
        this.i = changedBits;
        this.j = defaultBits;
    }

    /**
     * Selector 1; case 1 reads k, l and m before g and h, matching this storage.
     */
    public b_2(ConsumerPaymentDetails.PaymentDetails paymentDetails, TextFieldController textFieldController, CvcController cvcController, boolean flag, Modifier modifier, int changedBits, int defaultBits) {
        this.e = 1;
        this.k = paymentDetails;
        this.l = textFieldController;
        this.m = cvcController;
        this.g = flag;
        this.h = modifier;
        this.i = changedBits;
        this.j = defaultBits;
    }

    /**
     * Selector 4; the set goes in k, the list in l and the IdentifierSpec in m, in the order case
     * 4 passes them.
     */
    public b_2(Set set, boolean flag, List list, IdentifierSpec identifierSpec, Modifier modifier, int changedBits, int defaultBits) {
        this.e = 4;
        this.k = set;
        this.g = flag;
        this.l = list;
        this.m = identifierSpec;
        this.h = modifier;
        this.i = changedBits;
        this.j = defaultBits;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each case ends with i, then j, then the Composer from obj and the unboxed Integer from
        // obj2; a null obj2 throws NullPointerException.
        switch (e) {
            case 0:
                return CustomerSheetScreenKt.a((CustomerSheetViewState) this.k, this.g, this.h, (Function1) this.l, (Function1) this.m, this.i, this.j, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return WalletScreenKt.j((ConsumerPaymentDetails.PaymentDetails) this.k, (TextFieldController) this.l, (CvcController) this.m, this.g, this.h, this.i, this.j, (Composer) obj, ((Integer) obj2).intValue());
            case 2:
                // Case 2 passes g first, then k, l and m as address controller, identifier and
                // same-as-shipping element.
                return USBankAccountFormKt.k(this.g, (AddressController) this.k, (IdentifierSpec) this.l, (SameAsShippingElement) this.m, this.h, this.i, this.j, (Composer) obj, ((Integer) obj2).intValue());
            case 3:
                return PaymentMethodEmbeddedLayoutUIKt.c((ColumnScope) this.k, (PaymentMethodVerticalLayoutInteractor) this.l, this.g, this.h, (PaymentSheet.Appearance.Embedded.RowStyle) this.m, this.i, this.j, (Composer) obj, ((Integer) obj2).intValue());
            case 4:
                return FormUIKt.c((Set) this.k, this.g, (List) this.l, (IdentifierSpec) this.m, this.h, this.i, this.j, (Composer) obj, ((Integer) obj2).intValue());
            case 5:
                return CardDetailsSectionElementUIKt.a(this.g, (CardDetailsSectionController) this.k, (Set) this.l, (IdentifierSpec) this.m, this.h, this.i, this.j, (Composer) obj, ((Integer) obj2).intValue());
            case 6:
                // Case 6 passes h before g, unlike cases 0 and 1, where g comes before h.
                return SectionUIKt.d((Integer) this.k, (String) this.l, this.h, this.g, (Function2) this.m, this.i, this.j, (Composer) obj, ((Integer) obj2).intValue());
            default:
                // Selector 7 and any larger value come here; only the Modifier-first constructor
                // sets 7.
                return TextFieldUIKt.x(this.h, (TextFieldController) this.k, this.g, (Integer) this.l, (Function2) this.m, this.i, this.j, (Composer) obj, ((Integer) obj2).intValue());
        }
    }

    /**
     * Selector 7; the Integer goes in l and the content function in m, which the default branch
     * casts back in that order.
     */
    public b_2(Modifier modifier, TextFieldController textFieldController, boolean flag, Integer number, Function2 content, int changedBits, int defaultBits) {
        this.e = 7;
        this.h = modifier;
        this.k = textFieldController;
        this.g = flag;
        this.l = number;
        this.m = content;
        this.i = changedBits;
        this.j = defaultBits;
    }

    /**
     * Selector 6; number goes in k and text in l, as case 6 reads them, and the Modifier sits in h
     * ahead of the flag.
     */
    public b_2(Integer number, String text, Modifier modifier, boolean flag, Function2 content, int changedBits, int defaultBits) {
        this.e = 6;
        this.k = number;
        this.l = text;
        this.h = modifier;
        this.g = flag;
        this.m = content;
        this.i = changedBits;
        this.j = defaultBits;
    }
}
