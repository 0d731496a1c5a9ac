/*
 * Emits the account block of a settings lazy list: a spacer, an account heading and two rows, one
 * for changing the password and one for changing the email address, each wired to a callback
 * passed in at construction.
 */
package ui.screens.user

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.Lock
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.milerix.android.R
import theme.AppDimens

internal class SettingsLazyItem(
    private val accountPasswordChangeAction: () -> Unit,
    private val emailAction: () -> Unit
) {
    @Composable
    operator fun invoke(lazyListItemScope: LazyItemScope) {
        Spacer(Modifier.height(AppDimens.sectionSpacing))
        SettingsSection(stringResource(R.string.account_title))
        // The rows appear in this order, password above email, and each click goes straight to its
        // constructor callback with no handling in between.
        SettingsItem(
            icon = Icons.Default.Lock,
            title = stringResource(R.string.change_password_label),
            description = stringResource(R.string.change_given_password),
            onClick = accountPasswordChangeAction
        )
        SettingsItem(
            icon = Icons.Default.Email,
            title = stringResource(R.string.profile_possibility_change_email),
            description = stringResource(R.string.help_to_understand_change_email),
            onClick = emailAction
        )
    }
}
