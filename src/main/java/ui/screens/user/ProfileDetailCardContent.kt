/*
 * Draws the body of a detail card for one EsimProfile inside a column: a thin accent strip, then a
 * padded section with the profile's name and a status badge, followed by carrier, ICCID and status
 * rows split by dividers. Every status-dependent colour and label is derived once at the top of
 * invoke from a single check of profile.state against ProfileStatus.ENABLED. As a result, the
 * badge colour, its background and its text always agree with each other. The profile is held in a
 * read-only field and is only read here.
 */
package ui.screens.user

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Business
import androidx.compose.material.icons.outlined.CreditCard
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import theme.AppColors
import theme.AppShapes
import com.milerix.android.R

class ProfileDetailCardContent(
    private val profile: EsimProfile
) {
    @Composable
    operator fun ColumnScope.invoke() {
        // Despite its name, this holds the theme's outline colour; it serves as the muted colour
        // for the not-enabled case.
        val onSurfaceVariant = MaterialTheme.colorScheme.outline
        // Any state other than ENABLED counts as disabled here, so every other status value gets
        // the disabled label and the muted colours.
        val enabled = profile.state == ProfileStatus.ENABLED

        val dotColor = if (enabled)
            AppColors.primary
        else
            onSurfaceVariant

        // The badge background is the colour passed to ProfileItemContent at 15% opacity; for
        // example, primary at alpha 0.15 when enabled. This keeps the pill lighter than the colour
        // it frames.
        val badgeBg = if (enabled)
            AppColors.primary.copy(alpha = 0.15f)
        else
            onSurfaceVariant.copy(alpha = 0.15f)

        // The resource id is chosen first and resolved once by stringResource, so the label
        // follows the current locale.
        val statusLabel =
            stringResource(if (enabled) R.string.enabled else R.string.disabled)

        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // This 4 dp primary-coloured band sits outside the padded inner column, so it spans
            // the full card width with no 16 dp inset.
            Box(
                Modifier
                    .fillMaxWidth()
                    .height(4.dp)
                    .background(AppColors.primary)
            )

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // SpaceBetween pushes the name to the start and the badge to the end of the row;
                // CenterVertically lines the badge up with the title's middle.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = profile.displayName,
                        color = AppColors.primary,
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.titleLarge
                    )

                    Surface(
                        shape = RoundedCornerShape(AppShapes.small),
                        color = badgeBg
                    ) {
                        ProfileItemContent(
                            backgroundColor = dotColor,
                            label = statusLabel
                        )
                    }
                }

                Spacer(modifier = Modifier.height(24.dp))

                ProfileInfoRow(
                    icon = Icons.Outlined.Business,
                    label = stringResource(R.string.carrier),
                    value = profile.providerName
                )

                // Each divider has 12 dp above and below, giving 24 dp plus the divider's own
                // thickness between rows. This matches the 24 dp gap under the header row.
                Spacer(modifier = Modifier.height(12.dp))
                HorizontalDivider(
                    color = MaterialTheme.colorScheme.outlineVariant.copy(alpha = 0.5f)
                )
                Spacer(modifier = Modifier.height(12.dp))

                // The ICCID label is a fixed literal rather than a string resource, so it reads
                // the same in every locale.
                ProfileInfoRow(
                    icon = Icons.Outlined.CreditCard,
                    label = "ICCID",
                    value = profile.iccid
                )

                Spacer(modifier = Modifier.height(12.dp))
                HorizontalDivider(
                    color = MaterialTheme.colorScheme.outlineVariant.copy(alpha = 0.5f)
                )
                Spacer(modifier = Modifier.height(12.dp))

                // This row shows whatever profile.state.toString() returns, while the badge above
                // uses the localized enabled or disabled strings. Because of that, the two can
                // show different wording for the same state.
                ProfileInfoRow(
                    icon = Icons.Outlined.Info,
                    label = stringResource(R.string.status),
                    value = profile.state.toString()
                )
            }
        }
    }
}
