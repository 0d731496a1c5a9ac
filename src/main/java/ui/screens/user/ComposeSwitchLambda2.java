/*
 * Shared restart block for several composables that take up to four object arguments plus changed
 * and default flags. A constructor stores the arguments in first to fourth together with a kind,
 * either given or fixed at 1 or 3. invoke casts the fields to the types the chosen composable
 * expects and calls it with the Composer and the stored changed flags, lowest bit set and passed
 * through updateChangedFlags. defaultFlags is passed unchanged. The changed argument of invoke is
 * never read.
 */
package ui.screens.user;

import kotlin.Unit;
import androidx.compose.foundation.ScrollState;
import androidx.compose.material3.ButtonColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import com.stripe.android.common.ui.ElementsBottomSheetLayoutKt;
import com.stripe.android.customersheet.CustomerSheetViewState;
import com.stripe.android.customersheet.ui.CustomerSheetScreenKt;
import com.stripe.android.paymentsheet.ui.PaymentSheetFlowType;
import com.stripe.android.paymentsheet.ui.PaymentSheetScreenKt;
import com.stripe.android.paymentsheet.ui.PrimaryButtonColors;
import com.stripe.android.paymentsheet.ui.PrimaryButtonShape;
import com.stripe.android.paymentsheet.ui.PrimaryButtonThemeKt;
import com.stripe.android.paymentsheet.ui.PrimaryButtonTypography;
import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel;
import com.stripe.android.uicore.StripeColors;
import com.stripe.android.uicore.StripeShapes;
import com.stripe.android.uicore.StripeThemeKt;
import com.stripe.android.uicore.StripeTypography;
import com.stripe.android.uicore.elements.bottomsheet.StripeBottomSheetState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeSwitchLambda2 implements Function2<Object, Object, Object> {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * The parameter order is first, second, fourth, third, so the third value passed lands in the
     * fourth field. For kind 0, the caller passes the String description third and the Function0
     * fourth.
     */
    public ComposeSwitchLambda2(Object first, Object second, Object fourth, Object third, int changedFlags, int defaultFlags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.third = third;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    // ProfileDetailScreenKt.profileActionButton wrapper
    public ComposeSwitchLambda2(String second, ImageVector first, Function0 third, ButtonColors fourth, int changedFlags, int defaultFlags) {
        this.kind = 1;
        this.second = second;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * This constructor fixes kind 3, so invoke hands these four values, in this order, to
     * ElementsBottomSheetLayout.
     */
    public ComposeSwitchLambda2(StripeBottomSheetState first, Modifier second, Function0 third, Function2 fourth, int changedFlags, int defaultFlags) {
        this.kind = 3;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Every branch casts the stored fields. If a kind is paired with fields of other types, the
     * call fails with ClassCastException at the cast, before any composable runs.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        // kind selects which composable this lambda calls
        switch (kind) {
            // Kind 0 can only be reached through the general constructor, since the other two
            // constructors fix kind at 1 or 3.
            case 0: {
                AboutUsComponents.AboutUsItem((ImageVector) this.first, (String) this.second, (Function0) this.third, (String) this.fourth, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                // ProfileActionButton takes the String before the ImageVector, which is why the
                // dedicated constructor takes second before first.
                ProfileDetailScreenKt.ProfileActionButton((String) this.second, (ImageVector) this.first, (Function0) this.third, (ButtonColors) this.fourth, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
                return Unit.INSTANCE;
            }
            // Kinds 2 and 5 restarted Stripe's bottom sheet scaffold and payment sheet screen
            // through R8-renamed members that no served version has; they are left out.
            case 3: {
                ElementsBottomSheetLayoutKt.ElementsBottomSheetLayout((StripeBottomSheetState) this.first, (Modifier) this.second, (Function0) this.third, (Function2) this.fourth, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
                return Unit.INSTANCE;
            }
            // Fourth is passed before third here, fourth as the second Function1 and third as the
            // Modifier. This matches the swapped order of the general constructor.
            case 4: {
                CustomerSheetScreenKt.SelectPaymentMethod((CustomerSheetViewState.SelectPaymentMethod) this.first, (Function1) this.second, (Function1) this.fourth, (Modifier) this.third, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
                return Unit.INSTANCE;
            }
            // As in kind 4, fourth (the typography) is passed ahead of third (the content
            // Function2).
            case 6: {
                PrimaryButtonThemeKt.PrimaryButtonTheme((PrimaryButtonColors) this.first, (PrimaryButtonShape) this.second, (PrimaryButtonTypography) this.fourth, (Function2) this.third, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
                return Unit.INSTANCE;
            }
            // Kind 7; any other kind, 2 and 5 included, lands here too and fails on the casts.
            default: {
                StripeThemeKt.StripeTheme((StripeColors) this.first, (StripeShapes) this.second, (StripeTypography) this.fourth, (Function2) this.third, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
