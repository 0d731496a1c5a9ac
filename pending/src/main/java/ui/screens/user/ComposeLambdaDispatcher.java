/*
 * Restarts one composable chosen by an integer kind, so that a single function object can serve
 * many different call sites. The constructor captures a receiver, the flags of the original call
 * and the kind, and all three stay fixed for the life of the instance. On each invoke, the Compose
 * runtime passes a Composer and boxed flags. The switch then casts the receiver to the type its
 * branch expects and calls that branch's target. Kinds 0 and the default branch call a composable
 * directly with bit 0 forced and return Unit, while kinds 1 to 21 hand both flag values to a
 * helper and return its result.
 */
package ui.screens.user;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.navigation.AppNavigationKt;

import com.stripe.android.common.ui.PaymentElementComposeKt;
import com.stripe.android.core.strings.ResolvableString;
import com.stripe.android.customersheet.CustomerSheetViewModel;
import com.stripe.android.customersheet.ui.CustomerSheetScreenKt;
import com.stripe.android.link.ui.LinkButtonKt;
import com.stripe.android.link.ui.ScrollableTopLevelColumnKt;
import com.stripe.android.link.ui.paymentmenthod.PaymentMethodScreenKt;
import com.stripe.android.link.ui.paymentmenthod.PaymentMethodViewModel;
import com.stripe.android.link.ui.signup.SignUpScreenKt;
import com.stripe.android.link.ui.signup.SignUpViewModel;
import com.stripe.android.link.ui.verification.VerificationScreenKt;
import com.stripe.android.link.ui.verification.VerificationViewModel;
import com.stripe.android.link.ui.wallet.WalletScreenKt;
import com.stripe.android.paymentelement.EmbeddedPaymentElement;
import com.stripe.android.paymentelement.embedded.content.EmbeddedContent;
import com.stripe.android.paymentsheet.CreateIntentCallback;
import com.stripe.android.paymentsheet.ExternalPaymentMethodConfirmHandler;
import com.stripe.android.paymentsheet.PaymentOptionsViewModel;
import com.stripe.android.paymentsheet.PaymentSheet;
import com.stripe.android.paymentsheet.PaymentSheetViewModel;
import com.stripe.android.paymentsheet.addresselement.AutocompleteScreenKt;
import com.stripe.android.paymentsheet.addresselement.AutocompleteViewModel;
import com.stripe.android.paymentsheet.addresselement.InputAddressScreenKt;
import com.stripe.android.paymentsheet.paymentdatacollection.bacs.BacsMandateConfirmationFormKt;
import com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection.CvcRecollectionInteractor;
import com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection.CvcRecollectionScreenKt;
import com.stripe.android.paymentsheet.ui.DefaultPaymentMethodLabelKt;
import com.stripe.android.paymentsheet.ui.PaymentSheetScreenKt;
import com.stripe.android.paymentsheet.verticalmode.ManageScreenInteractor;
import com.stripe.android.paymentsheet.verticalmode.ManageScreenUIKt;
import com.stripe.android.paymentsheet.verticalmode.PaymentMethodEmbeddedLayoutUIKt;
import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel;


import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

// Restarts one of several composables; kind selects which one receives the stored receiver.
public final class ComposeLambdaDispatcher implements Function2<Object, Object, Object> {
    /**
     * Selects the branch in invoke. 0 to 21 are listed; any other value, negatives included,
     * reaches the navigation bar branch.
     */
    public final int kind;
    /**
     * Its runtime type must match what the branch for kind casts to, or invoke throws
     * ClassCastException.
     */
    public final Object receiver;
    /**
     * Changed flags captured at the original call and handed back on every restart.
     */
    public final int changedBits;

    /**
     * Argument order differs from field order: kind comes last.
     */
    public ComposeLambdaDispatcher(Object receiver, int changedBits, int kind) {
        // Nothing is checked here. An unlisted kind or a receiver of the wrong type is accepted,
        // and the mismatch only shows up as a ClassCastException the first time invoke runs that
        // branch.
        this.kind = kind;
        this.receiver = receiver;
        this.changedBits = changedBits;
    }

    /**
     * The boxed flags must be an Integer; a Long or any other Number fails the cast even when its
     * value fits.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The interface types both parameters as Object, so every type check happens at run time.
        // In each branch the receiver cast comes first, then the Composer cast, then the unboxing
        // of the flags. For example, kind 3 with a String receiver fails on the receiver before
        // composerArg is looked at.
        switch (this.kind) {
            // Kind 0 ignores the value of the invocation's flags and forces the restart through
            // bit 0 of the captured ones.
            case 0: {
                // FaqItem and FaqScreenKt are not imported, so the language resolves these simple
                // names from this class's own package.
                FaqItem faqItem = (FaqItem) this.receiver;
                // The flag argument is still unboxed below, so a null one throws
                // NullPointerException.
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Setting bit 0 before updateChangedFlags makes Compose treat this call as a
                // forced recomposition.
                FaqScreenKt.FaqItem(faqItem, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                // Kind 0 ends with Kotlin's Unit value rather than anything the composable might
                // produce, so callers of invoke get the same object on every restart of this kind.
                return Unit.INSTANCE;
            }
            // Kinds 1 to 21 hand both the captured and the invocation flags to their helper and
            // return whatever it returns.
            case 1: {
                // Kinds 1 to 21 share the same four-argument order: the receiver, the captured
                // flags, the composer and the invocation flags.
                CreateIntentCallback createIntentCallback = (CreateIntentCallback) this.receiver;
                // Casting null succeeds in Java, so a null composerArg passes this line and
                // reaches the helper as null. That is true of every branch.
                Composer composer = (Composer) composerArg;
                // Unboxing a null changedArg throws NullPointerException here, before the helper
                // is called.
                int intValue = ((Integer) changedArg).intValue();
                // Unlike kind 0, this method does not set bit 0 here. With captured flags 6 and
                // invocation flags 0, the helper receives exactly 6 and 0.
                return PaymentElementComposeKt.b(createIntentCallback, this.changedBits, composer, intValue);
            }
            case 2: {
                ExternalPaymentMethodConfirmHandler externalPaymentMethodConfirmHandler = (ExternalPaymentMethodConfirmHandler) this.receiver;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                // Whatever the helper returns, null included, comes back from invoke unchanged.
                return PaymentElementComposeKt.a(externalPaymentMethodConfirmHandler, this.changedBits, composer, intValue);
            }
            case 3: {
                CustomerSheetViewModel customerSheetViewModel = (CustomerSheetViewModel) this.receiver;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                // This branch only accepts a customer sheet view model, and any other receiver
                // fails the cast above.
                return CustomerSheetScreenKt.b(customerSheetViewModel, this.changedBits, composer, intValue);
            }
            case 4: {
                RowScope rowScope = (RowScope) this.receiver;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                // The receiver is a layout scope object rather than a view model, so it is
                // whatever row scope was current when this function object was built.
                return LinkButtonKt.i(rowScope, this.changedBits, composer, intValue);
            }
            // The receiver here is itself a three-argument composable function object.
            case 5: {
                kotlin.jvm.functions.Function3 composeFunction3 = (kotlin.jvm.functions.Function3) this.receiver;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                return ScrollableTopLevelColumnKt.a(composeFunction3, this.changedBits, composer, intValue);
            }
            case 6: {
                PaymentMethodViewModel paymentMethodViewModel = (PaymentMethodViewModel) this.receiver;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                // Kinds 6, 7 and 8 each take a different view model type, so a receiver built for
                // one of them fails the cast in the other two.
                return PaymentMethodScreenKt.b(paymentMethodViewModel, this.changedBits, composer, intValue);
            }
            case 7: {
                SignUpViewModel signUpViewModel = (SignUpViewModel) this.receiver;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                return SignUpScreenKt.b(signUpViewModel, this.changedBits, composer, intValue);
            }
            case 8: {
                VerificationViewModel verificationViewModel = (VerificationViewModel) this.receiver;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                return VerificationScreenKt.b(verificationViewModel, this.changedBits, composer, intValue);
            }
            case 9: {
                ResolvableString resolvableString = (ResolvableString) this.receiver;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                // The receiver is a resolvable string, not a screen state holder. Which text it
                // produces is not decided in this method.
                return WalletScreenKt.p(resolvableString, this.changedBits, composer, intValue);
            }
            case 10: {
                EmbeddedPaymentElement embeddedPaymentElement = (EmbeddedPaymentElement) this.receiver;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                // Here, and for kind 11, the helper is a static member of the receiver's own
                // class, not of a separate file-level class.
                return EmbeddedPaymentElement.a(embeddedPaymentElement, this.changedBits, composer, intValue);
            }
            case 11: {
                EmbeddedContent embeddedContent = (EmbeddedContent) this.receiver;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                return EmbeddedContent.a(embeddedContent, this.changedBits, composer, intValue);
            }
            case 12: {
                AutocompleteViewModel autocompleteViewModel = (AutocompleteViewModel) this.receiver;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                // This branch expects an autocomplete view model, and a provider meant for kind 13
                // would fail this cast.
                return AutocompleteScreenKt.c(autocompleteViewModel, this.changedBits, composer, intValue);
            }
            // The receiver is a javax.inject Provider, passed on without being resolved here.
            case 13: {
                Provider provider = (Provider) this.receiver;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                return InputAddressScreenKt.d(provider, this.changedBits, composer, intValue);
            }
            case 14: {
                // Function1 is used as a raw type and generic arguments are erased, so any
                // Function1 passes this cast whatever its parameter and return types.
                Function1 function1 = (Function1) this.receiver;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                return BacsMandateConfirmationFormKt.g(function1, this.changedBits, composer, intValue);
            }
            case 15: {
                CvcRecollectionInteractor cvcRecollectionInteractor = (CvcRecollectionInteractor) this.receiver;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                // The receiver is an interactor, not a view model. It is forwarded as is, with no
                // method called on it here.
                return CvcRecollectionScreenKt.i(cvcRecollectionInteractor, this.changedBits, composer, intValue);
            }
            case 16: {
                Modifier modifier = (Modifier) this.receiver;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                // The receiver is a Modifier. A chain of modifiers is still a single Modifier
                // object, so it passes this cast.
                return DefaultPaymentMethodLabelKt.a(modifier, this.changedBits, composer, intValue);
            }
            // Kinds 17, 18 and 19 all reach PaymentSheetScreenKt through different helpers, so
            // their receivers are not interchangeable.
            case 17: {
                PaymentOptionsViewModel paymentOptionsViewModel = (PaymentOptionsViewModel) this.receiver;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                // PaymentOptionsViewModel is the type checked here, and it must match the
                // receiver's runtime class or a superclass of it.
                return PaymentSheetScreenKt.c(paymentOptionsViewModel, this.changedBits, composer, intValue);
            }
            case 18: {
                PaymentSheetViewModel paymentSheetViewModel = (PaymentSheetViewModel) this.receiver;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                return PaymentSheetScreenKt.j(paymentSheetViewModel, this.changedBits, composer, intValue);
            }
            case 19: {
                // The cast checks only BaseSheetViewModel, so any instance of it or of one of its
                // subclasses is accepted here.
                BaseSheetViewModel baseSheetViewModel = (BaseSheetViewModel) this.receiver;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                return PaymentSheetScreenKt.d(baseSheetViewModel, this.changedBits, composer, intValue);
            }
            case 20: {
                ManageScreenInteractor manageScreenInteractor = (ManageScreenInteractor) this.receiver;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                // This is the same pattern as kind 15, with a manage screen interactor handed over
                // without being inspected.
                return ManageScreenUIKt.c(manageScreenInteractor, this.changedBits, composer, intValue);
            }
            case 21: {
                // The cast names a nested type, so the receiver must be that exact RowStyle type
                // or a subtype, not just any appearance object.
                PaymentSheet.Appearance.Embedded.RowStyle rowStyle = (PaymentSheet.Appearance.Embedded.RowStyle) this.receiver;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                return PaymentMethodEmbeddedLayoutUIKt.d(rowStyle, this.changedBits, composer, intValue);
            }
            // Catches every unlisted kind; the receiver must then be a NavHostController.
            default: {
                // Because this branch is the default, a mistyped kind such as 22 or -1 arrives
                // here and usually fails on this cast, since its receiver was meant for another
                // branch.
                androidx.navigation.NavHostController composeStateHolder = (androidx.navigation.NavHostController) this.receiver;
                // As in kind 0, the invocation flags are unboxed only for the null and type check
                // and then discarded. With captured flags 6, 6 | 1 gives 7, and with 7 the result
                // stays 7, so repeated restarts pass the same value.
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Unlike kind 0, the flags come first and the composer last; the restart is forced
                // the same way with bit 0.
                AppNavigationKt.BottomNavigationBar(RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), composeStateHolder, composer);
                // Returns Unit directly, like kind 0, not a helper's result.
                return Unit.INSTANCE;
            }
        }
    }
}
