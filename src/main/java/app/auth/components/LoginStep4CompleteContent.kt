/*
 * Draws the last login step as one of three panels, chosen from the shared states each time it
 * recomposes: a spinner while work is running, a failure panel with a hint and two buttons when an
 * error message is set, and otherwise a success panel. Loading wins over an error, so an error
 * written while loading is true stays hidden until loading turns false. The retry button writes to
 * the same loading and errorMessage states the caller passed in and then asks the view model to
 * submit again, which switches the panel back to the spinner.
 */
package app.auth.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Error
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.auth.register.LoginUiState
import com.milerix.android.R
import com.milerix.android.ui.screens.auth.AuthViewModel
import theme.AppColors
import theme.AppShapes
import ui.screens.user.BooleanStateToggleAction

/** 登录第 4 步内容：处理验证中、成功态与失败态。 */
class LoginStep4CompleteContent(
    val viewModel: AuthViewModel,
    val loading: MutableState<Boolean>,
    val uiState: State<LoginUiState>,
    val errorMessage: MutableState<String?>
) {

    /**
     * Reads loading, uiState and errorMessage while composing, so a change to any of them
     * recomposes this content and can switch the panel.
     */
    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(32.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
        // Either flag alone shows the spinner. For example, loading false with isSendingCode true
        // still shows it, and errorMessage is not looked at in this case.
        if (loading.value || uiState.value.isSendingCode) {
            CircularProgressIndicator(
                modifier = Modifier.size(64.dp),
                color = MaterialTheme.colorScheme.primary,
                strokeWidth = 4.dp
            )
            Spacer(Modifier.height(24.dp))
            Text(
                stringResource(R.string.login_in_progress),
                color = MaterialTheme.colorScheme.primary,
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold
            )
            Spacer(Modifier.height(8.dp))
            Text(
                stringResource(R.string.login_please_wait),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                fontSize = 14.sp,
                textAlign = TextAlign.Center
            )
        } else if (errorMessage.value != null) {
            // The string "错误" is passed as the icon's content description and is tinted with the
            // theme error color.
            Icon(
                Icons.Default.Error,
                "错误",
                Modifier.size(64.dp),
                MaterialTheme.colorScheme.error
            )
            Spacer(Modifier.height(24.dp))
            Text(
                stringResource(R.string.login_failed),
                color = MaterialTheme.colorScheme.error,
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold
            )
            Spacer(Modifier.height(8.dp))
            // The text is non-null here because this branch is entered only on a non-null value.
            val str = errorMessage.value
            // 按错误文案中的关键字映射为对用户友好的提示
            val hint: String
            // Keywords are checked in a fixed order, ignoring case, and the first match wins:
            // password, email, verification code, network, server, each tested in Chinese and then
            // in English. For example, a message that contains both "email" and "password" gets
            // the password hint. A message that matches none of them gets the general hint, which
            // asks the user to check email, password and code.
            val contains = str!!.contains("密码", true)
            // Each level reads errorMessage.value again and asserts non-null with !!, relying on
            // the null check of the branch condition above.
            if (!contains) {
                val str2 = errorMessage.value
                val contains2 = str2!!.contains("password", true)
                if (!contains2) {
                    val str3 = errorMessage.value
                    val contains3 = str3!!.contains("邮箱", true)
                    if (!contains3) {
                        val str4 = errorMessage.value
                        val contains4 = str4!!.contains("email", true)
                        if (!contains4) {
                            val str5 = errorMessage.value
                            // "验证码" and "code" both lead to the hint that the code is wrong or
                            // expired and should be requested again.
                            val contains5 = str5!!.contains("验证码", true)
                            if (!contains5) {
                                val str6 = errorMessage.value
                                val contains6 = str6!!.contains("code", true)
                                if (!contains6) {
                                    val str7 = errorMessage.value
                                    // "网络" and "network" both lead to the network-error hint.
                                    val contains7 = str7!!.contains("网络", true)
                                    if (!contains7) {
                                        val str8 = errorMessage.value
                                        val contains8 = str8!!.contains("network", true)
                                        if (!contains8) {
                                            val str9 = errorMessage.value
                                            val contains9 = str9!!.contains("服务器", true)
                                            if (!contains9) {
                                                val str10 = errorMessage.value
                                                // Last keyword: "server" gets the same server-busy
                                                // hint as "服务器", and any other text falls to the
                                                // general hint.
                                                hint = if (
                                                    str10!!.contains("server", true)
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
            // Only the mapped hint is displayed. The raw error text is never shown on this panel.
            Text(
                hint,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                fontSize = 14.sp,
                textAlign = TextAlign.Center
            )
            // Both buttons are full width, so the spacing is the only gap that separates them
            // vertically.
            Spacer(Modifier.height(24.dp))
            // The click handler is remembered and rebuilt only when the viewModel instance
            // changes. A new loading or errorMessage state on its own does not rebuild it.
            // Retry: loading on, the message cleared, the success flag reset, the same form
            // submitted again.
            val retry: () -> Unit = remember(viewModel) {
                {
                    // Loading is set first, so the next recomposition shows the spinner instead of
                    // this panel, because loading is checked before errorMessage.
                    loading.value = true
                    // Clearing the message means the failure panel does not come back when loading
                    // later turns false, unless a new error has been written by then.
                    errorMessage.value = null
                    // Copies formState with isSuccess set to false and keeps its other fields,
                    // before the new submission starts.
                    viewModel.formState.value = viewModel.formState.value.copy(isSuccess = false)
                    viewModel.submitLogin()
                }
            }
            // The button is 56 dp tall, uses the primary container color and runs the remembered
            // retry lambda.
            Button(
                onClick = retry,
                modifier = Modifier.fillMaxWidth().height(56.dp),
                shape = RoundedCornerShape(AppShapes.buttonShape),
                colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.primary)
            ) {
                Text(stringResource(R.string.retry))
            }
            Spacer(Modifier.height(16.dp))
            // The action is remembered with no keys, so one instance holding this errorMessage
            // state is kept across recompositions of this branch. It is cast to a plain function
            // to serve as onClick.
            OutlinedButton(
                onClick = remember { BooleanStateToggleAction(errorMessage, 25) } as () -> Unit,
                modifier = Modifier.fillMaxWidth().height(48.dp),
                shape = RoundedCornerShape(AppShapes.buttonShape),
                content = ComposeContentLambdaN.content
            )
        } else {
            // Chosen whenever neither earlier condition holds. uiState.isSuccess is not checked
            // here.
            Icon(
                Icons.Default.CheckCircle,
                "成功",
                Modifier.size(64.dp),
                AppColors.success
            )
            Spacer(Modifier.height(24.dp))
            // The title and the icon both take AppColors.success rather than a theme color.
            Text(
                stringResource(R.string.login_success),
                color = AppColors.success,
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold
            )
            Spacer(Modifier.height(8.dp))
            Text(
                stringResource(R.string.welcome_back),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                fontSize = 14.sp,
                textAlign = TextAlign.Center
            )
        }
        }
    }
}
