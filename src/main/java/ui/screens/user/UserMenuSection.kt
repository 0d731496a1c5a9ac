/*
 * Builds the user account menu as one card holding six tappable rows separated by 1 dp dividers.
 * Each row comes from MenuItemRow with an icon, a localized title and subtitle, and its own click
 * callback. The six callbacks match the rows one-to-one, so the caller decides what each row does
 * and the function keeps no state.
 */
package ui.screens.user

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ExitToApp
import androidx.compose.material.icons.automirrored.filled.List
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.QuestionAnswer
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.filled.SimCard
import androidx.compose.material3.Card
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.milerix.android.R
import theme.AppColors

@Composable
internal fun ColumnScope.UserMenuSection(
    onListClick: () -> Unit,
    onSimCardClick: () -> Unit,
    onSettingsClick: () -> Unit,
    onSupportClick: () -> Unit,
    onInfoClick: () -> Unit,
    onLogoutClick: () -> Unit
) {
    // The Card takes no arguments, so it uses the default shape and colours. The Column inside
    // stacks the rows top-down in the order written.
    Card {
        // stringResource is resolved during composition, so titles and subtitles follow
        // configuration changes such as locale.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // 我的订单
            MenuItemRow(
                icon = Icons.AutoMirrored.Filled.List,
                title = stringResource(R.string.user_menu_orders),
                subtitle = stringResource(R.string.user_menu_orders_subtitle),
                onClick = onListClick
            )
            // Dividers sit only between rows, five for six rows, with none after the last.
            HorizontalDivider(thickness = 1.dp, color = AppColors.divider)

            // 我的SIM卡
            MenuItemRow(
                icon = Icons.Default.SimCard,
                title = stringResource(R.string.user_menu_sims),
                subtitle = stringResource(R.string.user_menu_sims_subtitle),
                onClick = onSimCardClick
            )
            // Row order here sets screen order. Callbacks are bound by parameter name, not
            // position, so moving a row block keeps its callback with it.
            HorizontalDivider(thickness = 1.dp, color = AppColors.divider)

            // 设置
            MenuItemRow(
                icon = Icons.Default.Settings,
                title = stringResource(R.string.user_menu_settings),
                subtitle = stringResource(R.string.user_menu_settings_subtitle),
                onClick = onSettingsClick
            )
            // Each divider uses the same thickness and AppColors.divider, so restyling them means
            // changing all five.
            HorizontalDivider(thickness = 1.dp, color = AppColors.divider)

            // 客服
            MenuItemRow(
                icon = Icons.Default.QuestionAnswer,
                title = stringResource(R.string.user_menu_support),
                subtitle = stringResource(R.string.user_menu_support_subtitle),
                onClick = onSupportClick
            )
            // The about row below takes its text from about_ string keys rather than user_menu_
            // keys, so editing those strings also changes this row.
            HorizontalDivider(thickness = 1.dp, color = AppColors.divider)

            // 关于
            MenuItemRow(
                icon = Icons.Default.Info,
                title = stringResource(R.string.about_title),
                subtitle = stringResource(R.string.about_tagline_subtext),
                onClick = onInfoClick
            )
            // The logout row below is the only one that passes tint, set to AppColors.error. The
            // other rows keep MenuItemRow's default tint.
            HorizontalDivider(thickness = 1.dp, color = AppColors.divider)

            // 退出
            MenuItemRow(
                icon = Icons.AutoMirrored.Filled.ExitToApp,
                title = stringResource(R.string.user_menu_logout),
                subtitle = stringResource(R.string.user_menu_logout_subtitle),
                onClick = onLogoutClick,
                tint = AppColors.error
            )
        }
    }
}
