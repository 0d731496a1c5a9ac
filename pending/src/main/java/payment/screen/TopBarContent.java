/*
 * Draws the back-navigation top bars of a set of screens, as a Compose lambda that takes a
 * Composer and a changed-flags number. One class serves every screen. screenIndex picks a case in
 * invoke: back-button cases draw an IconButton whose icon comes from a per-screen lambda holder,
 * and bar cases draw a TopAppBar whose title comes from that same holder. Each bar case remembers
 * a nested instance, with the same onBack and its button's index, as the bar's navigation icon, so
 * one click handler reaches both levels. Every case keeps one order: the skip check, the optional
 * trace start, the drawing call, then the matching trace end.
 */
package payment.screen;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.compose.ComposeBridges;

import ui.screens.user.ComposableLambdaHolder2;
import ui.screens.user.ComposableLambdaRegistry;
import ui.screens.user.ComposableSingletons;
import ui.screens.user.ComposeLambdaHolder;
import ui.screens.user.IconLambdas;
import ui.screens.user.LanguageSettingsComposables;
import ui.screens.user.PrivacyPolicyLambdas;
import ui.screens.user.ProfileComposables;
import ui.screens.user.ProfileListLambdas;
import ui.screens.user.ProfileListLambdas2;
import ui.screens.user.ScreenComposables;
import ui.screens.user.SettingsLambdas;
import ui.screens.user.SingletonLambdas;
import ui.screens.user.UserAgreementComposables;
import ui.screens.user.UserScreenLambdas2;
import ui.screens.user.UserScreenLambdas3;



import theme.AppColors;


import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.TopAppBarDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function0;

// Composable top bar slots of several screens. screenIndex selects the body: either a screen's
// TopAppBar, or the back IconButton that such a TopAppBar uses as its navigation icon.
public final class TopBarContent implements Function2<Object, Object, Object> {
    /**
     * Selects the body. Bar cases wrap the index of their own back button: 1 wraps 0, 3 wraps 2,
     * and so on up to 15 wraps 14. After that the pattern shifts: 19 wraps 18, 21 wraps 20, 25
     * wraps 24, 27 wraps 26, and the default wraps 28. Indices 16, 17, 22 and 23 are back buttons
     * that no bar case here wraps. So do not infer "button or bar" from whether the index is odd
     * or even.
     */
    public final int screenIndex;
    /**
     * Click handler given to every IconButton. Bar cases pass it on to the nested instance they
     * build, so a bar's navigation icon always calls the same handler as the bar it belongs to.
     */
    public final Function0 onBack;

    /**
     * The index is not checked. Any value outside 0 to 28, including negatives, reaches the
     * default case and draws the UserAgreement bar instead of failing.
     */
    public TopBarContent(Function0 onBack, int screenIndex) {
        // The index is fixed for the life of the object, so each instance always draws the same
        // case. A bar case gets its button by building a second instance with another index, not
        // by changing this one.
        this.screenIndex = screenIndex;
        // Stored as given, with no null check here. It is read when an IconButton is drawn, where
        // it becomes the click handler, and when a bar case builds its nested instance, which
        // receives this same reference.
        this.onBack = onBack;
    }

    /**
     * The Function2 shape of a composable lambda: p0 must be the Composer and p1 a Number holding
     * the changed flags. Every case casts both without a check, so other argument types fail with
     * a ClassCastException before anything is drawn. Every path, skip paths included, returns
     * Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object p0, Object p1) {
        // Each case is a complete body that ends in its own return, so no case falls through. A
        // new case must also end in a return, or control would run on into the next screen's body.
        switch (screenIndex) {
            case 0: {
                // Each case does its own casts. p1 is unboxed through Number, so any Number
                // subclass is accepted and only its int value is used.
                Composer composer = (Composer) p0;
                // This int holds the composer's flags for this call. Only its low two bits are
                // tested here, and then it goes on unchanged to traceEventStart as the first flags
                // word.
                int changed = ((Number) p1).intValue();
                // In the changed flags, a low pair equal to 2 means nothing this lambda reads has
                // changed. Together with a skipping composer, the group can be left as it is. This
                // returns before traceEventStart, so no traceEventEnd is owed on this path.
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    // On this path nothing below runs: no trace, no holder read and no IconButton
                    // call. The composer keeps what this group produced on its previous pass.
                    composer.skipToGroupEnd();
                    // Because of this early return, onBack is not read at all on a skipped pass.
                    return Unit.INSTANCE;
                }
                // Start and end are each guarded by the same check. Any early return added between
                // them must also end the trace, or the trace nesting breaks.
                if (ComposerKt.isTraceInProgress()) {
                    // The first number is this body's key in traces, and the changed flags are
                    // passed on as they came. The -1 fills the second flags word, which this body
                    // does not have. The string only labels the trace event.
                    ComposerKt.traceEventStart(-1321191181, changed, -1, "com.milerix.android.ui.screens.stripe.StripePaymentScreen.<anonymous>.<anonymous> (StripePaymentScreen.kt:70)");
                }
                // Reads the holder's singleton before taking its static lambda field. The field
                // read is what the call below uses; the getClass result is dropped.
                StripePaymentLambdas.INSTANCE.getClass();
                // Default mask 30 covers the second to fifth arguments, so the null and false
                // placeholders are replaced by IconButton's own defaults. The changed flags 196608
                // are 3 << 16, the bit pair for the sixth argument, the icon content slot.
                IconButtonKt.IconButton(onBack, null, false, null, null, StripePaymentLambdas.backIconLambda, composer, 196608, 30);
                // This uses the same guard as the start, so with tracing off neither trace call is
                // made and the body costs only the two flag checks.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                // The result says nothing about which case ran. All 30 bodies, 29 numbered cases
                // plus the default, return this one object.
                return Unit.INSTANCE;
            }
            // Top bar of the payment screen, which embeds case 0's button. Pairs can be matched by
            // their trace labels: a button's label names the same screen as its bar, with one more
            // anonymous level and a source line three lower, here 70 against 67.
            case 1: {
                Composer composer = (Composer) p0;
                int changed = ((Number) p1).intValue();
                // Bars skip on the same rule as buttons. On a skipped pass no nested TopBarContent
                // is built and rememberComposableLambda is not called.
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (ComposerKt.isTraceInProgress()) {
                    // The bar has its own trace key, 780785017, which differs from the key of the
                    // button it wraps. Only the button's key is reused, as the remember key
                    // further down.
                    ComposerKt.traceEventStart(780785017, changed, -1, "com.milerix.android.ui.screens.stripe.StripePaymentScreen.<anonymous> (StripePaymentScreen.kt:67)");
                }
                StripePaymentLambdas.INSTANCE.getClass();
                {
                    // The bar sits on the surface colour. Navigation icon, title and actions all
                    // use onSurface. The zero passed second is the scrolled container colour.
                    // Default mask 2 covers that argument, so the zero is ignored and the library
                    // default is used.
                    long containerColor = AppColors.surface;
                    // Compose colours are packed into long values, which is why both locals are
                    // long. Reading AppColors once into locals lets the single onSurface value be
                    // passed three times in the colour call.
                    long contentColor = AppColors.onSurface;
                    // The key -1321191181 is the same number case 0 passes to traceEventStart.
                    // Each bar uses the key of the button case it wraps. If a button case is
                    // renumbered or its key changes, change the matching remember call too. A
                    // fresh TopBarContent is built on each run, but the remembered lambda keeps
                    // its slot under this key and only takes the new block.
                    ComposableLambda navigationIcon = ComposableLambdaKt.rememberComposableLambda(-1321191181, true, new TopBarContent(onBack, 0), composer, 54);
                    // The title slot comes from the same holder whose singleton was read above.
                    // Each bar takes its title and its back icon from one holder.
                    ComposableLambda titleLambda = StripePaymentLambdas.titleLambda;
                    // In the colour call below, 0x6d86 is 6 + 384 + 3072 + 24576, that is 3 << 1,
                    // 3 << 7, 3 << 10 and 3 << 13. Each puts a static mark in the three-bit slot
                    // of the first, third, fourth and fifth colour. The second slot, bits 4 to 6,
                    // stays 0, which matches the scrolled colour that default mask 2 replaces in
                    // any case.
                    TopAppBarDefaults defaultsX = TopAppBarDefaults.INSTANCE;
                    // Default mask 186 is 128 + 32 + 16 + 8 + 2. Those bits mark the second,
                    // fourth, fifth, sixth and eighth arguments as defaults. So the null modifier,
                    // null actions, the 0.0f height, the null insets and the null scroll behaviour
                    // are all replaced by library defaults. The changed flags 390 are (3 << 1) |
                    // (3 << 7) = 6 + 384, which mark the title and navigationIcon slots as static.
                    ComposeBridges.TopAppBar(titleLambda, null, navigationIcon, null,
                            0.0f, null, ComposeBridges.topAppBarColors(
                                    containerColor, 0,
                                    contentColor, contentColor, contentColor,
                                    composer, TopAppBarDefaults.$stable << 15 | 0x6d86, 2), null,
                            composer, 390, 186);
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                // Like every bar, this returns only after TopAppBar has drawn the whole bar,
                // nested button included. The remembered navigation icon runs inside that call,
                // not after it.
                return Unit.INSTANCE;
            }
            // Back button of the About Us screen. Its icon is IconLambdas.secondLambda and its
            // click goes to onBack. Case 3 draws this body as the navigation icon of the About Us
            // bar.
            case 2: {
                Composer composer = (Composer) p0;
                int changed = ((Number) p1).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(689466029, changed, -1, "com.milerix.android.ui.screens.user.AboutUsScreen.<anonymous>.<anonymous> (AboutUsScreen.kt:72)");
                }
                IconLambdas.INSTANCE.getClass();
                IconButtonKt.IconButton(onBack, null, false, null, null, IconLambdas.secondLambda, composer, 196608, 30);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            }
            // About Us bar. It shares the skip check and trace pattern of the other bars, but its
            // colour call is flagged differently, as described inside the block.
            case 3: {
                Composer composer = (Composer) p0;
                int changed = ((Number) p1).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1766208359, changed, -1, "com.milerix.android.ui.screens.user.AboutUsScreen.<anonymous> (AboutUsScreen.kt:69)");
                }
                // Reading INSTANCE initialises the holder class, if that has not happened yet,
                // before either of its lambda fields is read below.
                IconLambdas.INSTANCE.getClass();
                {
                    long containerColor = AppColors.surface;
                    long contentColor = AppColors.onSurface;
                    // Wraps index 2, and 689466029 equals case 2's trace key.
                    ComposableLambda navigationIcon = ComposableLambdaKt.rememberComposableLambda(689466029, true, new TopBarContent(onBack, 2), composer, 54);
                    // The title is IconLambdas.firstLambda while case 2's icon is secondLambda.
                    // The same holder supplies both pieces of this screen's bar.
                    ComposableLambda titleLamba = IconLambdas.firstLambda;
                    // With the colour slots left at 0, the uncertain state, the colours are not
                    // marked static. The values drawn are still the same surface and onSurface
                    // values that the other bars use.
                    TopAppBarDefaults defaultsX = TopAppBarDefaults.INSTANCE;
                    // Unlike the other bars, the changed flags here are only
                    // TopAppBarDefaults.$stable << 15, without the 0x6d86 bits. Keep that in mind
                    // before making this case match the others.
                    ComposeBridges.TopAppBar(titleLamba, null, navigationIcon, null,
                            0.0f, null, ComposeBridges.topAppBarColors(
                                    containerColor, 0,
                                    contentColor, contentColor, contentColor,
                                    composer, TopAppBarDefaults.$stable << 15,
                                    2), null, composer, 390,
                            186);
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            }
            // Back button of the Contact Support screen. The icon slot is
            // ComposableSingletons.lambda7. Case 5 embeds this body in that screen's bar under the
            // key -1096176215.
            case 4: {
                Composer composer = (Composer) p0;
                int changed = ((Number) p1).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1096176215, changed, -1, "com.milerix.android.ui.screens.user.ContactSupportScreen.<anonymous>.<anonymous> (ContactSupportScreen.kt:131)");
                }
                ComposableSingletons.INSTANCE.getClass();
                IconButtonKt.IconButton(onBack, null, false, null, null, ComposableSingletons.lambda7, composer, 196608, 30);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            }
            // Contact Support bar. It uses the standard bar layout, with
            // ComposableSingletons.lambda6 as the title and case 4 as the navigation icon. Its own
            // trace key is -2076902353.
            case 5: {
                Composer composer = (Composer) p0;
                int changed = ((Number) p1).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-2076902353, changed, -1, "com.milerix.android.ui.screens.user.ContactSupportScreen.<anonymous> (ContactSupportScreen.kt:128)");
                }
                ComposableSingletons.INSTANCE.getClass();
                {
                    long containerColor = AppColors.surface;
                    long contentColor = AppColors.onSurface;
                    // Wraps index 4, and -1096176215 equals case 4's trace key.
                    ComposableLambda navigationIcon = ComposableLambdaKt.rememberComposableLambda(-1096176215, true, new TopBarContent(onBack, 4), composer, 54);
                    ComposableLambda titleLambda = ComposableSingletons.lambda6;
                    TopAppBarDefaults defaultsX = TopAppBarDefaults.INSTANCE;
                    ComposeBridges.TopAppBar(titleLambda, null, navigationIcon, null,
                            0.0f, null, ComposeBridges.topAppBarColors(
                                    containerColor, 0,
                                    contentColor, contentColor, contentColor,
                                    composer, TopAppBarDefaults.$stable << 15 | 0x6d86, 2), null,
                            composer, 390, 186);
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            }
            // Back button of the Contact Us screen. Its icon is ProfileListLambdas.lambdaB. That
            // holder is separate from ProfileListLambdas2, which supplies the icon of case 23.
            case 6: {
                Composer composer = (Composer) p0;
                int changed = ((Number) p1).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(968112875, changed, -1, "com.milerix.android.ui.screens.user.ContactUsScreen.<anonymous>.<anonymous> (ContactUsScreen.kt:33)");
                }
                ProfileListLambdas.INSTANCE.getClass();
                IconButtonKt.IconButton(onBack, null, false, null, null, ProfileListLambdas.lambdaB, composer, 196608, 30);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            }
            // Contact Us bar, titled by ProfileListLambdas.lambdaA, with case 6 as its navigation
            // icon. The title and icon come from lambdaA and lambdaB of one holder.
            case 7: {
                Composer composer = (Composer) p0;
                int changed = ((Number) p1).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(252082213, changed, -1, "com.milerix.android.ui.screens.user.ContactUsScreen.<anonymous> (ContactUsScreen.kt:30)");
                }
                ProfileListLambdas.INSTANCE.getClass();
                {
                    long containerColor = AppColors.surface;
                    long contentColor = AppColors.onSurface;
                    // Wraps index 6, and 968112875 equals case 6's trace key.
                    ComposableLambda navigationIcon = ComposableLambdaKt.rememberComposableLambda(968112875, true, new TopBarContent(onBack, 6), composer, 54);
                    ComposableLambda titleLambda = ProfileListLambdas.lambdaA;
                    TopAppBarDefaults defaultsX = TopAppBarDefaults.INSTANCE;
                    ComposeBridges.TopAppBar(titleLambda, null, navigationIcon, null,
                            0.0f, null, ComposeBridges.topAppBarColors(
                                    containerColor, 0,
                                    contentColor, contentColor, contentColor,
                                    composer, TopAppBarDefaults.$stable << 15 | 0x6d86, 2), null,
                            composer, 390, 186);
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            }
            // Back button of the Email Verification screen. Its icon comes from
            // ComposableLambdaHolder2.fifthLambda. Case 9 wraps it under the key 1756531014.
            case 8: {
                Composer composer = (Composer) p0;
                int changed = ((Number) p1).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1756531014, changed, -1, "com.milerix.android.ui.screens.user.EmailVerificationScreen.<anonymous>.<anonymous> (EmailVerificationScreen.kt:70)");
                }
                ComposableLambdaHolder2.INSTANCE.getClass();
                IconButtonKt.IconButton(onBack, null, false, null, null, ComposableLambdaHolder2.fifthLambda, composer, 196608, 30);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            }
            // Email Verification bar. Its title is ComposableLambdaHolder2.fourthLambda, from the
            // same holder as case 8's icon, and case 8 is its navigation icon.
            case 9: {
                Composer composer = (Composer) p0;
                int changed = ((Number) p1).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1295250484, changed, -1, "com.milerix.android.ui.screens.user.EmailVerificationScreen.<anonymous> (EmailVerificationScreen.kt:67)");
                }
                ComposableLambdaHolder2.INSTANCE.getClass();
                {
                    long containerColor = AppColors.surface;
                    long contentColor = AppColors.onSurface;
                    // Wraps index 8, and 1756531014 equals case 8's trace key.
                    ComposableLambda navigationIcon = ComposableLambdaKt.rememberComposableLambda(1756531014, true, new TopBarContent(onBack, 8), composer, 54);
                    ComposableLambda titleLambda = ComposableLambdaHolder2.fourthLambda;
                    TopAppBarDefaults defaultsX = TopAppBarDefaults.INSTANCE;
                    ComposeBridges.TopAppBar(titleLambda, null, navigationIcon, null,
                            0.0f, null, ComposeBridges.topAppBarColors(
                                    containerColor, 0,
                                    contentColor, contentColor, contentColor,
                                    composer, TopAppBarDefaults.$stable << 15 | 0x6d86, 2), null,
                            composer, 390, 186);
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            }
            // Back button of the FAQ screen, with ScreenComposables.lambdaB as its icon. Case 11
            // wraps it under the key -508519173.
            case 10: {
                Composer composer = (Composer) p0;
                int changed = ((Number) p1).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-508519173, changed, -1, "com.milerix.android.ui.screens.user.FAQScreen.<anonymous>.<anonymous> (FAQScreen.kt:128)");
                }
                ScreenComposables.INSTANCE.getClass();
                IconButtonKt.IconButton(onBack, null, false, null, null, ScreenComposables.lambdaB, composer, 196608, 30);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            }
            // FAQ bar. Its title is ScreenComposables.lambdaA, the partner of lambdaB in case 10,
            // and its colours and flags match the standard bars.
            case 11: {
                Composer composer = (Composer) p0;
                int changed = ((Number) p1).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(408510773, changed, -1, "com.milerix.android.ui.screens.user.FAQScreen.<anonymous> (FAQScreen.kt:125)");
                }
                ScreenComposables.INSTANCE.getClass();
                {
                    long containerColor = AppColors.surface;
                    long contentColor = AppColors.onSurface;
                    // Wraps index 10, and -508519173 equals case 10's trace key.
                    ComposableLambda navigationIcon = ComposableLambdaKt.rememberComposableLambda(-508519173, true, new TopBarContent(onBack, 10), composer, 54);
                    ComposableLambda composableLaambda = ScreenComposables.lambdaA;
                    TopAppBarDefaults defaultsX = TopAppBarDefaults.INSTANCE;
                    ComposeBridges.TopAppBar(composableLaambda, null, navigationIcon, null,
                            0.0f, null, ComposeBridges.topAppBarColors(
                                    containerColor, 0,
                                    contentColor, contentColor, contentColor,
                                    composer, TopAppBarDefaults.$stable << 15 | 0x6d86, 2), null,
                            composer, 390, 186);
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            }
            // Back button of the Help Center screen. The icon slot is
            // UserScreenLambdas3.helpCenterBackIconLambda. Case 13 wraps it under the key
            // -458759641.
            case 12: {
                Composer composer = (Composer) p0;
                int changed = ((Number) p1).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-458759641, changed, -1, "com.milerix.android.ui.screens.user.HelpCenterScreen.<anonymous>.<anonymous> (HelpCenterScreen.kt:60)");
                }
                UserScreenLambdas3.INSTANCE.getClass();
                IconButtonKt.IconButton(onBack, null, false, null, null, UserScreenLambdas3.helpCenterBackIconLambda, composer, 196608, 30);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            }
            // Help Center bar. Its title is UserScreenLambdas3.lambda1 and its navigation icon is
            // case 12.
            case 13: {
                Composer composer = (Composer) p0;
                int changed = ((Number) p1).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1321527327, changed, -1, "com.milerix.android.ui.screens.user.HelpCenterScreen.<anonymous> (HelpCenterScreen.kt:57)");
                }
                UserScreenLambdas3.INSTANCE.getClass();
                {
                    long containerColor = AppColors.surface;
                    long contentColor = AppColors.onSurface;
                    // Wraps index 12, and -458759641 equals case 12's trace key.
                    ComposableLambda navigationIcon = ComposableLambdaKt.rememberComposableLambda(-458759641, true, new TopBarContent(onBack, 12), composer, 54);
                    ComposableLambda titleLambda = UserScreenLambdas3.lambda1;
                    TopAppBarDefaults defaultsX = TopAppBarDefaults.INSTANCE;
                    ComposeBridges.TopAppBar(titleLambda, null, navigationIcon, null,
                            0.0f, null, ComposeBridges.topAppBarColors(
                                    containerColor, 0,
                                    contentColor, contentColor, contentColor,
                                    composer, TopAppBarDefaults.$stable << 15 | 0x6d86, 2), null,
                            composer, 390, 186);
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            }
            // Back button of the Language Settings screen, with
            // LanguageSettingsComposables.languageLambda5 as its icon. Case 15 wraps it. This is
            // the last button whose bar sits at the next index.
            case 14: {
                Composer composer = (Composer) p0;
                int changed = ((Number) p1).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1017477201, changed, -1, "com.milerix.android.ui.screens.user.LanguageSettingsScreen.<anonymous>.<anonymous> (LanguageSettingsScreen.kt:91)");
                }
                LanguageSettingsComposables.INSTANCE.getClass();
                IconButtonKt.IconButton(onBack, null, false, null, null, LanguageSettingsComposables.languageLambda5, composer, 196608, 30);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            }
            // Language Settings bar. Its title is languageLambda4 from the same holder, and its
            // navigation icon is case 14, remembered under the key -1017477201.
            case 15: {
                Composer composer = (Composer) p0;
                int changed = ((Number) p1).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-2060183703, changed, -1, "com.milerix.android.ui.screens.user.LanguageSettingsScreen.<anonymous> (LanguageSettingsScreen.kt:88)");
                }
                LanguageSettingsComposables.INSTANCE.getClass();
                {
                    long containerColor = AppColors.surface;
                    long contentColor = AppColors.onSurface;
                    // Wraps index 14, and -1017477201 equals case 14's trace key.
                    ComposableLambda navigationIcon = ComposableLambdaKt.rememberComposableLambda(-1017477201, true, new TopBarContent(onBack, 14), composer, 54);
                    ComposableLambda titleLambda = LanguageSettingsComposables.languageLambda4;
                    TopAppBarDefaults defaultsX = TopAppBarDefaults.INSTANCE;
                    ComposeBridges.TopAppBar(titleLambda, null, navigationIcon, null,
                            0.0f, null, ComposeBridges.topAppBarColors(
                                    containerColor, 0,
                                    contentColor, contentColor, contentColor,
                                    composer, TopAppBarDefaults.$stable << 15 | 0x6d86, 2), null,
                            composer, 390, 186);
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            }
            // Back button of the Order History screen, with SingletonLambdas.lambda2 as its icon.
            // Its trace label names three anonymous levels, where the other buttons name two.
            case 16: {
                Composer composer = (Composer) p0;
                int changed = ((Number) p1).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (ComposerKt.isTraceInProgress()) {
                    // No bar case in this class builds index 16, so this button is reached only
                    // when index 16 is passed in directly.
                    ComposerKt.traceEventStart(1659576068, changed, -1, "com.milerix.android.ui.screens.user.OrderHistoryScreen.<anonymous>.<anonymous>.<anonymous> (OrderHistoryScreen.kt:68)");
                }
                SingletonLambdas.INSTANCE.getClass();
                IconButtonKt.IconButton(onBack, null, false, null, null, SingletonLambdas.lambda2, composer, 196608, 30);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            }
            // Back button of the Physical eSIM screen. The icon comes from
            // UserScreenLambdas2.contentSlot2, a different holder from UserScreenLambdas3 used by
            // cases 12 and 13.
            case 17: {
                Composer composer = (Composer) p0;
                int changed = ((Number) p1).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (ComposerKt.isTraceInProgress()) {
                    // A back button at an odd index. No case here wraps it in a bar.
                    ComposerKt.traceEventStart(1900235578, changed, -1, "com.milerix.android.ui.screens.user.PhysicalEsimScreen.<anonymous>.<anonymous> (PhysicalEsimScreen.kt:52)");
                }
                UserScreenLambdas2.INSTANCE.getClass();
                IconButtonKt.IconButton(onBack, null, false, null, null, UserScreenLambdas2.contentSlot2, composer, 196608, 30);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            }
            // Back button of the Privacy Policy screen. The icon is
            // PrivacyPolicyLambdas.contentSlotY, and case 19 wraps it under the key 1669427955.
            case 18: {
                Composer composer = (Composer) p0;
                int changed = ((Number) p1).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1669427955, changed, -1, "com.milerix.android.ui.screens.user.PrivacyPolicyScreen.<anonymous>.<anonymous> (PrivacyPolicyScreen.kt:30)");
                }
                PrivacyPolicyLambdas.INSTANCE.getClass();
                IconButtonKt.IconButton(onBack, null, false, null, null, PrivacyPolicyLambdas.contentSlotY, composer, 196608, 30);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            }
            // Privacy Policy bar. The title is PrivacyPolicyLambdas.contentSlotX, so contentSlotX
            // and contentSlotY of one holder form this screen's bar.
            case 19: {
                Composer composer = (Composer) p0;
                int changed = ((Number) p1).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1396189651, changed, -1, "com.milerix.android.ui.screens.user.PrivacyPolicyScreen.<anonymous> (PrivacyPolicyScreen.kt:27)");
                }
                PrivacyPolicyLambdas.INSTANCE.getClass();
                {
                    long containerColor = AppColors.surface;
                    long contentColor = AppColors.onSurface;
                    // Wraps index 18. There is no bar case 17 between this pair and the previous
                    // one, which is why the pairing shifts to odd bar indices from here on.
                    ComposableLambda navigationIcon = ComposableLambdaKt.rememberComposableLambda(1669427955, true, new TopBarContent(onBack, 18), composer, 54);
                    ComposableLambda titleLambda = PrivacyPolicyLambdas.contentSlotX;
                    TopAppBarDefaults defaultsX = TopAppBarDefaults.INSTANCE;
                    ComposeBridges.TopAppBar(titleLambda, null, navigationIcon, null,
                            0.0f, null, ComposeBridges.topAppBarColors(
                                    containerColor, 0,
                                    contentColor, contentColor, contentColor,
                                    composer, TopAppBarDefaults.$stable << 15 | 0x6d86, 2), null,
                            composer, 390, 186);
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            }
            // Back button of the Profile Detail screen, with ComposableLambdaRegistry.secondLambda
            // as its icon. Case 21 wraps it.
            case 20: {
                Composer composer = (Composer) p0;
                int changed = ((Number) p1).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1802261599, changed, -1, "com.milerix.android.ui.screens.user.ProfileDetailScreen.<anonymous>.<anonymous> (ProfileDetailScreen.kt:66)");
                }
                ComposableLambdaRegistry.INSTANCE.getClass();
                IconButtonKt.IconButton(onBack, null, false, null, null, ComposableLambdaRegistry.secondLambda, composer, 196608, 30);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            }
            // Profile Detail bar. Its title is ComposableLambdaRegistry.firstLambda and its
            // navigation icon is case 20. The layout and flags match the standard bars.
            case 21: {
                Composer composer = (Composer) p0;
                int changed = ((Number) p1).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1101618009, changed, -1, "com.milerix.android.ui.screens.user.ProfileDetailScreen.<anonymous> (ProfileDetailScreen.kt:63)");
                }
                ComposableLambdaRegistry.INSTANCE.getClass();
                {
                    long containerColor = AppColors.surface;
                    long contentColor = AppColors.onSurface;
                    // Wraps index 20, and -1802261599 equals case 20's trace key.
                    ComposableLambda navigationIcon = ComposableLambdaKt.rememberComposableLambda(-1802261599, true, new TopBarContent(onBack, 20), composer, 54);
                    ComposableLambda titleLambda = ComposableLambdaRegistry.firstLambda;
                    TopAppBarDefaults defaultsX = TopAppBarDefaults.INSTANCE;
                    ComposeBridges.TopAppBar(titleLambda, null, navigationIcon, null,
                            0.0f, null, ComposeBridges.topAppBarColors(
                                    containerColor, 0,
                                    contentColor, contentColor, contentColor,
                                    composer, TopAppBarDefaults.$stable << 15 | 0x6d86, 2), null,
                            composer, 390, 186);
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            }
            // Back button of the Profile Edit screen. The icon is ComposeLambdaHolder.lambdaE, a
            // holder distinct from ComposableLambdaHolder2 used by cases 8 and 9.
            case 22: {
                Composer composer = (Composer) p0;
                int changed = ((Number) p1).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (ComposerKt.isTraceInProgress()) {
                    // A back button with no wrapping bar case in this class.
                    ComposerKt.traceEventStart(-65217292, changed, -1, "com.milerix.android.ui.screens.user.ProfileEditScreen.<anonymous>.<anonymous> (ProfileEditScreen.kt:87)");
                }
                ComposeLambdaHolder.INSTANCE.getClass();
                IconButtonKt.IconButton(onBack, null, false, null, null, ComposeLambdaHolder.lambdaE, composer, 196608, 30);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            }
            // Back button of the Profile List screen. The icon is
            // ProfileListLambdas2.contentSlotB, not the ProfileListLambdas holder that serves the
            // Contact Us pair.
            case 23: {
                Composer composer = (Composer) p0;
                int changed = ((Number) p1).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (ComposerKt.isTraceInProgress()) {
                    // A back button at an odd index, with no wrapping bar case here.
                    ComposerKt.traceEventStart(-714986361, changed, -1, "com.milerix.android.ui.screens.user.ProfileListScreen.<anonymous>.<anonymous> (ProfileListScreen.kt:61)");
                }
                ProfileListLambdas2.INSTANCE.getClass();
                IconButtonKt.IconButton(onBack, null, false, null, null, ProfileListLambdas2.contentSlotB, composer, 196608, 30);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            }
            // Back button of the Security Settings screen, with ProfileComposables.lambdaE as its
            // icon.
            case 24: {
                Composer composer = (Composer) p0;
                int changed = ((Number) p1).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (ComposerKt.isTraceInProgress()) {
                    // This button is wrapped by case 25.
                    ComposerKt.traceEventStart(969665164, changed, -1, "com.milerix.android.ui.screens.user.SecuritySettingsScreen.<anonymous>.<anonymous> (SecuritySettingsScreen.kt:94)");
                }
                ProfileComposables.INSTANCE.getClass();
                IconButtonKt.IconButton(onBack, null, false, null, null, ProfileComposables.lambdaE, composer, 196608, 30);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            }
            // Security Settings bar, laid out like the standard bars. The remember key below, not
            // the bar's own trace key 835370950, is what ties it to case 24.
            case 25: {
                Composer composer = (Composer) p0;
                int changed = ((Number) p1).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(835370950, changed, -1, "com.milerix.android.ui.screens.user.SecuritySettingsScreen.<anonymous> (SecuritySettingsScreen.kt:91)");
                }
                ProfileComposables.INSTANCE.getClass();
                {
                    long containerColor = AppColors.surface;
                    long contentColor = AppColors.onSurface;
                    // Wraps index 24 with case 24's trace key, 969665164.
                    ComposableLambda navigationIcon = ComposableLambdaKt.rememberComposableLambda(969665164, true, new TopBarContent(onBack, 24), composer, 54);
                    // Title slot for this bar, from the same holder as the back icon in case 24.
                    ComposableLambda title = ProfileComposables.lambdaD;
                    TopAppBarDefaults defaultsX = TopAppBarDefaults.INSTANCE;
                    ComposeBridges.TopAppBar(title, null, navigationIcon, null,
                            0.0f, null,
                            ComposeBridges.topAppBarColors(
                                    containerColor, 0,
                                    contentColor, contentColor, contentColor,
                                    composer, TopAppBarDefaults.$stable << 15 | 0x6d86, 2),
                            null,
                            composer, 390, 186);
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            }
            // Back button of the Settings screen, with SettingsLambdas.lambda2 as its icon. Its
            // label line, 51, is eight above the bar's 43, not three as in most pairs. So the line
            // gap is no guide to pairing; the remember key is.
            case 26: {
                Composer composer = (Composer) p0;
                int changed = ((Number) p1).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (ComposerKt.isTraceInProgress()) {
                    // This button is wrapped by case 27, whose bar uses the default action icon
                    // colour.
                    ComposerKt.traceEventStart(1245739176, changed, -1, "com.milerix.android.ui.screens.user.SettingsScreen.<anonymous>.<anonymous> (SettingsScreen.kt:51)");
                }
                SettingsLambdas.INSTANCE.getClass();
                IconButtonKt.IconButton(onBack, null, false, null, null, SettingsLambdas.lambda2, composer, 196608, 30);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            }
            // Settings bar. Its title is SettingsLambdas.lambda1 and its navigation icon is case
            // 26. Its colour call differs from every other bar, as described inside the block.
            case 27: {
                Composer composer = (Composer) p0;
                int changed = ((Number) p1).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1490853986, changed, -1, "com.milerix.android.ui.screens.user.SettingsScreen.<anonymous> (SettingsScreen.kt:43)");
                }
                SettingsLambdas.INSTANCE.getClass();
                {
                    long containerColor = AppColors.surface;
                    long contentColor = AppColors.onSurface;
                    // Wraps index 26, with the key 1245739176 matching case 26's trace key.
                    ComposableLambda navigationIcon = ComposableLambdaKt.rememberComposableLambda(1245739176, true, new TopBarContent(onBack, 26), composer, 54);
                    ComposableLambda titleLambda = SettingsLambdas.lambda1;
                    // In the colour call below, 0xd86 is 6 + 384 + 3072, that is 3 << 1, 3 << 7
                    // and 3 << 10, so only the first, third and fourth colours are marked static.
                    // Default mask 18 sets bit 1 for the scrolled colour and bit 4 for the action
                    // colour, and both are replaced by library defaults.
                    TopAppBarDefaults defaultsX = TopAppBarDefaults.INSTANCE;
                    // This bar differs from the rest. Default mask 18 is 16 + 2, which marks both
                    // the scrolled container colour and the action icon colour as defaults, so
                    // both zeros here are ignored. The changed flags use 0xd86 instead of 0x6d86,
                    // because the fifth colour no longer comes from this call.
                    ComposeBridges.TopAppBar(titleLambda, null, navigationIcon, null,
                            0.0f, null,
                            ComposeBridges.topAppBarColors(
                                    containerColor, 0,
                                    contentColor, contentColor, 0,
                                    composer, TopAppBarDefaults.$stable << 15 | 0xd86, 18),
                            null,
                            composer, 390, 186);
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            }
            // Back button of the User Agreement screen, with
            // UserAgreementComposables.userAgreementLambda2 as its icon. It is wrapped by the
            // default case, not by a numbered case, so it is reached either directly or through an
            // unknown index.
            case 28: {
                Composer composer = (Composer) p0;
                int changed = ((Number) p1).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-569769751, changed, -1, "com.milerix.android.ui.screens.user.UserAgreementScreen.<anonymous>.<anonymous> (UserAgreementScreen.kt:30)");
                }
                UserAgreementComposables.INSTANCE.getClass();
                IconButtonKt.IconButton(onBack, null, false, null, null, UserAgreementComposables.userAgreementLambda2, composer, 196608, 30);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            }
            // Besides the UserAgreement bar, this case catches every index not listed above. A new
            // screen added without its own case would silently render this bar.
            default: {
                Composer composer = (Composer) p0;
                int changed = ((Number) p1).intValue();
                // This skip check also runs for out-of-range indices. A bad index therefore skips,
                // traces and draws exactly like a regular bar.
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(659579939, changed, -1, "com.milerix.android.ui.screens.user.UserAgreementScreen.<anonymous> (UserAgreementScreen.kt:27)");
                }
                UserAgreementComposables.INSTANCE.getClass();
                {
                    long containerColor = AppColors.surface;
                    long contentColor = AppColors.onSurface;
                    // Wraps index 28. The key -569769751 equals the trace key used by case 28,
                    // following the same pairing as the other bar cases.
                    ComposableLambda navigationIcon = ComposableLambdaKt.rememberComposableLambda(-569769751, true, new TopBarContent(onBack, 28), composer, 54);
                    // Title slot for this bar. The back icon comes from the same holder, in case
                    // 28.
                    ComposableLambda titleLambda = UserAgreementComposables.userAgreementLambda1;
                    TopAppBarDefaults defaultsX = TopAppBarDefaults.INSTANCE;
                    ComposeBridges.TopAppBar(titleLambda, null, navigationIcon, null,
                            0.0f, null,
                            ComposeBridges.topAppBarColors(
                                    containerColor, 0,
                                    contentColor, contentColor, contentColor,
                                    composer, TopAppBarDefaults.$stable << 15 | 0x6d86, 2), null,
                            composer, 390, 186);
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                // With the default case present, the switch covers every int and each branch
                // returns. No statement after the switch can run, so invoke needs no trailing
                // return.
                return Unit.INSTANCE;
            }
        }
    }
}
