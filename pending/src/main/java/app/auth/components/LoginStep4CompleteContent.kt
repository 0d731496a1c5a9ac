package app.auth.components

import ui.screens.user.BooleanStateToggleAction
import ui.screens.user.ActionHandler
import functions.ComposeFunction3
import functions.ComposeNodeFactory
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircleKt
import androidx.compose.material.icons.filled.ErrorKt
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonKt
import androidx.compose.material3.IconKt
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProgressIndicatorKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnitKt
import app.auth.register.LoginUiState
import app.navigation.ComposeUtil
import com.milerix.android.ui.screens.auth.AuthViewModel
import text.StringUtils
import theme.AppColors
import theme.AppShapes
import nodes.ComposeNodeHelper
import kotlin.Unit as UnitValue

/** 登录第 4 步内容：处理验证中、成功态与失败态。 */
class LoginStep4CompleteContent(
    val viewModel: AuthViewModel,
    val loading: MutableState<Boolean>,
    val uiState: State<LoginUiState>,
    val errorMessage: MutableState<String?>
) : ComposeFunction3 {

    /**
     * Step 4 is drawn in a full-width column with 32dp padding. Branches are checked in a fixed
     * order: loading or code sending first, then a non-null error, otherwise success.
     */
    override fun invoke(columnScope: Any?, composer: Any?, realLastF5Pos: Any?): Any {
        val columnScope2 = columnScope as ColumnScope
        val composer2 = composer as Composer
        val num = (realLastF5Pos as Number).toInt()
        // When the flags show no changed input and the composer allows skipping, the previous
        // output is kept and nothing below runs.
        if ((num and 0x11) == 16 && composer2.getSkipping()) {
            composer2.skipToGroupEnd()
            return UnitValue
        }
        val fillMaxWidth = PaddingKt.padding_3ABfNKs(
            SizeKt.`fillMaxWidth$default`(Modifier.Companion, 0.0f, 1, null),
            Dp.constructor_impl(32f)
        )
        val topCenter = Arrangement.INSTANCE.getTop()
        val centerHorizontally = Alignment.Companion.getCenterHorizontally()
        val columnMeasurePolicy = ColumnKt.columnMeasurePolicy(topCenter, centerHorizontally, composer2, 48)
        val currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0)
        val currentCompositionLocalMap = composer2.getCurrentCompositionLocalMap()
        val materializeModifier = ComposedModifierKt.materializeModifier(composer2, fillMaxWidth)
        val constructor = ComposeUiNode.Companion.getConstructor()
        if (composer2.getApplier() == null) {
            ComposablesKt.invalidApplier()
        }
        // The column node is created on first composition and reused afterwards. It must be closed
        // by the endNode at the bottom on every branch.
        composer2.startReusableNode()
        if (composer2.getInserting()) {
            composer2.createNode(constructor)
        } else {
            composer2.useNode()
        }
        val nodeComposer = Updater.constructor_impl(composer2)
        val setCompositeKeyHash = androidx.compose.animation.a_2.l(
            ComposeUiNode.Companion,
            nodeComposer,
            columnMeasurePolicy,
            nodeComposer,
            currentCompositionLocalMap
        )
        // The key hash is written on insert, or when it differs from the value remembered last
        // time.
        if (nodeComposer.getInserting() ||
            nodeComposer.rememberedValue() != currentCompositeKeyHash) {
            ComposeNodeHelper.updateCompositeKeyHash(
                setCompositeKeyHash,
                currentCompositeKeyHash,
                nodeComposer,
                currentCompositeKeyHash
            )
        }
        Updater.set_impl_2(nodeComposer, materializeModifier, ComposeUiNode.Companion.getSetModifier())
        val columnScopeInstance = ColumnScopeInstance.INSTANCE
        // Loading takes priority over an error. A leftover message stays hidden until loading is
        // false and code sending has finished.
        if (loading.value || uiState.value.isSendingCode) {
            // Each branch has its own group key, so switching branches replaces the content
            // instead of reusing another branch's slots.
            composer2.startReplaceGroup(1352198178)
            ProgressIndicatorKt.CircularProgressIndicator_LxG7B9w(
                SizeKt.size_3ABfNKs(Modifier.Companion, Dp.constructor_impl(64f)),
                MaterialTheme.INSTANCE.getColorScheme(composer2, MaterialTheme.`$stable`).getPrimary_0d7_KjU(),
                Dp.constructor_impl(4f),
                0L,
                0,
                composer2,
                390,
                24
            )
            ComposeUtil.spacer(24f, Modifier.Companion, composer2, 6)
            TextKt.Text__4IGK_g(
                StringResources_androidKt.stringResource(2131952239, composer2, 0),
                null,
                MaterialTheme.INSTANCE.getColorScheme(composer2, MaterialTheme.`$stable`).getPrimary_0d7_KjU(),
                TextUnitKt.getSp(20),
                null,
                FontWeight.Companion.getBold(),
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer2,
                199680,
                0,
                131026
            )
            ComposeUtil.spacer(8f, Modifier.Companion, composer2, 6)
            TextKt.Text__4IGK_g(
                StringResources_androidKt.stringResource(2131952251, composer2, 0),
                null,
                MaterialTheme.INSTANCE.getColorScheme(composer2, MaterialTheme.`$stable`).getOnSurfaceVariant_0d7_KjU(),
                TextUnitKt.getSp(14),
                null,
                null,
                null,
                0L,
                null,
                TextAlign.box_impl(TextAlign.Companion.getCenter_e0LSkKk()),
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer2,
                3072,
                0,
                130546
            )
            composer2.endReplaceGroup()
        } else if (errorMessage.value != null) {
            // Error branch: reached only when loading and code sending are both off and
            // errorMessage is non-null.
            composer2.startReplaceGroup(1353294493)
            IconKt.Icon_ww6aTOc(
                ErrorKt.getError(Icons.INSTANCE.getDefault()),
                "错误",
                SizeKt.size_3ABfNKs(Modifier.Companion, Dp.constructor_impl(64f)),
                MaterialTheme.INSTANCE.getColorScheme(composer2, MaterialTheme.`$stable`).getError_0d7_KjU(),
                composer2,
                432,
                0
            )
            ComposeUtil.spacer(24f, Modifier.Companion, composer2, 6)
            TextKt.Text__4IGK_g(
                StringResources_androidKt.stringResource(2131952244, composer2, 0),
                null,
                MaterialTheme.INSTANCE.getColorScheme(composer2, MaterialTheme.`$stable`).getError_0d7_KjU(),
                TextUnitKt.getSp(20),
                null,
                FontWeight.Companion.getBold(),
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer2,
                199680,
                0,
                131026
            )
            // Draws the 8dp spacer and returns the current error text. The text is non-null here
            // because this branch is entered only on a non-null value.
            val str = ComposeUtil.spacerAndReadState(8f, Modifier.Companion, composer2, 6, errorMessage) as String?
            // 按错误文案中的关键字映射为对用户友好的提示
            val hint: String
            // Keywords are checked case-insensitively in a fixed order: password, email,
            // verification code, network, then server, each in Chinese and then English. The first
            // match wins, so a message holding both "email" and "code" gets the email hint. A
            // message that matches none gets the general hint to check email, password and code.
            val contains = StringUtils.containsIgnoreCase(str!!, "密码", true)
            if (!contains) {
                val str2 = errorMessage.value
                val contains2 = StringUtils.containsIgnoreCase(str2!!, "password", true)
                if (!contains2) {
                    val str3 = errorMessage.value
                    val contains3 = StringUtils.containsIgnoreCase(str3!!, "邮箱", true)
                    if (!contains3) {
                        val str4 = errorMessage.value
                        val contains4 = StringUtils.containsIgnoreCase(str4!!, "email", true)
                        if (!contains4) {
                            val str5 = errorMessage.value
                            val contains5 = StringUtils.containsIgnoreCase(str5!!, "验证码", true)
                            if (!contains5) {
                                val str6 = errorMessage.value
                                val contains6 = StringUtils.containsIgnoreCase(str6!!, "code", true)
                                if (!contains6) {
                                    val str7 = errorMessage.value
                                    val contains7 = StringUtils.containsIgnoreCase(str7!!, "网络", true)
                                    if (!contains7) {
                                        val str8 = errorMessage.value
                                        val contains8 = StringUtils.containsIgnoreCase(str8!!, "network", true)
                                        if (!contains8) {
                                            val str9 = errorMessage.value
                                            val contains9 = StringUtils.containsIgnoreCase(str9!!, "服务器", true)
                                            if (!contains9) {
                                                val str10 = errorMessage.value
                                                hint = if (
                                                    StringUtils.containsIgnoreCase(str10!!, "server", true)
                                                ) {
                                                    "服务器暂时繁忙，请稍后重试"
                                                } else {
                                                    "登录信息有误，请检查邮箱、密码和验证码后重试"
                                                }
                                            } else {
                                                hint = "服务器暂时繁忙，请稍后重试"
                                            }
                                        } else {
                                            hint = "网络连接异常，请检查网络后重试"
                                        }
                                    } else {
                                        hint = "网络连接异常，请检查网络后重试"
                                    }
                                } else {
                                    hint = "验证码错误或已过期，请重新获取验证码"
                                }
                            } else {
                                hint = "验证码错误或已过期，请重新获取验证码"
                            }
                        } else {
                            hint = "邮箱地址不存在，请检查后重试"
                        }
                    } else {
                        hint = "邮箱地址不存在，请检查后重试"
                    }
                } else {
                    hint = "密码不正确，请检查后重试"
                }
            } else {
                hint = "密码不正确，请检查后重试"
            }
            TextKt.Text__4IGK_g(
                hint,
                null,
                MaterialTheme.INSTANCE.getColorScheme(composer2, MaterialTheme.`$stable`).getOnSurfaceVariant_0d7_KjU(),
                TextUnitKt.getSp(14),
                null,
                null,
                null,
                0L,
                null,
                TextAlign.box_impl(TextAlign.Companion.getCenter_e0LSkKk()),
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer2,
                3072,
                0,
                130546
            )
            SpacerKt.Spacer(
                SizeKt.height_3ABfNKs(Modifier.Companion, Dp.constructor_impl(24f)),
                composer2,
                6
            )
            // The click handler is remembered and rebuilt only when the viewModel instance
            // changes. A new loading or errorMessage state on its own does not rebuild it.
            composer2.startReplaceGroup(43719609)
            val changedInstance = composer2.changedInstance(viewModel)
            var rememberedValue = composer2.rememberedValue()
            // The empty marker means nothing has been remembered at this slot yet.
            if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = ActionHandler(viewModel, loading, errorMessage, 12)
                composer2.updateRememberedValue(rememberedValue)
            }
            composer2.endReplaceGroup()
            ButtonKt.Button(
                rememberedValue as () -> Any?,
                SizeKt.height_3ABfNKs(
                    SizeKt.`fillMaxWidth$default`(Modifier.Companion, 0.0f, 1, null),
                    Dp.constructor_impl(56f)
                ),
                false,
                RoundedCornerShapeKt.RoundedCornerShape_0680j_4(AppShapes.buttonShape),
                ButtonDefaults.INSTANCE.buttonColors_ro_MJ88(
                    MaterialTheme.INSTANCE.getColorScheme(composer2, MaterialTheme.`$stable`).getPrimary_0d7_KjU(),
                    0L,
                    0L,
                    0L,
                    composer2,
                    ButtonDefaults.`$stable` shl 12,
                    14
                ),
                null,
                null,
                null,
                null,
                ComposeContentLambdaO.primaryButtonContent,
                composer2,
                805306416,
                484
            )
            SpacerKt.Spacer(
                SizeKt.height_3ABfNKs(Modifier.Companion, Dp.constructor_impl(16f)),
                composer2,
                6
            )
            // This handler is built once and never rebuilt. It keeps the errorMessage state seen
            // on first composition.
            composer2.startReplaceGroup(43753173)
            var rememberedValue2 = composer2.rememberedValue()
            if (rememberedValue2 == Composer.Companion.getEmpty()) {
                rememberedValue2 = BooleanStateToggleAction(errorMessage, 25)
                composer2.updateRememberedValue(rememberedValue2)
            }
            composer2.endReplaceGroup()
            ButtonKt.OutlinedButton(
                rememberedValue2 as () -> Any?,
                SizeKt.height_3ABfNKs(
                    SizeKt.`fillMaxWidth$default`(Modifier.Companion, 0.0f, 1, null),
                    Dp.constructor_impl(48f)
                ),
                false,
                RoundedCornerShapeKt.RoundedCornerShape_0680j_4(AppShapes.buttonShape),
                null,
                null,
                null,
                null,
                null,
                ComposeContentLambdaO.outlinedButtonContent,
                composer2,
                805306422,
                500
            )
            composer2.endReplaceGroup()
        } else {
            // Success branch covers every other case. It does not read isSuccess, so having no
            // loading and no error is enough to show it.
            composer2.startReplaceGroup(1357049678)
            IconKt.Icon_ww6aTOc(
                CheckCircleKt.getCheckCircle(Icons.INSTANCE.getDefault()),
                "成功",
                SizeKt.size_3ABfNKs(Modifier.Companion, Dp.constructor_impl(64f)),
                AppColors.success,
                composer2,
                3504,
                0
            )
            ComposeUtil.spacer(24f, Modifier.Companion, composer2, 6)
            TextKt.Text__4IGK_g(
                StringResources_androidKt.stringResource(2131952248, composer2, 0),
                null,
                AppColors.success,
                TextUnitKt.getSp(20),
                null,
                FontWeight.Companion.getBold(),
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer2,
                200064,
                0,
                131026
            )
            ComposeUtil.spacer(8f, Modifier.Companion, composer2, 6)
            TextKt.Text__4IGK_g(
                StringResources_androidKt.stringResource(2131953298, composer2, 0),
                null,
                MaterialTheme.INSTANCE.getColorScheme(composer2, MaterialTheme.`$stable`).getOnSurfaceVariant_0d7_KjU(),
                TextUnitKt.getSp(14),
                null,
                null,
                null,
                0L,
                null,
                TextAlign.box_impl(TextAlign.Companion.getCenter_e0LSkKk()),
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer2,
                3072,
                0,
                130546
            )
            composer2.endReplaceGroup()
        }
        // Closes the column node opened above, after whichever branch group has ended.
        composer2.endNode()
        return UnitValue
    }
}
