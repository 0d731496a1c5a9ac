/*
 * Serves as one Function2 that re-invokes one of 25 composables with two stored arguments, so a
 * single class can back many different call sites. The constructor stores caseId, the two
 * arguments and the changed mask. invoke then receives a Composer and an Integer, switches on
 * caseId, casts first and second to the types that composable expects, and calls it. Cases 0 to 8
 * and 22 onward call the composable themselves with an updated changed mask and return Unit. Cases
 * 9 to 21 instead hand the stored mask and the incoming int to another function and return
 * whatever it returns.
 */
package app.store;

import ui.screens.user.UserScreenKt;
import ui.screens.user.VideoTutorial;
import ui.screens.user.VideoTutorialsKt;
import ui.screens.user.ContactSupportScreenKt;
import ui.screens.user.OrderHistoryComposables;
import ui.screens.user.UserViewModel;
import ui.account.PasswordViewModel;
import ui.language.LanguageOption;
import ui.profile.UserContentKt;
import ui.widgets.SettingsWidgetsKt;
import app.ui.components.EsimComponents;
import esim.ui.EsimDetailScreenKt;
import app.singlepackage.detail.SinglePackageDetailScreenKt;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.milerix.android.data.model.CountryInfo;
import com.milerix.android.data.model.Esim;
import com.milerix.android.data.model.Order;
import com.milerix.android.data.model.RegionInfo;
import com.milerix.android.data.model.User;
import com.milerix.android.ui.viewmodels.ContactViewModel;
import com.stripe.android.core.strings.ResolvableString;
import com.stripe.android.link.LinkActivityViewModel;
import com.stripe.android.link.LinkScreenContentKt;
import com.stripe.android.link.model.LinkAccount;
import com.stripe.android.link.ui.LinkContentKt;
import com.stripe.android.link.ui.wallet.WalletScreenKt;
import com.stripe.android.model.CardBrand;
import com.stripe.android.paymentsheet.addresselement.AutocompleteScreenKt;
import com.stripe.android.paymentsheet.analytics.EventReporter;
import com.stripe.android.paymentsheet.navigation.PaymentSheetScreen;
import com.stripe.android.paymentsheet.paymentdatacollection.ach.USBankAccountEmittersKt;
import com.stripe.android.paymentsheet.paymentdatacollection.ach.USBankAccountFormArguments;
import com.stripe.android.paymentsheet.paymentdatacollection.ach.USBankAccountFormViewModel;
import com.stripe.android.paymentsheet.state.WalletsProcessingState;
import com.stripe.android.paymentsheet.ui.PaymentSheetFlowType;
import com.stripe.android.paymentsheet.ui.PaymentSheetScreenKt;
import com.stripe.android.paymentsheet.ui.PrimaryButtonKt;
import com.stripe.android.paymentsheet.ui.UpdatePaymentMethodInteractor;
import com.stripe.android.paymentsheet.ui.UpdatePaymentMethodUIKt;
import com.stripe.android.paymentsheet.utils.EventReporterProviderUtilKt;
import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel;
import com.stripe.android.ui.core.elements.StaticTextElement;
import com.stripe.android.ui.core.elements.StaticTextElementUIKt;

import java.util.Map;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/* Restart lambda for composables taking two arguments; caseId selects the composable. */
public final class ComposableCaseLambda implements Function2 {

    /**
     * Selects the branch in invoke. Values 0 to 23 pick a named case, and any other value,
     * negative ones included, falls through to the package detail branch.
     */
    public final int caseId;

    /**
     * Always passed as the first argument of the selected call, so its runtime type must match the
     * cast in that case or invoke throws ClassCastException.
     */
    public final Object first;

    /**
     * Second argument of the selected call. Most cases cast it to a Function0 callback, but case 5
     * expects a Map, case 10 a Function1, case 12 a String, and others a Modifier or screen state.
     */
    public final Object second;

    /**
     * Captured once at construction and never changed, so every invocation derives the same flags
     * from it.
     */
    public final int changed;

    /**
     * General constructor used for any case; its parameter order is changed, caseId, first,
     * second, which differs from the field order.
     */
    public ComposableCaseLambda(int changed, int caseId, Object first, Object second) {
        this.caseId = caseId;
        this.first = first;
        this.second = second;
        this.changed = changed;
    }

    /**
     * Puts the view model in first and the callback in second, matching cases 2 and 3, which read
     * second as Function0 and cast first to ContactViewModel or UserViewModel. With any other
     * caseId, the cast of first in invoke must still succeed or a ClassCastException follows.
     */
    public ComposableCaseLambda(Function0 callback, androidx.lifecycle.z0_2 viewModel, int changed, int caseId) {
        this.caseId = caseId;
        this.second = callback;
        this.first = viewModel;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object composable;
        // Both generic arguments are cast without checks; a non-Composer first argument throws
        // ClassCastException here.
        Composer composer = (Composer) obj;
        // Unboxed in every case, so a null second argument throws NullPointerException even in the
        // cases that never use the value; only cases 9 to 21 forward it.
        int intValue = ((Integer) obj2).intValue();
        switch (this.caseId) {
            case 0:
                RegionInfo regionInfo = (RegionInfo) this.first;
                // ORs bit 1 into the stored mask before updateChangedFlags, so the callee gets a
                // mask derived from changed rather than the raw value; for example, a stored
                // changed of 4 becomes 5 before the update.
                StoreComponentsKt.regionCard(regionInfo, (Function0) this.second, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                composable = Unit.INSTANCE;
                break;
            case 1:
                CountryInfo countryInfo = (CountryInfo) this.first;
                StoreComponentsKt.countryCard(countryInfo, (Function0) this.second, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                composable = Unit.INSTANCE;
                break;
            case 2:
                ContactSupportScreenKt.ContactSupportScreen((Function0) this.second, (ContactViewModel) this.first, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                composable = Unit.INSTANCE;
                break;
            case 3:
                UserContentKt.UserContent((Function0) this.second, (UserViewModel) this.first, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                composable = Unit.INSTANCE;
                break;
            case 4:
                LanguageOption languageOption = (LanguageOption) this.first;
                SettingsWidgetsKt.LanguageOptionItem(languageOption, (Function0) this.second, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                composable = Unit.INSTANCE;
                break;
            case 5:
                Order order = (Order) this.first;
                Map map = (Map) this.second;
                OrderHistoryComposables.OrderCard(order, map, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                composable = Unit.INSTANCE;
                break;
            case 6:
                PasswordViewModel passwordViewModel = (PasswordViewModel) this.first;
                SettingsWidgetsKt.PasswordSection(passwordViewModel, (Function0) this.second, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                composable = Unit.INSTANCE;
                break;
            case 7:
                User user = (User) this.first;
                UserScreenKt.UserProfileHeader(user, (Function0) this.second, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                composable = Unit.INSTANCE;
                break;
            case 8:
                VideoTutorial videoTutorial = (VideoTutorial) this.first;
                VideoTutorialsKt.VideoTutorialCard(videoTutorial, (Function0) this.second, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                composable = Unit.INSTANCE;
                break;
            case 9:
                LinkActivityViewModel linkActivityViewModel = (LinkActivityViewModel) this.first;
                // Unlike the earlier cases, the stored mask and the incoming int are passed
                // through unchanged, and the callee's result is returned directly instead of Unit.
                return LinkScreenContentKt.b(linkActivityViewModel, (Function0) this.second, this.changed, composer, intValue);
            case 10:
                LinkAccount linkAccount = (LinkAccount) this.first;
                return LinkContentKt.b(linkAccount, (Function1) this.second, this.changed, composer, intValue);
            case 11:
                ResolvableString resolvableString = (ResolvableString) this.first;
                return WalletScreenKt.c(resolvableString, (Function0) this.second, this.changed, composer, intValue);
            case 12:
                Provider provider = (Provider) this.first;
                // Casting a null second to String succeeds, so a null value reaches the callee as
                // null rather than failing here.
                return AutocompleteScreenKt.b(provider, (String) this.second, this.changed, composer, intValue);
            case 13:
                USBankAccountFormViewModel sharedViewModel = (USBankAccountFormViewModel) this.first;
                USBankAccountFormArguments args = (USBankAccountFormArguments) this.second;
                return USBankAccountEmittersKt.a(sharedViewModel, args, this.changed, composer, intValue);
            case 14:
                BaseSheetViewModel baseSheetViewModel = (BaseSheetViewModel) this.first;
                PaymentSheetFlowType flowType = (PaymentSheetFlowType) this.second;
                return PaymentSheetScreenKt.g(baseSheetViewModel, flowType, this.changed, composer, intValue);
            case 15:
                BoxScope boxScope = (BoxScope) this.first;
                return PaymentSheetScreenKt.k(boxScope, (WalletsProcessingState) this.second, this.changed, composer, intValue);
            case 16:
                return PaymentSheetScreenKt.l((ScrollState) this.first, (PaymentSheetScreen) this.second, this.changed, composer, intValue);
            case 17:
                // second is cast to Integer, not unboxed, so a null value passes through to the
                // callee instead of throwing here.
                return PrimaryButtonKt.a((String) this.first, (Integer) this.second, this.changed, composer, intValue);
            case 18:
                return UpdatePaymentMethodUIKt.t((CardBrand) this.first, (Modifier) this.second, this.changed, composer, intValue);
            case 19:
                return UpdatePaymentMethodUIKt.q((UpdatePaymentMethodInteractor) this.first, (Modifier) this.second, this.changed, composer, intValue);
            case 20:
                return EventReporterProviderUtilKt.a((EventReporter) this.first, (Function2) this.second, this.changed, composer, intValue);
            case 21:
                return StaticTextElementUIKt.a((StaticTextElement) this.first, (Modifier) this.second, this.changed, composer, intValue);
            case 22:
                String status = (String) this.first;
                Modifier modifier = (Modifier) this.second;
                // The status String goes to the chip as given; nothing here checks its value.
                EsimComponents.EsimStatusChip(status, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                composable = Unit.INSTANCE;
                break;
            case 23:
                Esim esim = (Esim) this.first;
                EsimDetailScreenKt.EsimDetailContent(esim, (String) this.second, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                composable = Unit.INSTANCE;
                break;
            // Catches every caseId not listed above, so a stray value lands here and then fails at
            // the Package cast unless first happens to be a Package.
            default:
                com.milerix.android.data.model.Package pkg = (com.milerix.android.data.model.Package) this.first;
                SinglePackageDetailScreenKt.PackageDetailContent(pkg, (Function0) this.second, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                composable = Unit.INSTANCE;
                break;
        }
        // Reached only by the Unit-returning branches; the other cases return from inside the
        // switch.
        return composable;
    }
}
