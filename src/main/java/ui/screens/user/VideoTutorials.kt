/*
 * Shows the video tutorials screen: a fixed list of three tutorials built from string resources,
 * laid out in a lazy grid under a top bar with back navigation. Each tutorial is drawn by
 * VideoTutorialCardContent inside a padded card.
 */
@file:JvmName("VideoTutorialsKt")

package ui.screens.user

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.milerix.android.R

/** Route video_tutorials: the tutorials as cards, two a row. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun VideoTutorialsScreen(onNavigateBack: () -> Unit) {
    // Built on every composition without remember; stringResource makes the titles and categories
    // follow the current locale.
    val tutorials = listOf(
        VideoTutorial("buy", stringResource(R.string.video_tutorial_buy), "2:30", "", "", "", stringResource(R.string.video_category_start)),
        VideoTutorial("install", stringResource(R.string.video_tutorial_install), "3:45", "", "", "", stringResource(R.string.video_category_setup)),
        VideoTutorial("usage", stringResource(R.string.video_tutorial_usage), "1:50", "", "", "", stringResource(R.string.video_category_use))
    )
    // The grid below uses GridCells.Fixed(2), giving two equal columns whatever the width, so the
    // three tutorials fill one full row and half of the next.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.video_tutorials_title)) },
                navigationIcon = { IconButton(onClick = onNavigateBack) { VideoTutorialsBackIcon.INSTANCE.invoke(currentComposer, 0) } }
            )
        }
    ) { padding ->
        LazyVerticalGrid(
            columns = GridCells.Fixed(2),
            modifier = Modifier.fillMaxSize().padding(padding),
            contentPadding = PaddingValues(16.dp)
        ) {
            // Keys come from the tutorial ids, which must be unique within the grid; they keep
            // each card's state tied to its tutorial if the order changes.
            items(tutorials, key = { it.id }) { tutorial ->
                Card(modifier = Modifier.padding(6.dp)) { VideoTutorialCardContent(tutorial) }
            }
        }
    }
}
