/*
 * Lays out the registration screen as a full-size background Box holding one bordered, flat,
 * rounded card that hosts the form. It collects the view model's resetStateFlow and passes the
 * resulting State, the view model and the login navigation callback down to RegisterFormContent.
 */
package app.auth.register

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.milerix.android.ui.screens.auth.AuthViewModel

import app.theme.AuthColors
import theme.AuthShapes

@Composable
internal fun RegisterScreenContent(
    authViewModel: AuthViewModel,
    modifier: Modifier,
    onNavigateToLogin: () -> Unit,
) {
    // Passing the State object rather than its value lets RegisterFormContent read it itself, so
    // new flow emissions recompose it there.
    val state = authViewModel.resetStateFlow.collectAsState()
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background),
        contentAlignment = Alignment.TopStart,
    ) {
        // Padding applied after fillMaxWidth insets the card 24dp on each side, and align(Center)
        // overrides the Box's TopStart default for this child.
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(24.dp)
                .align(Alignment.Center),
            elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
            border = BorderStroke(1.dp, AuthColors.cardBorder),
            shape = RoundedCornerShape(AuthShapes.cardCornerRadius),
            colors = CardDefaults.cardColors(containerColor = AuthColors.cardBackground),
        ) {
            RegisterFormContent(
                viewModel = authViewModel,
                onSubmit = onNavigateToLogin,
                uiState = state
            )
        }
    }
}
