/*
 * Holds the user screen's state in one immutable value that callers replace through copy.
 */
package ui.screens.user

import com.milerix.android.data.model.Order
import com.milerix.android.data.model.Package
import com.milerix.android.data.model.User

/**
 * packageDetails allows a null package for any key.
 */
data class UserUiState(
    val user: User?,
    val orders: List<Order>,
    val packageDetails: Map<String, Package?>,
    val isLoading: Boolean,
    val isLoadingOrders: Boolean,
    val isUpdatingProfile: Boolean,
    val updateProfileSuccess: Boolean,
    val updateProfileError: String?,
    val error: String?,
    val needRelogin: Boolean
)
