/*
 * Exposes RegisterScreen under the JVM class name RegisterScreenHost and wraps the registration
 * content in AuthScaffold.Content with darkTheme set to false.
 */
@file:JvmName("RegisterScreenHost")

package app.auth.register

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel

import com.milerix.android.ui.screens.auth.AuthViewModel

import theme.AuthScaffold

/**
 * authViewModel defaults to hiltViewModel() from the nearest ViewModelStoreOwner. Callers may pass a
 * shared instance instead.
 */
@Composable
fun RegisterScreen(
    onRegisterSuccess: () -> Unit,
    onNavigateToLogin: () -> Unit,
    modifier: Modifier = Modifier,
    authViewModel: AuthViewModel = hiltViewModel(),
) {
    AuthScaffold.Content(
        darkTheme = false
    ) {
        // The caller's modifier reaches the content's outer Box, not the scaffold.
        RegisterScreenContent(
            authViewModel = authViewModel,
            modifier = modifier,
            onNavigateToLogin = onNavigateToLogin,
        )
    }
}
