/*
 * Scaffolds the recharge screen: a top bar with the esim_recharge title and a back button that
 * calls onBack, and a body where EsimRechargeContent gets the selected-index state, esimId and the
 * scaffold padding.
 */
package esim.ui

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.milerix.android.R

/**
 * 流量充值页面：顶栏带返回，内容为 EsimRechargeContent，以 eSIM ID 作标题
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EsimRechargeScreen(
    esimId: String,
    onBack: () -> Unit
) {
    // 选中的流量包序号，默认第一个
    val selectedIndex = remember { mutableStateOf(0) }
    // remember keeps selectedIndex across recompositions but not across configuration changes; the
    // MutableState itself is passed on, so the content reads it and can write it.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.esim_recharge)) },
                navigationIcon = {
                    IconButton(onClick = onBack) { RechargeBackIconComposable.INSTANCE.invoke(currentComposer, 0) }
                }
            )
        }
    ) { paddingValues ->
        EsimRechargeContent(selectedIndex, esimId, paddingValues)
    }
}
