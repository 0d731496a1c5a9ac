/*
 * Holds up to three arguments and an int of changed flags. On invoke(composer, changed) it calls
 * the one composable chosen by kind with those arguments and the given Composer, then returns
 * Unit. Each case casts the slots to the types its composable takes, so what the constructor
 * stored must match kind or invoke throws ClassCastException. The cases cover store tabs, the help
 * center, profile and settings items, channel, eSIM and package cards, a payment-method removal
 * dialog, a Bacs mandate button and, by default, the home screen.
 */
package app.store;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import ui.screens.user.ChannelInfo;
import ui.screens.user.HelpCenterScreenKt;
import ui.screens.user.ProfileInfo;
import ui.screens.user.ProfileListScreenKt;
import ui.screens.user.SettingsComposablesKt;
import ui.screens.user.SettingsUiState;
import ui.home.HomeScreenKt;
import ui.home.HomeViewModel;
import esim.components.EsimChannelCardKt;
import app.ui.components.EsimComponents;
import app.ui.components.PackageCardKt;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.milerix.android.data.model.Esim;
import com.stripe.android.model.PaymentMethod;
import com.stripe.android.paymentsheet.DisplayableSavedPaymentMethod;
import com.stripe.android.paymentsheet.navigation.PaymentSheetScreen;
import com.stripe.android.paymentsheet.paymentdatacollection.bacs.BacsMandateButtonKt;
import com.stripe.android.paymentsheet.paymentdatacollection.bacs.BacsMandateButtonType;
import com.stripe.android.paymentsheet.ui.PaymentSheetScreenKt;
import com.stripe.android.paymentsheet.ui.RemovePaymentMethodDialogUIKt;
import com.stripe.android.paymentsheet.ui.SavedPaymentMethodTabLayoutUIKt;
import com.stripe.android.paymentsheet.verticalmode.PaymentMethodVerticalLayoutInteractor;
import com.stripe.android.paymentsheet.verticalmode.PaymentMethodVerticalLayoutUIKt;
import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel;

import kotlin.jvm.functions.Function1;

public final class ComposeLambda implements Function2<Object, Object, Object> {

    /**
     * Selects the branch in invoke. Values 0 to 4, 11, 13, 18 and 19 have their own case. Any other
     * value falls through to the default branch and renders HomeScreen.
     */
    public final int kind;

    /**
     * Model slot: Esim for kind 18, Package for 19, DisplayableSavedPaymentMethod for 13, String
     * for 0 and 11, ChannelInfo for 4, SettingsUiState for 3, ProfileInfo for 2, and a Function0
     * for 1 and the default.
     */
    public final Object first;

    /**
     * Callback slot: Function1 for kinds 0, 2 and the default, BacsMandateButtonType for 11, and
     * Function0 for every other listed kind.
     */
    public final Object second;

    /**
     * Trailing slot: Modifier for kinds 0, 18 and 19, HomeViewModel for the default, and Function0
     * for kinds 1, 2, 3, 4, 11 and 13.
     */
    public final Object third;

    /**
     * Every case passes changedFlags | 1 to updateChangedFlags, so bit 0 is always set: 6 is sent
     * as 7, and 7 stays 7.
     */
    public final int changedFlags;

    /**
     * The first argument is stored in second and the second in first. Because its third parameter
     * is a Function0, a five-argument call whose third argument has static type Function0 resolves
     * to this constructor rather than the in-order one below.
     */
    public ComposeLambda(Object second, Object first, kotlin.jvm.functions.Function0 third, int changedFlags, int kind) {
        this.kind = kind;
        this.second = second;
        this.first = first;
        this.third = third;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixes kind 2 and places the Function1 in second and the Function0 in third, matching the
     * casts in case 2.
     */
    public ComposeLambda(ProfileInfo first, kotlin.jvm.functions.Function0 third, Function1 second, int changedFlags) {
        kind = 2;
        this.first = first;
        this.third = third;
        this.second = second;
        this.changedFlags = changedFlags;
    }

    /**
     * Stores arguments in slot order; chosen only when the third argument's static type is not
     * Function0.
     */
    public ComposeLambda(Object first, Object second, Object third, int changedFlags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changedFlags = changedFlags;
    }

    /**
     * Every case except 1 and the default unboxes changed as an Integer, so null throws
     * NullPointerException and any other type throws ClassCastException; its value is never
     * forwarded, because the flags sent come from changedFlags.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        // Composables are called with updateChangedFlags(changedFlags | 1) and return Unit. The
        // payment library's screens that no served version has (kinds 5 to 10, 12 and 14 to 17:
        // Link, wallet, embedded manage, payment sheet and saved method screens) are left out.
        switch (kind) {
            case 18: {
                Esim esim = (Esim) first;
                kotlin.jvm.functions.Function0 onTopUp = (kotlin.jvm.functions.Function0) second;
                Modifier modifier = (Modifier) third;

                Composer composer2 = (Composer) composer;
                int changed2 = (Integer) changed;

                // Cases 18, 19 and the default pass a trailing 0 after the changed flags as the
                // defaults mask, so no parameter falls back to its default value.
                EsimComponents.EsimCard(
                        esim,
                        onTopUp,
                        modifier,
                        composer2,
                        RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1),
                        0
                );

                return Unit.INSTANCE;

            }
            case 19: {
                com.milerix.android.data.model.Package pkg = (com.milerix.android.data.model.Package) first;
                kotlin.jvm.functions.Function0 onPurchase = (kotlin.jvm.functions.Function0) second;
                Modifier modifier = (Modifier) third;

                Composer composer2 = (Composer) composer;
                int changed2 = (Integer) changed;

                PackageCardKt.PackageCard(
                        pkg,
                        onPurchase,
                        modifier,
                        composer2,
                        RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1),
                        0
                );

                return Unit.INSTANCE;

            }
            case 13: {
                DisplayableSavedPaymentMethod method =
                        (DisplayableSavedPaymentMethod) first;

                kotlin.jvm.functions.Function0 content =
                        (kotlin.jvm.functions.Function0) second;

                kotlin.jvm.functions.Function0 actionButton =
                        (kotlin.jvm.functions.Function0) third;

                Composer composer2 = (Composer) composer;
                int changed2 = (Integer) changed;

                RemovePaymentMethodDialogUIKt.RemovePaymentMethodDialogUI(
                        method,
                        content,
                        actionButton,
                        composer2,
                        RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1)
                );

                return Unit.INSTANCE;
            }

            // The slots are read crossed over: second, the button type, is passed first, and
            // first, the mandate String, is passed second.
            case 11: {
                BacsMandateButtonType type =
                        (BacsMandateButtonType) second;

                String mandate =
                        (String) first;

                kotlin.jvm.functions.Function0 onSubmit =
                        (kotlin.jvm.functions.Function0) third;

                Composer composer2 = (Composer) composer;
                int changed2 = (Integer) changed;

                BacsMandateButtonKt.BacsMandateButton(
                        type,
                        mandate,
                        onSubmit,
                        composer2,
                        RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1)
                );

                return Unit.INSTANCE;
            }

            case 4: {
                ChannelInfo info = (ChannelInfo) first;
                kotlin.jvm.functions.Function0 icon = (kotlin.jvm.functions.Function0) second;
                kotlin.jvm.functions.Function0 actions = (kotlin.jvm.functions.Function0) third;

                Composer composer2 = (Composer) composer;
                int changed2 = (Integer) changed;

                EsimChannelCardKt.EsimChannelCard(
                        info,
                        icon,
                        actions,
                        composer2,
                        RecomposeScopeImplKt.updateChangedFlags(
                                this.changedFlags | 1
                        )
                );

                return Unit.INSTANCE;
            }

            case 3: {
                SettingsUiState state = (SettingsUiState) first;
                kotlin.jvm.functions.Function0 firstAction = (kotlin.jvm.functions.Function0) second;
                kotlin.jvm.functions.Function0 secondAction = (kotlin.jvm.functions.Function0) third;

                Composer composer2 = (Composer) composer;
                int changed2 = (Integer) changed;

                SettingsComposablesKt.ClearCacheItem(
                        state,
                        firstAction,
                        secondAction,
                        composer2,
                        RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1)
                );

                return Unit.INSTANCE;

            }
            case 0: {

                String selected = (String) first;
                Function1 onSelect = (Function1) second;
                Modifier modifier = (Modifier) third;

                Composer composer2 = (Composer) composer;
                int changed2 = (Integer) changed;

                // categoryTabs takes the Modifier from third as its first argument, ahead of the
                // selected String and the Function1 from second.
                StoreComponentsKt.categoryTabs(
                        modifier,
                        selected,
                        onSelect,
                        composer2,
                        RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1)
                );

                return Unit.INSTANCE;
            }
            case 1: {

                // All three slots are cast to Function0. A model or Modifier stored here
                // for kind 1 fails the cast.
                HelpCenterScreenKt.HelpCenterScreen(
                        (kotlin.jvm.functions.Function0) first,
                        (kotlin.jvm.functions.Function0) second,
                        (kotlin.jvm.functions.Function0) third,
                        (Composer) composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1)
                );

                return Unit.INSTANCE;
            }
            case 2: {

                // The ProfileInfo from first is followed by the Function0 from third and then the
                // Function1 from second, the order ProfileListItem takes.
                ProfileInfo info =
                        (ProfileInfo) first;

                kotlin.jvm.functions.Function0 icon =
                        (kotlin.jvm.functions.Function0) third;

                Function1 handler =
                        (Function1) second;

                Composer composer2 =
                        (Composer) composer;

                ((Integer) changed).intValue();

                ProfileListScreenKt.ProfileListItem(
                        info,
                        icon,
                        handler,
                        composer2,
                        RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1)
                );

                return Unit.INSTANCE;

            }
            // Casts first to Function0, second to Function1 and third to HomeViewModel. Null slots
            // pass these casts, but slots of other types throw here before HomeScreen runs.
            default: {
                HomeScreenKt.HomeScreen(
                        (kotlin.jvm.functions.Function0) first,
                        (Function1) second,
                        (HomeViewModel) third,
                        (Composer) composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1),
                        0
                );

                return Unit.INSTANCE;

            }
        }
    }
}
