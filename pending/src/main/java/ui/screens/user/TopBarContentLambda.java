/*
 * Supplies the navigation content drawn at the top of several screens as one Compose function
 * object, and the final kind field picks a branch in invoke. The runtime calls invoke with a
 * Composer and a boxed changed-flags integer. Each branch either composes its content or skips its
 * group, and always returns Unit. Bar branches remember a second instance of this class, built
 * with the same onNavigate and a kind one lower, and pass it to ComposeBridges.TopAppBar as the
 * navigation icon, so the callback given to the outer bar becomes the onClick of the inner
 * IconButton. Icons and titles are static lambdas read from per-screen holder objects, and colours
 * come from AppColors.
 */
package ui.screens.user;

import app.compose.ComposeBridges;

import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.TopAppBarDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import theme.AppColors;
import esim.ui.EsimDetailComposables;
import esim.ui.EsimRechargeComposables;
import esim.ui.EsimStatisticsComposables;
import app.packages.PackageDetailLambdas;
import payment.PaymentWebViewLambdas;
import app.ui.purchase.PurchaseScreenComposables;
import app.ui.regions.RegionPackagesLambdas;
import app.singlepackage.detail.SinglePackageLambdas;

/** Top bar content for several screens: kinds 1, 3, 5, 7 and 9 build a top app bar, the others a back button. */
public final class TopBarContentLambda implements Function2 {
    /**
     * Selects the branch in invoke. Values 0 to 13 have their own case. Any other value, including
     * negatives, falls to the default single-package back button, so an unknown kind never throws.
     */
    public final int kind;
    /**
     * The same callback serves both levels: bar kinds pass it to the back-button instance they
     * create, so a tap on that back button runs this callback.
     */
    public final Function0 onNavigate;

    /**
     * Parameters arrive callback first and kind second, the reverse of the field order, and the
     * nested constructions in the bar branches follow that same order.
     */
    public TopBarContentLambda(Function0 onNavigate, int kind) {
        // Nothing checks kind here. It is read only by the switch in invoke, so any int is
        // accepted.
        this.kind = kind;
        this.onNavigate = onNavigate;
    }

    /**
     * The first argument must be a Composer and the second a Number. Any other type fails with
     * ClassCastException at the casts in the chosen branch, and a null second argument fails with
     * NullPointerException at intValue. Every branch returns Unit.INSTANCE, so callers get no data
     * back.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // kind is final, so one instance renders the same branch on every call, and a screen that
        // needs two layouts needs two instances.
        switch (this.kind) {
            case 0: {
                Composer old = (Composer) composerArg;
                // Worked example for the test below: changed = 6 gives 6 & 3 = 2, so the body is
                // skipped if the composer is also skipping. changed = 1 gives 1, so the body
                // always runs. The full value, not just the low bits, is handed to
                // traceEventStart.
                int changed = ((Number) changedArg).intValue();
                // The body is skipped only when the low two bits of changed equal 2 and the
                // composer reports it may skip. skipToGroupEnd then keeps the composer's group
                // position consistent with the previous composition.
                if ((changed & 3) != 2 || !old.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        // Each traceEventStart has a matching traceEventEnd below under the same
                        // isTraceInProgress check. Keep the two together when editing, or trace
                        // sections stay open.
                        ComposerKt.traceEventStart(1559958533, changed, -1, "com.example.android.ui.screens.user.UserGuideScreen.<anonymous>.<anonymous> (UserGuideScreen.kt:143)");
                    }
                    // Clicks call onNavigate directly. The button adds no behaviour of its own.
                    Function0 onClick = this.onNavigate;
                    // The getClass result is discarded. The call only dereferences INSTANCE, so a
                    // null INSTANCE would throw here before the icon field is read. The same line
                    // comes before every holder access in this class.
                    ComposableLambdaHolder.INSTANCE.getClass();
                    // The icon is a shared static lambda from the holder, so every back button of
                    // this kind draws the same content.
                    IconButtonKt.IconButton(onClick, null, false, null, null, ComposableLambdaHolder.lambda2, old, 196608, 30);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // On this path onNavigate is not read, so the button composed earlier keeps
                    // the onClick it was given when the body last ran.
                    old.skipToGroupEnd();
                }
                // Both paths return Unit.INSTANCE, which fills the Object result that Function2
                // requires for a composable with no value.
                return Unit.INSTANCE;
            }
            case 1: {
                Composer old = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                // When this branch skips, the nested kind-0 instance is not rebuilt either. A new
                // onNavigate therefore reaches the back button only on a pass where this body
                // runs, and the same holds for every bar branch.
                if ((changed & 3) != 2 || !old.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(843927871, changed, -1, "com.example.android.ui.screens.user.UserGuideScreen.<anonymous> (UserGuideScreen.kt:140)");
                    }
                    // The nested lambda created next is remembered by the composer under its key.
                    // Later passes reuse the stored lambda object and update it with the fresh
                    // kind-0 instance, rather than handing TopAppBar a new object each time.
                    ComposableLambdaHolder.INSTANCE.getClass();
                    // The key 1559958533 equals the trace key used in case 0, and the lambda is a
                    // kind-0 instance. The same pairing holds for 3 with 2, 5 with 4, 7 with 6 and
                    // 9 with 8. Keep key and kind in step when adding a screen.
                    ComposableLambda navigationIcon = ComposableLambdaKt.rememberComposableLambda(1559958533, true, new TopBarContentLambda(this.onNavigate, 0), old, 54);
                    TopAppBarDefaults topAppBarDefaults = TopAppBarDefaults.INSTANCE;
                    // The container colour and the content colour come from the shared theme
                    // object, so all bar kinds look alike.
                    long containerColor = AppColors.containerColor;
                    long contentColor = AppColors.contentColor;
                    // The one content colour fills the navigation-icon, title and action-icon
                    // slots, so they always match. The title is a static lambda from the holder,
                    // and actions are left unset.
                    ComposeBridges.TopAppBar(ComposableLambdaHolder.lambda1, null, navigationIcon, null, 0.0f, null, ComposeBridges.topAppBarColors(containerColor, 0L, contentColor, contentColor, contentColor, old, (TopAppBarDefaults.$stable << 15) | 0x6d86, 2), null, old, 390, 186);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // Skipping leaves the whole bar, title and back button included, as it was
                    // composed on the previous pass.
                    old.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Kinds 2 and 3 form a pair: 3 is the bar and 2 is the back button it nests, and both
            // read from PhysicalEsimLambdas.
            case 2: {
                Composer old = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 3) != 2 || !old.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1943586191, changed, -1, "com.example.android.ui.screens.user.VideoTutorialsScreen.<anonymous>.<anonymous> (VideoTutorialsScreen.kt:185)");
                    }
                    // onClick is copied from the field only on a pass where the body runs, and
                    // IconButton then calls it directly on each tap.
                    Function0 onClick = this.onNavigate;
                    // Same back-button pattern as case 0, using this screen's static icon lambda.
                    PhysicalEsimLambdas.INSTANCE.getClass();
                    // The icon is lambdaC and kind 3's title is lambdaB of the same holder, so
                    // editing that holder can change both the bar title and its back icon.
                    IconButtonKt.IconButton(onClick, null, false, null, null, PhysicalEsimLambdas.lambdaC, old, 196608, 30);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    old.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer old = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 3) != 2 || !old.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-2062335415, changed, -1, "com.example.android.ui.screens.user.VideoTutorialsScreen.<anonymous> (VideoTutorialsScreen.kt:182)");
                    }
                    PhysicalEsimLambdas.INSTANCE.getClass();
                    // Same layout as kind 1. Key 1943586191 matches case 2's trace key, and the
                    // nested back button is kind 2.
                    ComposableLambda navigationIcon = ComposableLambdaKt.rememberComposableLambda(1943586191, true, new TopBarContentLambda(this.onNavigate, 2), old, 54);
                    TopAppBarDefaults topAppBarDefaults = TopAppBarDefaults.INSTANCE;
                    long containerColor = AppColors.containerColor;
                    long contentColor = AppColors.contentColor;
                    // The title comes from PhysicalEsimLambdas.lambdaB. Colours and arguments are
                    // otherwise identical to kind 1.
                    ComposeBridges.TopAppBar(PhysicalEsimLambdas.lambdaB, null, navigationIcon, null, 0.0f, null, ComposeBridges.topAppBarColors(containerColor, 0L, contentColor, contentColor, contentColor, old, (TopAppBarDefaults.$stable << 15) | 0x6d86, 2), null, old, 390, 186);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    old.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Kinds 4 and 5 pair the same way, and both read from EsimDetailComposables:
            // backIconLambda for the button and lambdaOne for the bar title.
            case 4: {
                Composer old = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 3) != 2 || !old.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1301825308, changed, -1, "com.example.android.ui.screens.esim.EsimDetailScreen.<anonymous>.<anonymous> (EsimDetailScreen.kt:97)");
                    }
                    Function0 onClick = this.onNavigate;
                    EsimDetailComposables.INSTANCE.getClass();
                    // Same back-button pattern as case 0, with the eSIM detail icon.
                    IconButtonKt.IconButton(onClick, null, false, null, null, EsimDetailComposables.backIconLambda, old, 196608, 30);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    old.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Composer old = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 3) != 2 || !old.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1167531094, changed, -1, "com.example.android.ui.screens.esim.EsimDetailScreen.<anonymous> (EsimDetailScreen.kt:94)");
                    }
                    EsimDetailComposables.INSTANCE.getClass();
                    // Key 1301825308 matches case 4's trace key, and the nested back button is
                    // kind 4.
                    ComposableLambda navigationIcon = ComposableLambdaKt.rememberComposableLambda(1301825308, true, new TopBarContentLambda(this.onNavigate, 4), old, 54);
                    TopAppBarDefaults topAppBarDefaults = TopAppBarDefaults.INSTANCE;
                    long containerColor = AppColors.containerColor;
                    long contentColor = AppColors.contentColor;
                    // Only the title argument differs from the kind 1 call. The colour, slot and
                    // flag arguments are repeated as they stand, so a styling change to one bar
                    // must be made in all five bar branches to keep them alike.
                    ComposeBridges.TopAppBar(EsimDetailComposables.lambdaOne, null, navigationIcon, null, 0.0f, null, ComposeBridges.topAppBarColors(containerColor, 0L, contentColor, contentColor, contentColor, old, (TopAppBarDefaults.$stable << 15) | 0x6d86, 2), null, old, 390, 186);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    old.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Kinds 6 and 7 pair with EsimRechargeComposables, the same way as 4 and 5.
            case 6: {
                Composer old = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 3) != 2 || !old.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(302805075, changed, -1, "com.example.android.ui.screens.esim.EsimRechargeScreen.<anonymous>.<anonymous> (EsimRechargeScreen.kt:37)");
                    }
                    Function0 onClick = this.onNavigate;
                    EsimRechargeComposables.INSTANCE.getClass();
                    // Same back-button pattern as case 0, with the recharge icon.
                    IconButtonKt.IconButton(onClick, null, false, null, null, EsimRechargeComposables.backIconLambda, old, 196608, 30);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    old.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                Composer old = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 3) != 2 || !old.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-146472615, changed, -1, "com.example.android.ui.screens.esim.EsimRechargeScreen.<anonymous> (EsimRechargeScreen.kt:34)");
                    }
                    EsimRechargeComposables.INSTANCE.getClass();
                    // Key 302805075 matches case 6's trace key, and the nested back button is kind
                    // 6.
                    ComposableLambda navigationIcon = ComposableLambdaKt.rememberComposableLambda(302805075, true, new TopBarContentLambda(this.onNavigate, 6), old, 54);
                    TopAppBarDefaults topAppBarDefaults = TopAppBarDefaults.INSTANCE;
                    long containerColor = AppColors.containerColor;
                    long contentColor = AppColors.contentColor;
                    // As with kind 5, the title lambdaOne and the nested button's backIconLambda
                    // come from one holder, here EsimRechargeComposables.
                    ComposeBridges.TopAppBar(EsimRechargeComposables.lambdaOne, null, navigationIcon, null, 0.0f, null, ComposeBridges.topAppBarColors(containerColor, 0L, contentColor, contentColor, contentColor, old, (TopAppBarDefaults.$stable << 15) | 0x6d86, 2), null, old, 390, 186);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    old.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Kinds 8 and 9 are the last pair, and they use EsimStatisticsComposables for both the
            // icon and the title.
            case 8: {
                Composer old = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 3) != 2 || !old.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(39509787, changed, -1, "com.example.android.ui.screens.esim.EsimStatisticsScreen.<anonymous>.<anonymous> (EsimStatisticsScreen.kt:39)");
                    }
                    Function0 onClick = this.onNavigate;
                    EsimStatisticsComposables.INSTANCE.getClass();
                    // Same back-button pattern as case 0, with the statistics icon.
                    IconButtonKt.IconButton(onClick, null, false, null, null, EsimStatisticsComposables.backIconLambda, old, 196608, 30);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    old.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                Composer old = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 3) != 2 || !old.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-2026406623, changed, -1, "com.example.android.ui.screens.esim.EsimStatisticsScreen.<anonymous> (EsimStatisticsScreen.kt:36)");
                    }
                    EsimStatisticsComposables.INSTANCE.getClass();
                    // Key 39509787 matches case 8's trace key, and the nested back button is kind
                    // 8.
                    ComposableLambda navigationIcon = ComposableLambdaKt.rememberComposableLambda(39509787, true, new TopBarContentLambda(this.onNavigate, 8), old, 54);
                    TopAppBarDefaults topAppBarDefaults = TopAppBarDefaults.INSTANCE;
                    long containerColor = AppColors.containerColor;
                    long contentColor = AppColors.contentColor;
                    // This is the last bar branch. A new bar kind follows its shape: a back-button
                    // case whose trace key is reused as the remember key, and a bar case that
                    // nests that button with the shared colours.
                    ComposeBridges.TopAppBar(EsimStatisticsComposables.lambdaOne, null, navigationIcon, null, 0.0f, null, ComposeBridges.topAppBarColors(containerColor, 0L, contentColor, contentColor, contentColor, old, (TopAppBarDefaults.$stable << 15) | 0x6d86, 2), null, old, 390, 186);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    old.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Kinds 10 to 13 and the default are back buttons only. No bar kind here wraps them,
            // so their owners place them in a bar themselves.
            case 10: {
                Composer old = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 3) != 2 || !old.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        // The key 1873338494 is used only for tracing. Unlike the keys of kinds 0,
                        // 2, 4, 6 and 8, no rememberComposableLambda call in this class reuses it.
                        ComposerKt.traceEventStart(1873338494, changed, -1, "com.example.android.ui.screens.packagedetail.PackageDetailScreen.<anonymous>.<anonymous> (PackageDetailScreen.kt:86)");
                    }
                    Function0 onClick = this.onNavigate;
                    PackageDetailLambdas.INSTANCE.getClass();
                    // The icon lambda1 comes from PackageDetailLambdas. Kinds 10 to 13 each read a
                    // different holder, so their icons can differ while click handling stays the
                    // same.
                    IconButtonKt.IconButton(onClick, null, false, null, null, PackageDetailLambdas.lambda1, old, 196608, 30);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    old.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                Composer old = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 3) != 2 || !old.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1574218933, changed, -1, "com.example.android.ui.screens.payment.PaymentWebViewScreen.<anonymous>.<anonymous> (PaymentWebViewScreen.kt:39)");
                    }
                    Function0 onClick = this.onNavigate;
                    PaymentWebViewLambdas.INSTANCE.getClass();
                    // Here the icon field is lambda2, not lambda1, of its holder, so keep the
                    // field name as it stands when editing this case.
                    IconButtonKt.IconButton(onClick, null, false, null, null, PaymentWebViewLambdas.lambda2, old, 196608, 30);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    old.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                Composer old = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 3) != 2 || !old.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1220632266, changed, -1, "com.example.android.ui.screens.purchase.PurchaseScreen.<anonymous>.<anonymous> (PurchaseScreen.kt:139)");
                    }
                    Function0 onClick = this.onNavigate;
                    PurchaseScreenComposables.INSTANCE.getClass();
                    // Like kind 11, this branch reads lambda2 from its holder, here
                    // PurchaseScreenComposables.
                    IconButtonKt.IconButton(onClick, null, false, null, null, PurchaseScreenComposables.lambda2, old, 196608, 30);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    old.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                Composer old = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 3) != 2 || !old.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(291677157, changed, -1, "com.example.android.ui.screens.regions.RegionPackagesScreen.<anonymous>.<anonymous> (RegionPackagesScreen.kt:54)");
                    }
                    Function0 onClick = this.onNavigate;
                    RegionPackagesLambdas.INSTANCE.getClass();
                    // Kind 13 reads lambda1 from RegionPackagesLambdas. Apart from the trace key
                    // and the holder, this branch matches kinds 10 to 12.
                    IconButtonKt.IconButton(onClick, null, false, null, null, RegionPackagesLambdas.lambda1, old, 196608, 30);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    old.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Reached for kind 14 and for any value with no case, not only the single-package
            // screen.
            default: {
                Composer old = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                // Worked example: a kind of 15 or -1 lands here, draws the single-package icon and
                // runs onNavigate on tap, and no error is reported.
                if ((changed & 3) != 2 || !old.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(218252077, changed, -1, "com.example.android.ui.screens.singlepackage.SinglePackageDetailScreen.<anonymous>.<anonymous> (SinglePackageDetailScreen.kt:68)");
                    }
                    Function0 onClick = this.onNavigate;
                    SinglePackageLambdas.INSTANCE.getClass();
                    // Unmatched kinds also land here, so a wrong kind value in a new caller shows
                    // this icon instead of failing. When a screen shows an unexpected back icon,
                    // check its kind first.
                    IconButtonKt.IconButton(onClick, null, false, null, null, SinglePackageLambdas.lambda1, old, 196608, 30);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    old.skipToGroupEnd();
                }
                // The switch has a default and every branch returns, so invoke has no path that
                // falls through without a result.
                return Unit.INSTANCE;
            }
        }
    }
}
