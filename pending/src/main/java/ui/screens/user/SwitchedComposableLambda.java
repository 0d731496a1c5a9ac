/*
 * Stores a target selector, four captured values and a changed-flags int, and on each invoke casts
 * the four fields to the types the chosen case needs and forwards them, with the Composer, to one
 * composable. Some constructors fix switchId (2, 4, 8, 11, 12) and the rest take it as a
 * parameter. Every constructor lists its parameters in the same order that the case it serves
 * passes the fields, so the target gets the values in the order the caller wrote them. Cases that
 * call a screen composable pass updateChangedFlags(changedFlags | 1) and return Unit, while cases
 * 2 to 6 pass the raw flags and the incoming int and return the callee's result. All fields are
 * final, so every invoke redraws with the same captured values.
 */
package ui.screens.user;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import app.singlepackage.detail.SinglePackageDetailScreenKt;
import app.ui.auth.ResetPasswordScreenKt;
import com.milerix.android.ui.screens.singlepackage.SinglePackageDetailViewModel;
import com.milerix.android.ui.screens.user.PhysicalEsimViewModel;
import com.stripe.android.link.model.LinkAccount;
import com.stripe.android.link.ui.LinkAppBarKt;
import com.stripe.android.link.ui.LinkAppBarState;
import com.stripe.android.link.ui.LinkContentKt;
import com.stripe.android.link.ui.signup.SignUpScreenKt;
import com.stripe.android.link.ui.signup.SignUpScreenState;
import com.stripe.android.link.ui.verification.VerificationDialogKt;
import com.stripe.android.paymentsheet.paymentdatacollection.bacs.BacsMandateConfirmationFormKt;
import com.stripe.android.uicore.elements.PhoneNumberController;
import com.stripe.android.uicore.elements.TextFieldController;
import esim.ui.EsimDetailScreenKt;
import esim.ui.EsimScreenKt;
import esim.ui.EsimViewModel;
import ui.home.HomeScreenKt;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * A two-argument composable callback that redraws one of several screens or components, chosen by
 * switchId, using four captured values and stored changed flags. Each case casts the four fields
 * to the types its target needs, so the constructor must put each value in the field that case
 * reads.
 */
public final class SwitchedComposableLambda implements Function2<Object, Object, Object> {
    /**
     * Values 0 to 12 each have their own case; any other value takes the default branch.
     */
    public final int switchId;
    /**
     * Read by every case; it holds a Function0 in most cases, but cases 6 and 9 cast it to String
     * and case 10 casts it to List.
     */
    public final Object firstArg;
    /**
     * Declared before secondArg. Its type depends on the case: String in cases 6, 7, 9, 11 and the
     * default, Map in case 10, PhoneNumberController in case 4, Function2 in case 1 and Function0
     * elsewhere.
     */
    public final Object thirdArg;
    /**
     * Holds the Link state, account, controller, Modifier, String or callback, depending on the
     * case.
     */
    public final Object secondArg;
    /**
     * Often the view model or state object. If a constructor stores a value of the wrong type, the
     * ClassCastException is thrown when invoke runs, not at construction.
     */
    public final Object fourthArg;
    /**
     * Never changed after construction, so every invoke starts from the same flags.
     */
    public final int changedFlags;

    /**
     * Fixed switchId 8: the EsimScreen call reads the factory, callback, factory and view model
     * from firstArg, secondArg, thirdArg and fourthArg.
     */
    public SwitchedComposableLambda(Function0 firstArg, Function1 secondArg, Function0 thirdArg, EsimViewModel fourthArg, int changedFlags) {
        // Because the parameters are typed, a value of the wrong type fails to compile here
        // instead of failing with a ClassCastException inside invoke.
        switchId = 8;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixed switchId 2, for the Link app bar case.
     */
    public SwitchedComposableLambda(LinkAppBarState secondArg, Function0 firstArg, Function1 fourthArg, Function0 thirdArg, int changedFlags) {
        // Case 2 passes secondArg, firstArg, fourthArg, thirdArg, which is this parameter order,
        // and casts each field to exactly the type declared here.
        switchId = 2;
        this.secondArg = secondArg;
        this.firstArg = firstArg;
        this.fourthArg = fourthArg;
        this.thirdArg = thirdArg;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixed switchId 4, for the sign-up screen case.
     */
    public SwitchedComposableLambda(PhoneNumberController thirdArg, TextFieldController secondArg, SignUpScreenState fourthArg, Function0 firstArg, int changedFlags) {
        // Case 4 passes thirdArg, secondArg, fourthArg, firstArg, so the sign-up call receives the
        // PhoneNumberController, TextFieldController, SignUpScreenState and Function0 in this same
        // order.
        switchId = 4;
        this.thirdArg = thirdArg;
        this.secondArg = secondArg;
        this.fourthArg = fourthArg;
        this.firstArg = firstArg;
        this.changedFlags = changedFlags;
    }

    /**
     * When the third and fourth arguments are both Function0, Java picks this overload
     * over the all-Object one. Those two values then go to firstArg and thirdArg, not secondArg
     * and fourthArg. Cases 3 and 5 read their two factories from firstArg and thirdArg, which
     * matches this mapping. Reordering parameters here changes which field each case sees.
     */
    public SwitchedComposableLambda(Object secondArg, Object fourthArg, Function0 firstArg, Function0 thirdArg, int changedFlags, int switchId) {
        // Example: new SwitchedComposableLambda(account, callback, f1, f2, flags, 3), with f1 and
        // f2 declared as Function0, binds here. It stores f1 in firstArg and f2 in thirdArg, and
        // case 3 passes secondArg, fourthArg, firstArg, thirdArg, giving account, callback, f1, f2
        // in the caller's order.
        this.switchId = switchId;
        this.secondArg = secondArg;
        this.fourthArg = fourthArg;
        this.firstArg = firstArg;
        this.thirdArg = thirdArg;
        this.changedFlags = changedFlags;
    }

    /**
     * General form. Its parameter order is firstArg, thirdArg, secondArg, fourthArg, not the order
     * the fields are declared in.
     */
    public SwitchedComposableLambda(Object firstArg, Object thirdArg, Object secondArg, Object fourthArg, int changedFlags, int switchId) {
        // Serves cases 0, 1, 6, 9 and 10, which all pass firstArg, thirdArg, secondArg, fourthArg.
        // Example: four Strings a, b, c, d with switchId 6 match no typed overload, so they are
        // stored as firstArg=a, thirdArg=b, secondArg=c, fourthArg=d, and case 6 passes them back
        // as a, b, c, d.
        this.switchId = switchId;
        this.firstArg = firstArg;
        this.thirdArg = thirdArg;
        this.secondArg = secondArg;
        this.fourthArg = fourthArg;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixed switchId 12: the reset-password call takes the String first, then firstArg, thirdArg
     * and secondArg.
     */
    public SwitchedComposableLambda(String fourthArg, Function0 firstArg, Function0 thirdArg, Function0 secondArg, int changedFlags) {
        // Case 12 passes fourthArg, firstArg, thirdArg, secondArg, exactly this parameter order,
        // so the three Function0 values reach the reset-password call in the order the caller gave
        // them.
        switchId = 12;
        this.fourthArg = fourthArg;
        this.firstArg = firstArg;
        this.thirdArg = thirdArg;
        this.secondArg = secondArg;
        this.changedFlags = changedFlags;
    }

    /**
     * The String goes to thirdArg, which is where case 7 and the default case read their leading
     * String.
     */
    public SwitchedComposableLambda(String thirdArg, Function0 firstArg, Object secondArg, androidx.lifecycle.z0_2 fourthArg, int changedFlags, int switchId) {
        // Cases 7 and the default pass thirdArg, firstArg, secondArg, fourthArg, this parameter
        // order. Case 7 casts fourthArg to EsimViewModel and secondArg to Modifier, while the
        // default casts them to SinglePackageDetailViewModel and Function1, so the values passed
        // must match the switchId chosen.
        this.switchId = switchId;
        this.thirdArg = thirdArg;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.fourthArg = fourthArg;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixed switchId 11: the grid card reads its two Strings from thirdArg and then secondArg.
     */
    public SwitchedComposableLambda(String thirdArg, String secondArg, Function0 firstArg, Modifier fourthArg, int changedFlags) {
        // Case 11 passes thirdArg, secondArg, firstArg, fourthArg, the same order as these
        // parameters.
        switchId = 11;
        this.thirdArg = thirdArg;
        this.secondArg = secondArg;
        this.firstArg = firstArg;
        this.fourthArg = fourthArg;
        this.changedFlags = changedFlags;
    }

    /**
     * arg1 must be the Composer and arg2 a boxed Integer. A null or non-Integer arg2 throws before
     * anything is drawn, because every case casts it.
     */
    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (switchId) {
            case 0: {
                Function0 firstArg = (Function0) this.firstArg;
                Function0 thirdArg = (Function0) this.thirdArg;
                Function0 secondArg = (Function0) this.secondArg;
                Function0 fourthArg = (Function0) this.fourthArg;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                // Bit 0 is set on the stored flags before updateChangedFlags, the usual form when
                // a composable is re-invoked from its own recompose scope.
                AboutUsComponents.AboutUsScreen(firstArg, thirdArg, secondArg, fourthArg, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                Function0 firstArg = (Function0) this.firstArg;
                Function2 thirdArg = (Function2) this.thirdArg;
                Function2 secondArg = (Function2) this.secondArg;
                PhysicalEsimViewModel vm = (PhysicalEsimViewModel) this.fourthArg;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                // Same forwarding as case 0, with the two middle fields cast to Function2.
                // Example: stored flags 6 become 7 before updateChangedFlags.
                PhysicalEsimScreenKt.PhysicalEsimScreen(firstArg, thirdArg, secondArg, vm, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 2: {
                LinkAppBarState secondArg = (LinkAppBarState) this.secondArg;
                Function0 firstArg = (Function0) this.firstArg;
                Function1 fourthArg = (Function1) this.fourthArg;
                Function0 thirdArg = (Function0) this.thirdArg;
                Composer composer = (Composer) arg1;
                int intValue = (Integer) arg2;
                // The callee receives changedFlags and the incoming int unmodified, and its result
                // is returned directly.
                return LinkAppBarKt.f(secondArg, firstArg, fourthArg, thirdArg, changedFlags, composer, intValue);
            }
            case 3: {
                LinkAccount secondArg = (LinkAccount) this.secondArg;
                Function1 fourthArg = (Function1) this.fourthArg;
                Function0 firstArg = (Function0) this.firstArg;
                Function0 thirdArg = (Function0) this.thirdArg;
                Composer composer = (Composer) arg1;
                int intValue = (Integer) arg2;
                // As in case 2, the call gets the raw stored flags and the incoming int instead of
                // updateChangedFlags(changedFlags | 1), and its result is returned as is.
                return LinkContentKt.g(secondArg, fourthArg, firstArg, thirdArg, changedFlags, composer, intValue);
            }
            case 4: {
                PhoneNumberController thirdArg = (PhoneNumberController) this.thirdArg;
                TextFieldController secondArg = (TextFieldController) this.secondArg;
                SignUpScreenState fourthArg = (SignUpScreenState) this.fourthArg;
                Function0 firstArg = (Function0) this.firstArg;
                Composer composer = (Composer) arg1;
                int intValue = (Integer) arg2;
                // The two controllers come from thirdArg and then secondArg, the reverse of the
                // order the fields are declared in.
                return SignUpScreenKt.e(thirdArg, secondArg, fourthArg, firstArg, changedFlags, composer, intValue);
            }
            case 5: {
                Modifier secondArg = (Modifier) this.secondArg;
                LinkAccount fourthArg = (LinkAccount) this.fourthArg;
                Function0 firstArg = (Function0) this.firstArg;
                Function0 thirdArg = (Function0) this.thirdArg;
                Composer composer = (Composer) arg1;
                int intValue = (Integer) arg2;
                // A Modifier is kept in secondArg here but in fourthArg in case 11, so which field
                // holds a Modifier depends on the case.
                return VerificationDialogKt.b(secondArg, fourthArg, firstArg, thirdArg, changedFlags, composer, intValue);
            }
            case 6: {
                String firstArg = (String) this.firstArg;
                String thirdArg = (String) this.thirdArg;
                String secondArg = (String) this.secondArg;
                String fourthArg = (String) this.fourthArg;
                Composer composer = (Composer) arg1;
                int intValue = (Integer) arg2;
                // All four values are Strings, so only the field positions, not their types, keep
                // them in the caller's order.
                return BacsMandateConfirmationFormKt.i(firstArg, thirdArg, secondArg, fourthArg, changedFlags, composer, intValue);
            }
            case 7: {
                String thirdArg = (String) this.thirdArg;
                Function0 firstArg = (Function0) this.firstArg;
                Modifier secondArg = (Modifier) this.secondArg;
                EsimViewModel fourthArg = (EsimViewModel) this.fourthArg;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                // Has the same layout as the default case, differing only in the casts of
                // secondArg and fourthArg.
                EsimDetailScreenKt.EsimDetailScreen(thirdArg, firstArg, secondArg, fourthArg, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 8: {
                Function0 firstArg = (Function0) this.firstArg;
                Function1 secondArg = (Function1) this.secondArg;
                Function0 thirdArg = (Function0) this.thirdArg;
                EsimViewModel fourthArg = (EsimViewModel) this.fourthArg;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                EsimScreenKt.esimScreen(firstArg, secondArg, thirdArg, fourthArg, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 9: {
                String firstArg = (String) this.firstArg;
                String thirdArg = (String) this.thirdArg;
                String secondArg = (String) this.secondArg;
                ImageVector fourthArg = (ImageVector) this.fourthArg;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).intValue();
                // Unlike cases 2 to 6, the incoming int is unboxed and then dropped, so the flags
                // passed on come only from the stored changedFlags.
                HomeScreenKt.HowItWorksStep(firstArg, thirdArg, secondArg, fourthArg, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 10: {
                List firstArg = (List) this.firstArg;
                Map thirdArg = (Map) this.thirdArg;
                String secondArg = (String) this.secondArg;
                Function2 fourthArg = (Function2) this.fourthArg;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).intValue();
                // fourthArg is passed on as a Function2 without being called here.
                HomeScreenKt.PopularDestinationsSection(firstArg, thirdArg, secondArg, fourthArg, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 11: {
                String thirdArg = (String) this.thirdArg;
                String secondArg = (String) this.secondArg;
                Function0 firstArg = (Function0) this.firstArg;
                Modifier fourthArg = (Modifier) this.fourthArg;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                HomeScreenKt.DestinationGridCard(thirdArg, secondArg, firstArg, fourthArg, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 12: {
                String fourthArg = (String) this.fourthArg;
                Function0 firstArg = (Function0) this.firstArg;
                Function0 thirdArg = (Function0) this.thirdArg;
                Function0 secondArg = (Function0) this.secondArg;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).intValue();
                ResetPasswordScreenKt.ResetPasswordScreen(fourthArg, firstArg, thirdArg, secondArg, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }
            // Any switchId outside 0 to 12 lands here, so an unassigned id shows the
            // single-package detail screen without any error.
            default: {
                String thirdArg = (String) this.thirdArg;
                Function0 firstArg = (Function0) this.firstArg;
                Function1 secondArg = (Function1) this.secondArg;
                SinglePackageDetailViewModel fourthArg = (SinglePackageDetailViewModel) this.fourthArg;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                // Uses the same argument order as case 7, which the shared String-first
                // constructor depends on.
                SinglePackageDetailScreenKt.SinglePackageDetailScreen(thirdArg, firstArg, secondArg, fourthArg, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
