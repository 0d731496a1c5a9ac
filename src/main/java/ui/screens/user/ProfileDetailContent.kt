/*
 * Renders the detail screen for one eSIM profile: a centered not-found message when no profile is
 * given, otherwise a scrollable column with a bordered info card and three action buttons. The
 * card body is delegated to ProfileDetailCardContent and each button to ProfileActionButton.
 * Enabling or disabling goes through a PhysicalEsimToggleHandler built from the view model,
 * profileId, position and profile, while renaming and deleting are handed back to the caller
 * through onEditName and onDelete.
 */
package ui.screens.user

import com.milerix.android.R
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.DoNotDisturb
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.milerix.android.ui.screens.user.PhysicalEsimViewModel
import theme.AppColors
import theme.AppShapes

/**
 * All inputs come in through the constructor, so new data needs a new instance; iccid is read only
 * as a remember key for the toggle action.
 */
internal class ProfileDetailContent(
    private val uiState: EsimProfile?,
    private val viewModel: PhysicalEsimViewModel,
    private val profileId: Int,
    private val position: Int,
    private val iccid: String,
    private val onEditName: (String) -> Unit,
    private val onDelete: () -> Unit
) {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        val modifier = Modifier.fillMaxSize().padding(paddingValues)
        Box(modifier) {
            // The null check narrows this local copy, so the else branch and the action lambdas
            // can use it as non-null.
            val profile = uiState
            if (profile == null) {
                Text(
                    text = stringResource(R.string.profile_not_found),
                    modifier = Modifier.align(Alignment.Center)
                )
            } else {
                // Read once per composition; the toggle label, the icon and the target state
                // passed to the handler all come from this value.
                val status = profile.state
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(16.dp)
                        .verticalScroll(rememberScrollState())
                ) {
                    // Clipped to the app card radius, with a primary outline at 0.2 alpha drawn by
                    // the modifier plus the card's own cardBorder stroke, at zero elevation.
                    Card(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(AppShapes.cardCornerRadius))
                            .border(
                                1.dp,
                                MaterialTheme.colorScheme.primary.copy(alpha = 0.2f),
                                RoundedCornerShape(AppShapes.cardCornerRadius)
                            ),
                        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface),
                        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
                        border = BorderStroke(1.dp, AppColors.cardBorder)
                    ) {
                        // The card body is built from this profile alone; nothing else from this
                        // screen reaches it.
                        with(ProfileDetailCardContent(profile)) { invoke() }
                    }
                    Spacer(Modifier.height(24.dp))
                    Text(
                        text = stringResource(R.string.profile_actions),
                        modifier = Modifier.padding(vertical = 8.dp),
                        style = MaterialTheme.typography.titleMedium
                    )

                    // The toggle button switches the profile to the opposite of its current status
                    val toggleLabel = if (status == ProfileStatus.ENABLED) {
                        stringResource(R.string.disable_profile)
                    } else {
                        stringResource(R.string.enable_profile)
                    }
                    // For example, an ENABLED profile shows DoNotDisturb next to the disable
                    // label, and any other status shows CheckCircle next to the enable label.
                    val toggleIcon = if (status == ProfileStatus.ENABLED) {
                        Icons.Default.DoNotDisturb
                    } else {
                        Icons.Default.CheckCircle
                    }
                    // Rebuilt whenever any key changes; status is not a key but comes from
                    // profile, which is. The lambda passes false for an ENABLED profile and true
                    // for any other status, and the trailing Unit makes its type () -> Unit.
                    val toggleAction = remember(viewModel, profileId, position, iccid, profile) {
                        { PhysicalEsimToggleHandler(viewModel, profileId, position, profile).invoke(status != ProfileStatus.ENABLED); Unit }
                    }
                    ProfileActionButton(toggleLabel, toggleIcon, toggleAction)
                    Spacer(Modifier.height(8.dp))

                    // Keyed only on profile: the dialog opens with this profile's current name.
                    val editAction = remember(profile) {
                        { onEditName(profile.displayName) }
                    }
                    ProfileActionButton(stringResource(R.string.rename_profile), Icons.Default.Edit, editAction)
                    Spacer(Modifier.height(8.dp))

                    // Has no keys, so it is built once and keeps the onDelete seen on first
                    // composition.
                    val deleteAction = remember {
                        onDelete
                    }
                    // The delete button alone uses custom colors: error-colored content on a 12%
                    // error tint.
                    ProfileActionButton(
                        stringResource(R.string.delete_profile),
                        Icons.Default.Delete,
                        deleteAction,
                        ButtonDefaults.filledTonalButtonColors(
                            containerColor = MaterialTheme.colorScheme.error.copy(alpha = 0.12f),
                            contentColor = MaterialTheme.colorScheme.error
                        )
                    )
                }
            }
        }
    }
}
