/*
 * Renders the body of an expandable section that asks for a verification code: a hint line above
 * an outlined text field bound to the caller's inputState. The field reads inputState.value on
 * each recomposition, and edits go to a StateSetter built from inputState and 8 rather than being
 * written here. As an AnimatedVisibilityScope extension, it is meant to run inside an
 * AnimatedVisibility content block.
 */
package ui.screens.user

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.milerix.android.R

@Composable
fun AnimatedVisibilityScope.ExpandableSectionBody(inputState: MutableState<String>) {
    Column(
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
        modifier = Modifier.padding(top = 16.dp)
    ) {
        Text(
            text = stringResource(R.string.enter_verification_code),
            style = MaterialTheme.typography.bodyMedium,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            modifier = Modifier.padding(bottom = 8.dp)
        )
        // remember creates the StateSetter on first composition and hands the same instance to the
        // text field on later recompositions; the cast to MutableState<Any> is unchecked at
        // runtime because of type erasure.
        val onValueChange = remember { StateSetter(inputState as MutableState<Any>, 8) }
        OutlinedTextField(
            value = inputState.value,
            onValueChange = onValueChange,
            label = { Text(stringResource(R.string.verification_code)) },
            modifier = Modifier.fillMaxWidth(),
            shape = MaterialTheme.shapes.medium,
            placeholder = { Text("000000") },
            colors = OutlinedTextFieldDefaults.colors(
                focusedBorderColor = MaterialTheme.colorScheme.primary,
                unfocusedBorderColor = MaterialTheme.colorScheme.outline
            )
        )
    }
}
