package app.auth.components

import androidx.compose.animation.a_2
import androidx.compose.foundation.BorderStrokeKt
import androidx.compose.foundation.ScrollKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonKt
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardKt
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.OutlinedTextFieldKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnitKt
import ui.screens.user.ActionLambda2
import common.TextFieldTrailingLambda
import helpers.ComposeNodeHelper
import theme.AppColors
import theme.AppShapes
import app.navigation.ComposeUtil

/**
 * Column content for the password step, invoked by Compose with the composer and change flags.
 * Every input is fixed at construction, while the four MutableState fields are read during
 * composition, so writing them recomposes this body.
 */
class PasswordInputContent(
    val email: String,
    val password: String,
    val onPasswordChange: (String) -> Unit,
    val confirmPassword: String,
    val onConfirmPasswordChange: (String) -> Unit,
    val showSubmitButton: Boolean,
    val onSubmit: () -> Unit,
    val passwordVisible: MutableState<Boolean>,
    val passwordError: MutableState<String?>,
    val confirmPasswordVisible: MutableState<Boolean>,
    val confirmPasswordError: MutableState<String?>
) : Function3<ColumnScope, Composer, Int, Unit> {

    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        // Skips the whole body when the flags show no change and the composer allows skipping.
        // Otherwise everything below is emitted again.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(-1736663358, changed, -1, "com.example.android.ui.screens.auth.components.RegisterStep2_PasswordInput.<anonymous> (RegisterStep2_PasswordInput.kt:110)")
            }
            val companion = Modifier.Companion
            // Padding is applied after verticalScroll, so the 32 dp inset lies inside the
            // scrolling area and scrolls with the content.
            val scrollModifier = companion.fillMaxWidth().verticalScroll(ScrollKt.rememberScrollState(0, composer, 0, 1))
            val spacing = 32f
            val paddedModifier = PaddingKt.padding_3ABfNKs(scrollModifier, Dp.constructor_impl(spacing))
            val centerHorizontally = Alignment.CenterHorizontally
            val measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, centerHorizontally, composer, 48)
            val compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val localMap = composer.currentCompositionLocalMap
            val materializedModifier = composer.materializeModifier(paddedModifier)
            val uiNode = ComposeUiNode.Companion
            val constructor = uiNode.Constructor
            // A missing applier is reported before any node is created, so the column is never
            // built without one.
            if (composer.applier == null) {
                invalidApplier()
            }
            // Each startReusableNode needs a matching end. That end comes from the closing call at
            // the bottom, so early returns between the two would unbalance the slot table.
            composer.startReusableNode()
            // On first composition a new column node is created; later passes reuse the existing
            // one.
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val nodeComposer = Updater.constructor_impl(composer)
            val keyHashSetter = a_2.l(uiNode, nodeComposer, measurePolicy, nodeComposer, localMap)
            // The key hash is written only on insert or when it differs from the stored value,
            // which avoids a write on every recomposition.
            if (nodeComposer.inserting || nodeComposer.rememberedValue() != compositeKeyHash) {
                ComposeNodeHelper.setCompositeKeyHash(keyHashSetter, compositeKeyHash, nodeComposer, compositeKeyHash)
            }
            Updater.set_impl_2(nodeComposer, materializedModifier, uiNode.SetModifier)
            val title = StringResources_androidKt.stringResource(2131952761, composer, 0)
            val titleSize = TextUnitKt.getSp(28)
            val bold = FontWeight.Bold
            val primary = AppColors.Primary
            TextKt.Text__4IGK_g(title, null, primary, titleSize, null, bold, null, TextUnitKt.getSp(0.5), null, null, 0L, 0, false, 0, 0, null, null, composer, 12782976, 0, 130898)
            ComposeUtil.spacer(12f, companion, composer, 6)
            // The email is passed as the format argument of the subtitle string.
            val subtitle = StringResources_androidKt.stringResource(2131952762, arrayOf<Any>(email), composer, 0)
            val subtitleSize = TextUnitKt.getSp(15)
            val themeStable = MaterialTheme.`$stable`
            val onSurfaceVariant = MaterialTheme.getColorScheme(composer, themeStable).getOnSurfaceVariant_0d7_KjU()
            val center = TextAlign.Companion.getCenter_e0LSkKk()
            val subtitleLineHeight = TextUnitKt.getSp(22)
            TextKt.Text__4IGK_g(subtitle, null, onSurfaceVariant, subtitleSize, null, null, null, 0L, null, TextAlign.box_impl(center), subtitleLineHeight, 0, false, 0, 0, null, null, composer, 3072, 6, 129522)
            // The field shows plain text only when the cast result is true; otherwise characters
            // are masked.
            val visualTransformations = if (ComposeUtil.spacerAndReadState(spacing, companion, composer, 6, passwordVisible) as Boolean) VisualTransformation.None else PasswordVisualTransformation()
            val keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password)
            val fillMaxWidth = companion.fillMaxWidth()
            val roundedCornerShape = RoundedCornerShapeKt.RoundedCornerShape_0680j_4(AppShapes.fieldCorner)
            val textFieldColors = OutlinedTextFieldDefaults.colors_0hiis_0(
                0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                primary, 0L, null, primary,
                0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                primary,
                0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                composer,
                100663296,
                48,
                3072,
                0,
                3072,
                2139092735,
                4095
            )
            // This flag only drives the field's error styling. The message itself is drawn
            // separately below the field.
            val passwordHasError = passwordError.value != null
            // The change handler is rebuilt only when onPasswordChange differs or nothing is
            // remembered yet (Composer.Empty). passwordError is not a key, so the instance
            // captured on the first build is kept.
            composer.startReplaceGroup(1499896135)
            val passwordChangeChanged = composer.changed(onPasswordChange)
            var passwordChange = composer.rememberedValue()
            if (passwordChangeChanged || passwordChange === Composer.Empty) {
                passwordChange = ValueChangeLambda(4, passwordError, onPasswordChange)
                composer.updateRememberedValue(passwordChange)
            }
            @Suppress("UNCHECKED_CAST")
            val passwordChangeHandler = passwordChange as (String) -> Unit
            composer.endReplaceGroup()
            val passwordLabel = RegisterStep2Singletons.passwordLabel
            val passwordPlaceholder = RegisterStep2Singletons.passwordPlaceholder
            val passwordLeadingIcon = RegisterStep2Singletons.passwordLeadingIcon
            val passwordTrailingIcon = ComposableLambdaKt.rememberComposableLambda(-389495057, true, TextFieldTrailingLambda(passwordVisible, 10), composer, 54)
            OutlinedTextFieldKt.OutlinedTextField(password, passwordChangeHandler, fillMaxWidth, false, false, null, passwordLabel, passwordPlaceholder, passwordLeadingIcon, passwordTrailingIcon, null, null, null, passwordHasError, visualTransformations, keyboardOptions, null, false, 0, 0, null, roundedCornerShape, textFieldColors, composer, 920125824, 196608, 0, 2038840)
            // The group wraps the if, so it opens and closes on every pass whether or not the
            // strength card is shown.
            composer.startReplaceGroup(1499950412)
            if (password.length > 0) {
                SpacerKt.Spacer(SizeKt.height_3ABfNKs(companion, Dp.constructor_impl(8f)), composer, 6)
                composer.startReplaceGroup(-1151867505)
                if (isTraceInProgress()) {
                    traceEventStart(-1151867505, 0, -1, "com.example.android.ui.screens.auth.components.RegisterStep2_PasswordInput.getPasswordStrength (RegisterStep2_PasswordInput.kt:55)")
                }
                // Weak below 8 characters; strong with a digit, a symbol and an uppercase letter; medium otherwise.
                val strength: Pair<String, Color> = if (password.length < 8) {
                    // Each branch uses its own group key, so switching strength replaces the
                    // previous branch's slots instead of reusing them.
                    composer.startReplaceGroup(723037913)
                    val result = Pair(
                        StringResources_androidKt.stringResource(2131952513, composer, 0),
                        Color.box_impl(MaterialTheme.getColorScheme(composer, themeStable).getError_0d7_KjU())
                    )
                    composer.endReplaceGroup()
                    result
                } else if (password.any { it.isDigit() } && password.any { !it.isLetterOrDigit() } && password.any { it.isUpperCase() }) {
                    composer.startReplaceGroup(723052136)
                    val result = Pair(
                        StringResources_androidKt.stringResource(2131952512, composer, 0),
                        Color.box_impl(AppColors.Success)
                    )
                    composer.endReplaceGroup()
                    result
                } else if (password.any { it.isDigit() } || password.any { !it.isLetterOrDigit() }) {
                    composer.startReplaceGroup(723044713)
                    val result = Pair(
                        StringResources_androidKt.stringResource(2131952511, composer, 0),
                        Color.box_impl(AppColors.Warning)
                    )
                    composer.endReplaceGroup()
                    result
                } else {
                    composer.startReplaceGroup(723054889)
                    val result = Pair(
                        StringResources_androidKt.stringResource(2131952511, composer, 0),
                        Color.box_impl(AppColors.Warning)
                    )
                    composer.endReplaceGroup()
                    result
                }
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                composer.endReplaceGroup()
                val strengthLabel = strength.first
                val strengthColor = strength.second.unbox_impl()
                val cardShape = RoundedCornerShapeKt.RoundedCornerShape_0680j_4(AppShapes.cardCorner)
                // Sets alpha to 0.1 while the mask 14 keeps red, green and blue from
                // strengthColor. The card background is therefore the strength colour at 10%
                // opacity.
                val cardBackground = Color.`copy_wmQWz5c$default`(strengthColor, 0.1f, 0.0f, 0.0f, 0.0f, 14, null)
                val cardStable = CardDefaults.`$stable`
                CardKt.Card(
                    null,
                    cardShape,
                    CardDefaults.cardColors_ro_MJ88(cardBackground, 0L, 0L, 0L, composer, cardStable shl 12, 14),
                    CardDefaults.cardElevation_aqJV_2Y(Dp.constructor_impl(0f), 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, composer, (cardStable shl 18) or 6, 62),
                    BorderStrokeKt.BorderStroke_cXLIe8U(Dp.constructor_impl(1f), AppColors.Border),
                    ComposableLambdaKt.rememberComposableLambda(-1001108539, true, TextInputHandler(strengthLabel, strengthColor), composer, 54),
                    composer,
                    221184,
                    1
                )
            }
            // Closes the group opened before the strength check on both paths.
            composer.endReplaceGroup()
            composer.startReplaceGroup(1499983378)
            if (passwordError.value != null) {
                // The non-null assertion relies on the null check on the line above.
                val passwordErrorText = (ComposeUtil.spacerAndReadState(8f, companion, composer, 6, passwordError) as String?)!!
                val errorColor = MaterialTheme.getColorScheme(composer, MaterialTheme.`$stable`).getError_0d7_KjU()
                val errorSize = TextUnitKt.getSp(12)
                TextKt.Text__4IGK_g(passwordErrorText, companion.fillMaxWidth(), errorColor, errorSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131056)
            }
            composer.endReplaceGroup()
            val visualTransformations2 = if (ComposeUtil.spacerAndReadState(16f, companion, composer, 6, confirmPasswordVisible) as Boolean) VisualTransformation.None else PasswordVisualTransformation()
            val keyboardOptions2 = KeyboardOptions(keyboardType = KeyboardType.Password)
            val fillMaxWidth2 = companion.fillMaxWidth()
            val roundedCornerShape2 = RoundedCornerShapeKt.RoundedCornerShape_0680j_4(AppShapes.fieldCorner)
            val primary2 = AppColors.Primary
            val textFieldColors2 = OutlinedTextFieldDefaults.colors_0hiis_0(
                0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                primary2, 0L, null, primary2,
                0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                primary2,
                0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                composer,
                100663296,
                48,
                3072,
                0,
                3072,
                2139092735,
                4095
            )
            // Same pattern as the first field. The handler is keyed only on
            // onConfirmPasswordChange and captures confirmPasswordError.
            val confirmHasError = confirmPasswordError.value != null
            composer.startReplaceGroup(1500000597)
            val confirmChangeChanged = composer.changed(onConfirmPasswordChange)
            var confirmChange = composer.rememberedValue()
            if (confirmChangeChanged || confirmChange === Composer.Empty) {
                confirmChange = ValueChangeLambda(5, confirmPasswordError, onConfirmPasswordChange)
                composer.updateRememberedValue(confirmChange)
            }
            @Suppress("UNCHECKED_CAST")
            val confirmChangeHandler = confirmChange as (String) -> Unit
            composer.endReplaceGroup()
            val confirmLabel = RegisterStep2Singletons.confirmPasswordLabel
            val confirmPlaceholder = RegisterStep2Singletons.confirmPasswordPlaceholder
            val confirmLeadingIcon = RegisterStep2Singletons.confirmPasswordLeadingIcon
            val confirmTrailingIcon = ComposableLambdaKt.rememberComposableLambda(1363616678, true, TextFieldTrailingLambda(confirmPasswordVisible, 11), composer, 54)
            OutlinedTextFieldKt.OutlinedTextField(confirmPassword, confirmChangeHandler, fillMaxWidth2, false, false, null, confirmLabel, confirmPlaceholder, confirmLeadingIcon, confirmTrailingIcon, null, null, null, confirmHasError, visualTransformations2, keyboardOptions2, null, false, 0, 0, null, roundedCornerShape2, textFieldColors2, composer, 920125824, 196608, 0, 2038840)
            composer.startReplaceGroup(1500056608)
            if (confirmPasswordError.value != null) {
                val confirmErrorText = (ComposeUtil.spacerAndReadState(8f, companion, composer, 6, confirmPasswordError) as String?)!!
                val errorColor = MaterialTheme.getColorScheme(composer, MaterialTheme.`$stable`).getError_0d7_KjU()
                val errorSize = TextUnitKt.getSp(12)
                TextKt.Text__4IGK_g(confirmErrorText, companion.fillMaxWidth(), errorColor, errorSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131056)
            }
            composer.endReplaceGroup()
            composer.startReplaceGroup(1500069556)
            if (showSubmitButton) {
                SpacerKt.Spacer(SizeKt.height_3ABfNKs(companion, Dp.constructor_impl(24f)), composer, 6)
                // The button is enabled only when both fields contain a non-whitespace character;
                // "   " counts as empty. Strength and matching are not checked here.
                val notEmpty = !password.isBlank() && !confirmPassword.isBlank()
                val buttonModifier = SizeKt.height_3ABfNKs(companion.fillMaxWidth(), Dp.constructor_impl(56f))
                val buttonShape = RoundedCornerShapeKt.RoundedCornerShape_0680j_4(AppShapes.buttonCorner)
                val buttonStable = ButtonDefaults.`$stable`
                val colors = ButtonDefaults.buttonColors_ro_MJ88(primary2, 0L, 0L, 0L, composer, (buttonStable shl 12) or 6, 14)
                val elevation = ButtonDefaults.buttonElevation_R_JCAzs(Dp.constructor_impl(0f), Dp.constructor_impl(8f), 0.0f, 0.0f, 0.0f, composer, (buttonStable shl 15) or 0x36, 28)
                composer.startReplaceGroup(1500074314)
                // The calls are joined with "or" rather than "||" so every changed() call runs on
                // every pass. Short-circuiting would skip slot reads and shift the composer's slot
                // sequence.
                val inputsChanged = composer.changed(password) or composer.changed(confirmPassword) or composer.changed(onSubmit)
                var submitAction = composer.rememberedValue()
                // The submit handler captures the current texts, so it must be rebuilt whenever
                // either text or onSubmit changes. Otherwise it would submit stale values.
                if (inputsChanged || submitAction === Composer.Empty) {
                    submitAction = ActionLambda2(onSubmit, password, confirmPassword, passwordError, confirmPasswordError)
                    composer.updateRememberedValue(submitAction)
                }
                @Suppress("UNCHECKED_CAST")
                val submitHandler = submitAction as () -> Unit
                composer.endReplaceGroup()
                ButtonKt.Button(submitHandler, buttonModifier, notEmpty, buttonShape, colors, elevation, null, null, null, RegisterStep2Singletons.submitButtonContent, composer, 805306416, 448)
            }
            // Closes the open group and the column node, then reports whether tracing is active.
            if (a_2.B(composer)) {
                traceEventEnd()
            }
        }
    }
}
