/*
 * Keeps one ComposableLambda wrapper for each stateless singleton composable (labels, icons, a
 * header, a title and a subtitle), built once when the class initialises. Callers can then hand
 * the same content object to layouts on every composition instead of creating a new lambda each
 * time. Every field pairs an integer key with a singleton's INSTANCE through
 * composableLambdaInstance, and no field is reassigned.
 */
package ui.screens.user;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposeLambdaHolder {
    /**
     * Singleton handle only; callers read the static fields directly, and the instance itself
     * holds no state.
     */
    public static final ComposeLambdaHolder INSTANCE = new ComposeLambdaHolder();

    /**
     * The false argument is composableLambdaInstance's tracked flag. That suits a block that is
     * fixed at class load and never replaced, and the same pattern holds for every field below.
     */
    public static final ComposableLambda nameLabelLambda = ComposableLambdaKt.composableLambdaInstance(1204992403, false, ProfileEditNameLabelComposable.INSTANCE);

    public static final ComposableLambda phoneLabelLambda = ComposableLambdaKt.composableLambdaInstance(1203378827, false, ProfileEditPhoneLabelComposable.INSTANCE);

    public static final ComposableLambda headerLambda = ComposableLambdaKt.composableLambdaInstance(-84758414, false, ProfileEditHeaderComposable.INSTANCE);

    public static final ComposableLambda avatarLambda = ComposableLambdaKt.composableLambdaInstance(-61853615, false, ProfileEditAvatarComposable.INSTANCE);

    public static final ComposableLambda backIconLambda = ComposableLambdaKt.composableLambdaInstance(-1886136788, false, ProfileEditBackIconComposable.INSTANCE);

    public static final ComposableLambda addressLabelLambda = ComposableLambdaKt.composableLambdaInstance(-1276100980, false, ProfileEditAddressLabelComposable.INSTANCE);

    public static final ComposableLambda emailIconLambda = ComposableLambdaKt.composableLambdaInstance(933975240, false, EmailIconComposable.INSTANCE);

    public static final ComposableLambda locationIconLambda = ComposableLambdaKt.composableLambdaInstance(269982922, false, LocationIconComposable.INSTANCE);

    public static final ComposableLambda subtitleLambda = ComposableLambdaKt.composableLambdaInstance(-1994434308, false, ProfileEditSubtitleComposable.INSTANCE);

    public static final ComposableLambda titleLambda = ComposableLambdaKt.composableLambdaInstance(-670023912, false, ProfileEditTitleComposable.INSTANCE);

    public static final ComposableLambda phoneIconLambda = ComposableLambdaKt.composableLambdaInstance(-1545504567, false, PhoneIconComposable.INSTANCE);

    public static final ComposableLambda actionIconLambda = ComposableLambdaKt.composableLambdaInstance(-920573971, false, ProfileEditActionIconComposable.INSTANCE);

    public static final ComposableLambda emailLabelLambda = ComposableLambdaKt.composableLambdaInstance(-612108662, false, ProfileEditEmailLabelComposable.INSTANCE);

    /**
     * Wraps the person icon under key 504926033, the same number ProfileEditPersonIconComposable
     * passes to traceEventStart, even though the field name suggests settings content.
     */
    public static final ComposableLambda profile_edit_settings_content = ComposableLambdaKt.composableLambdaInstance(504926033, false, ProfileEditPersonIconComposable.INSTANCE);
}
