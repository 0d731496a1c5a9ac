/*
 * Acts as a one-argument callback whose behaviour depends on which constructor built it. In mode 0
 * it takes a picked image Uri and starts QrConfigDownloader in the view model's coroutine scope,
 * passing along the password text. In mode 1 it takes a LazyListScope and adds one list item per
 * profile in the current UI state. The context and state fields hold values of different types in
 * each mode, and invoke casts them back according to mode.
 */
package ui.screens.user

import android.content.Context
import android.net.Uri
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.lifecycle.viewModelScope
import com.milerix.android.ui.screens.user.PhysicalEsimViewModel
import kotlinx.coroutines.launch
import app.store.ListItemLambda

/**
 * The constructor is private, so mode is set only by the two secondary constructors, which keeps
 * mode consistent with what context and state hold.
 */
class ImageUriCallback private constructor(
    private val mode: Int,
    private val viewModel: PhysicalEsimViewModel,
    private val startIndex: Int,
    private val endIndex: Int,
    private val context: Any?,
    private val state: Any?
) : (Any?) -> Any? {

    constructor(viewModel: PhysicalEsimViewModel, startIndex: Int, endIndex: Int, context: Context, state: MutableState<String>) : this(
        mode = 0,
        viewModel = viewModel,
        startIndex = startIndex,
        endIndex = endIndex,
        context = context,
        state = state
    )

    /**
     * In mode 1, context holds the UI state and state holds the three-argument item lambda.
     */
    constructor(state: State<PhysicalEsimUiState>, itemContent: (Any?, Any?, Any?) -> Any?, startIndex: Int, endIndex: Int, viewModel: PhysicalEsimViewModel) : this(
        mode = 1,
        viewModel = viewModel,
        startIndex = startIndex,
        endIndex = endIndex,
        context = state,
        state = itemContent
    )

    override fun invoke(p1: Any?): Any? {
        if (mode == 0) {
            val c = context as Context
            val s = state as MutableState<String>
            val imageUri = p1 as Uri?
            if (imageUri != null) {
                // A blank entry such as "  " becomes a null password rather than being passed on
                // as text.
                val pwd = if (!s.value.isBlank()) s.value else null
                viewModel.viewModelScope.launch(
                    block = QrConfigDownloader(viewModel, startIndex, endIndex, pwd, c.getContentResolver(), imageUri)
                )
            }
            // Unit is returned either way, so a null Uri from a cancelled pick does nothing.
            return kotlin.Unit
        } else {
            val stateObj = context as State<PhysicalEsimUiState>
            val itemContentObj = state as (Any?, Any?, Any?) -> Any?
            val lazyListScope = p1 as LazyListScope
            // The profile list is read once here, so the item count and the item content both come
            // from the same list.
            val uiState = stateObj.value
            val profiles = uiState.profiles

            lazyListScope.items(
                count = profiles.size,
                key = null,
                itemContent = composableLambdaInstance(
                    -632812321,
                    true,
                    EsimItemContent(
                        profiles,
                        itemContentObj,
                        startIndex,
                        endIndex,
                        viewModel
                    )
                ),
                contentType = ListItemLambda(ItemKeyProvider, profiles, 6)
            )

            return kotlin.Unit
        }
    }
}
