/*
 * Builds the user profile screen in Jetpack Compose. UserScreen collects the view model's state
 * and places UserProfileHeader and UserMenuSection in a scrollable pull-to-refresh column. While
 * needRelogin is set, it shows only a spinner instead. Each MenuItemRow in the menu card forwards
 * its click to a navigation callback passed down from UserScreen. UserScreen holds two pieces of
 * local state, the edit-dialog visibility and the manual-refresh flag. Its LaunchedEffect blocks
 * turn state changes into single actions: navigating to login, calling refresh(), and closing the
 * dialog after a successful update.
 */
package ui.screens.user

import androidx.compose.ui.res.stringResource
import theme.AppColors
import theme.AppDimens
import theme.AppShapes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ExitToApp
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Help
import androidx.compose.material.icons.filled.History
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.filled.SimCard
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Divider
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.milerix.android.data.model.User

@Composable
fun UserProfileHeader(
    user: User?,
    onEditProfile: () -> Unit
) {
    // Runs on every recomposition of the header, and logs only whether a user is present, not any
    // of its fields.
    println("UserProfileHeader: user info - present: ${user != null}")

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppColors.headerBackground)
            ,
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier.padding(AppDimens.spacing),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(com.milerix.android.R.string.profile),
                    color = AppColors.headerContent,
                    fontSize = 28.sp,
                    fontWeight = FontWeight.Bold,
                    modifier = Modifier.padding(bottom = AppDimens.titleBottomPadding)
                )
                // The button only reports the click through onEditProfile; whether the edit dialog
                // is shown is decided by the caller's state, not here.
                IconButton(onClick = onEditProfile) {
                    Icon(
                        Icons.Default.Edit,
                        contentDescription = "Edit Profile",
                        tint = AppColors.headerContent,
                        modifier = Modifier.size(24.dp)
                    )
                }
            }

            Spacer(modifier = Modifier.height(AppDimens.spacing))

            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A fixed 64dp circle with a translucent header-colored fill, always showing the
                // generic person icon whatever user is passed.
                Box(
                    modifier = Modifier
                        .size(64.dp)
                        .clip(CircleShape)
                        .background(AppColors.headerContent.copy(alpha = 0.2f)),
                    contentAlignment = Alignment.Center
                ) {
                    Icon(
                        Icons.Default.Person,
                        contentDescription = null,
                        tint = AppColors.headerContent,
                        modifier = Modifier.size(32.dp)
                    )
                }

                Spacer(modifier = Modifier.width(16.dp))

                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // 优先显示用户昵称，如果没有则显示邮箱用户名部分
                    val displayName = when {
                        // Because user?.displayName is null when user is null, the negated
                        // isNullOrBlank check is false for a null user, so the !! is only reached
                        // with a non-null user; the same holds for the email branch below.
                        !user?.displayName.isNullOrBlank() -> user!!.displayName
                        // Takes the text before the first "@"; with no "@" the whole email is
                        // shown, and an email starting with "@" yields an empty name.
                        !user?.email.isNullOrBlank() -> user!!.email.split("@").first()
                        else -> stringResource(com.milerix.android.R.string.user)
                    }

                    Text(
                        text = displayName,
                        color = AppColors.headerContent,
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Bold
                    )

                    // 显示邮箱（如果存在）
                    if (!user?.email.isNullOrBlank()) {
                        // The email is shown under the name even when the name above was derived
                        // from that same email.
                        Text(
                            text = user!!.email,
                            color = AppColors.headerContent.copy(alpha = 0.8f),
                            fontSize = 14.sp
                        )
                    }

                    // 显示手机号（如果存在）
                    if (!user?.phone.isNullOrBlank()) {
                        Text(
                            text = user!!.phone!!,
                            color = AppColors.headerContent.copy(alpha = 0.8f),
                            fontSize = 14.sp
                        )
                    }
                }
            }
        }
    }
}

@Composable
fun UserMenuSection(
    onNavigateToOrderHistory: () -> Unit,
    onNavigateToSettings: () -> Unit,
    onNavigateToHelp: () -> Unit,
    onNavigateToAbout: () -> Unit,
    onNavigateToEsim: () -> Unit,
    onLogout: () -> Unit
) {
    // A flat card (zero elevation) separated from the background only by its 1dp border.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        shape = RoundedCornerShape(AppShapes.cardCornerRadius),
        colors = CardDefaults.cardColors(
            containerColor = AppColors.cardContainer
        ),
        elevation = CardDefaults.cardElevation(0.dp),
        border = BorderStroke(1.dp, AppColors.cardBorder)
    ) {
        Column {
            // Six rows in a fixed order with a 16dp-inset divider between each pair; some titles
            // come from string resources while all subtitles are literal text.
            MenuItemRow(
                icon = Icons.Default.SimCard,
                title = "My eSIMs",
                subtitle = "View and manage your eSIM plans",
                onClick = onNavigateToEsim
            )

            Divider(
                modifier = Modifier.padding(horizontal = 16.dp),
                color = AppColors.dividerColor,
                thickness = 1.dp
            )

            MenuItemRow(
                icon = Icons.Default.History,
                title = stringResource(com.milerix.android.R.string.order_history),
                subtitle = "View your past orders",
                onClick = onNavigateToOrderHistory
            )

            Divider(
                modifier = Modifier.padding(horizontal = 16.dp),
                color = AppColors.dividerColor,
                thickness = 1.dp
            )

            MenuItemRow(
                icon = Icons.Default.Settings,
                title = stringResource(com.milerix.android.R.string.settings),
                subtitle = "App preferences and notifications",
                onClick = onNavigateToSettings
            )

            Divider(
                modifier = Modifier.padding(horizontal = 16.dp),
                color = AppColors.dividerColor,
                thickness = 1.dp
            )

            MenuItemRow(
                icon = Icons.Default.Help,
                title = stringResource(com.milerix.android.R.string.help_center),
                subtitle = "Get help and contact support",
                onClick = onNavigateToHelp
            )

            Divider(
                modifier = Modifier.padding(horizontal = 16.dp),
                color = AppColors.dividerColor,
                thickness = 1.dp
            )

            MenuItemRow(
                icon = Icons.Default.Info,
                title = stringResource(com.milerix.android.R.string.about),
                subtitle = "App version and information",
                onClick = onNavigateToAbout
            )

            Divider(
                modifier = Modifier.padding(horizontal = 16.dp),
                color = AppColors.dividerColor,
                thickness = 1.dp
            )

            // The only row with a custom tint; since red is not AppColors.accent, its icon box
            // still gets the neutral background, while the title text turns red.
            MenuItemRow(
                icon = Icons.AutoMirrored.Filled.ExitToApp,
                title = stringResource(com.milerix.android.R.string.logout),
                subtitle = "",
                onClick = onLogout,
                tint = Color(0xFFEF4444)
            )
        }
    }
}

/**
 * The default tint is made with the Color(ULong) constructor from AppColors.iconTint converted to
 * ULong, so it is compared as a raw packed color value elsewhere.
 */
@Composable
@JvmName("MenuItemRow")
fun MenuItemRow(
    icon: ImageVector,
    title: String,
    subtitle: String,
    onClick: () -> Unit,
    tint: Color = Color(AppColors.iconTint.toULong())
) {
    // clickable comes before padding, so the whole padded row area, not only the content, responds
    // to taps and shows the ripple.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 14.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Icon container
        Box(
            modifier = Modifier
                .size(36.dp)
                .clip(RoundedCornerShape(10.dp))
                .background(
                    if (tint == AppColors.accent) AppColors.accent.copy(alpha = 0.1f)
                    else AppColors.neutralBackground
                ),
            contentAlignment = Alignment.Center
        ) {
            // The icon's tint is the row tint; the box behind it gets a 10% accent fill only when
            // tint equals AppColors.accent exactly, otherwise the neutral background.
            Icon(
                imageVector = icon,
                contentDescription = null,
                tint = tint,
                modifier = Modifier.size(18.dp)
            )
        }

        Spacer(modifier = Modifier.width(14.dp))

        // Text content
        Column(
            modifier = Modifier.weight(1f),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top
        ) {
            // The title also uses tint, so a colored row such as logout shows both icon and title
            // in that color.
            Text(
                text = title,
                color = tint,
                fontSize = 15.sp,
                fontWeight = FontWeight.Medium
            )
            // Always emitted, even for an empty subtitle, so the logout row keeps the same layout
            // as the others with a blank second line.
            Text(
                text = subtitle,
                color = AppColors.subtitleText,
                fontSize = 12.sp
            )
        }

        // Arrow icon
        Icon(
            imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
            contentDescription = null,
            tint = AppColors.arrowTint,
            modifier = Modifier.size(20.dp)
        )
    }
}

/**
 * Hosts the profile screen. The view model's state drives what is shown. The callbacks let the
 * caller own navigation, and only logout and relogin trigger onNavigateToLogin.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun UserScreen(
    onNavigateToLogin: () -> Unit,
    onNavigateToOrderHistory: () -> Unit,
    onNavigateToSettings: () -> Unit,
    onNavigateToHelp: () -> Unit,
    onNavigateToAbout: () -> Unit,
    onNavigateToEsim: () -> Unit,
    viewModel: UserProfileViewModel = viewModel()
) {
    // Plain remember, so the dialog's open state survives recomposition but is reset when the
    // composition is recreated, for example on configuration change.
    var showEditProfileDialog by remember { mutableStateOf(false) }
    // Every emission of viewModel.state recomposes this screen and may restart the effects keyed
    // on its fields.
    val uiState by viewModel.state.collectAsState()
    val context = LocalContext.current
    // フラグで手動リフレッシュ制御
    var isManualRefresh by remember { mutableStateOf(false) }
    val pullToRefreshState = rememberPullToRefreshState()

    // Restarts whenever uiState changes to an unequal value, logging user presence, email and
    // display name each time.
    LaunchedEffect(uiState) {
        com.milerix.android.LoggingHelper.userScreenLoaded(
            "hasUser=${uiState.user != null}, userEmail=${uiState.user?.email}, userDisplayName=${uiState.user?.displayName}"
        )
    }

    // 再发 ログインへ遷移 は监听到 needRelogin=true 后由副作用触发一次
    LaunchedEffect(uiState.needRelogin) {
        // Keyed on needRelogin alone, so navigation fires once when it becomes true, not again on
        // unrelated recompositions while it stays true.
        if (uiState.needRelogin) {
            onNavigateToLogin()
        }
    }

    // フラグ制御の副作用のみ
    LaunchedEffect(isManualRefresh) {
        // onRefresh sets the flag, which restarts this effect; refresh() runs and the flag is
        // cleared, so the indicator bound to the flag shows from the pull until refresh() returns.
        if (isManualRefresh) {
            viewModel.refresh()
            isManualRefresh = false
        }
    }

    // 监听更新结果，成功后关闭对话框
    LaunchedEffect(uiState.updateProfileSuccess, uiState.updateProfileError) {
        // Only success closes the dialog; on error the dialog stays open showing
        // updateProfileError. Clearing the result resets success, so a later edit starts from a
        // clean state and this effect does not close the dialog again.
        if (uiState.updateProfileSuccess) {
            showEditProfileDialog = false
            viewModel.clearUpdateProfileResult()
        }
    }

    // 编辑资料对话框
    if (showEditProfileDialog) {
        // The dialog reads one snapshot of the state per recomposition, so user, isUpdating and
        // error always come from the same emission.
        val uiStateForDialog = uiState
        // onSave splits the name at the first space: "Ann Lee Smith" gives firstName "Ann" and
        // lastName "Lee Smith", while "Ann" gives firstName "Ann" and lastName "" because
        // substringAfter falls back to the given empty default.
        EditProfileDialog(
            user = uiStateForDialog.user,
            isUpdating = uiStateForDialog.isUpdatingProfile,
            error = uiStateForDialog.updateProfileError,
            onDismiss = { showEditProfileDialog = false },
            onSave = { displayName, phone ->
                viewModel.updateProfile(
                    firstName = displayName.substringBefore(" "), lastName = displayName.substringAfter(" ", ""),
                    countryCode = phone
                )
            }
        )
    }

    LaunchedEffect(uiState.needRelogin) { }

    // While a relogin is pending, only a centered spinner is shown, and the effect above handles
    // the navigation.
    if (uiState.needRelogin) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) { CircularProgressIndicator() }
    } else
    PullToRefreshBox(
        isRefreshing = isManualRefresh,
        onRefresh = { isManualRefresh = true },
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background)
    ) {
        // verticalScroll gives PullToRefreshBox a scrollable child whose nested-scroll events
        // detect the pull, and it lets content taller than the screen scroll.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
        ) {
            // 用户信息
            UserProfileHeader(
                user = uiState.user,
                onEditProfile = { showEditProfileDialog = true }
            )

            // In the menu below, logout calls signOut() and then navigates to login at once,
            // without waiting for needRelogin to be set.
            Spacer(modifier = Modifier.height(12.dp))

            // 菜单卡片
            UserMenuSection(
                onNavigateToOrderHistory = onNavigateToOrderHistory,
                onNavigateToSettings = onNavigateToSettings,
                onNavigateToHelp = onNavigateToHelp,
                onNavigateToAbout = onNavigateToAbout,
                onNavigateToEsim = onNavigateToEsim,
                onLogout = { viewModel.signOut(); onNavigateToLogin() }
            )

            // Bottom gap so the menu card does not touch the end of the scroll area.
            Spacer(modifier = Modifier.height(24.dp))
        }
    }
}
