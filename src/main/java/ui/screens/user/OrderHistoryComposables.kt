/*
 * Shows the user's order history: on first composition it asks the view model to fetch orders,
 * then redraws from the view model's collected state, choosing a loading, error, empty or list
 * view. Each listed order is drawn by OrderCard, which frames OrderCardContent and hands it the
 * shared map of package details from the same state. The refresh button and the error card's retry
 * both refetch with forceRefresh set to true. formatIsoDate turns an ISO-style timestamp into a
 * shorter display string and falls back to the input when it cannot parse it.
 */
@file:JvmName("OrderHistoryComposables")

package ui.screens.user

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Assignment
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.milerix.android.R
import app.ui.components.CardStyles
import app.ui.components.StateComponents
import com.milerix.android.data.model.Order
import com.milerix.android.data.model.Package
import theme.AppColors
import theme.AppDimens
import theme.AppShapes
import java.util.Date

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun OrderHistoryScreen(
    onNavigateBack: () -> Unit,
    viewModel : UserProfileViewModel
) {
    // Each new value the view model publishes recomposes the screen, so the branches below reflect
    // the latest fetch.
    val state by viewModel.state.collectAsState()

    // Keyed on Unit, the effect runs once when the screen enters composition, not on each
    // recomposition, and uses the default fetch; only the user-driven refresh and retry pass
    // forceRefresh = true.
    LaunchedEffect(Unit) {
        viewModel.fetchAllOrders()
    }
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background),
        contentAlignment = Alignment.TopStart

    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            TopAppBar(
                title = { Text(stringResource(id = R.string.order_history_topbar_title)) },
                navigationIcon = {
                    IconButton(onClick = onNavigateBack) {
                        Icon(
                            imageVector = Icons.Default.ArrowBack,
                            contentDescription = stringResource(id = R.string.general_back)
                        )
                    }
                },
                actions = {
                    IconButton(onClick = { viewModel.fetchAllOrders(forceRefresh = true) }) {
                        Icon(
                            imageVector = Icons.Default.Refresh,
                            contentDescription = stringResource(id = R.string.general_refresh)
                        )
                    }
                },
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = AppColors.topBarContainerColor,
                    navigationIconContentColor = AppColors.topBarContentColor,
                    titleContentColor = AppColors.topBarContentColor,
                    actionIconContentColor = AppColors.topBarContentColor
                )

            )
            Box (
                modifier = Modifier.fillMaxSize().padding( AppDimens.screenPadding),
                contentAlignment = Alignment.TopStart
            ){
                // Branches are checked in order, so loading wins over an error and an error wins
                // over an empty list: with isLoadingOrders true and error set, only the loading
                // card shows. The empty card appears only once loading has finished with no error.
                when {
                    state.isLoadingOrders -> {
                        StateComponents.LoadingStateCard(
                            message = stringResource(R.string.order_loading)
                        )
                    }
                    state.error != null -> {
                        StateComponents.ErrorStateCard(
                            message = state.error ?: stringResource(R.string.empty_state_generic_error),
                            onRetry = { viewModel.fetchAllOrders(forceRefresh = true) },
                            icon = Icons.AutoMirrored.Filled.Assignment
                        )
                    }
                    state.orders.isEmpty() -> {
                        StateComponents.EmptyStateCard(
                            message = stringResource(R.string.order_history_empty_state),
                            icon = Icons.AutoMirrored.Filled.Assignment
                        )
                    }
                    else -> {
                        LazyColumn(
                            contentPadding = PaddingValues(
                                vertical = AppDimens.listVerticalPadding
                            ),
                            verticalArrangement = Arrangement.spacedBy(AppDimens.screenPadding)
                        ) {
                            // Keying items by order id keeps each card's identity across
                            // refreshes; LazyColumn requires these ids to be unique within the
                            // list.
                            items(state.orders, key = { it.id }) { order ->
                                OrderCard(order, state.packageDetails)
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Frames one order in a rounded, bordered card and passes the whole package-details map, whose
 * values may be null per key, on to OrderCardContent.
 */
@Composable
fun OrderCard(order: Order, packageDetails: Map<String, Package?>) {
    Card(
        modifier = Modifier.fillMaxWidth()
            ,
        shape = RoundedCornerShape(AppShapes.cardCornerRadius),
        colors = CardDefaults.cardColors(
            containerColor = AppColors.cardContainerColor
        ),
        elevation = CardStyles.defaultElevation(),
        border = BorderStroke(1.dp, AppColors.cardBorderColor)

    ) {
        OrderCardContent(order, packageDetails)
    }
}

/**
 * Shortens a timestamp shaped like yyyy-MM-ddTHH:mm:ss.SSSZ to minute precision in yyyy-MM-dd
 * HH:mm form, dropping seconds and milliseconds. Because the trailing Z is quoted as a literal,
 * the text is read in the device's default time zone and written back in the same zone, so the
 * digits carry over unchanged. New formatters are built on every call, so no instance is shared
 * between callers.
 */
fun formatIsoDate(iso: String): String {
    return try {
        val parser = java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", java.util.Locale.getDefault())
        val formatter = java.text.SimpleDateFormat("yyyy-MM-dd HH:mm", java.util.Locale.getDefault())
        val date = parser.parse(iso) ?: Date()
        formatter.format(date)
    } catch (_: Exception) {
        // Any input the parser rejects, for example one without the milliseconds field, comes back
        // unchanged rather than failing the caller.
        iso
    }
}
