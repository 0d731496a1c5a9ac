package resources

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource

/**
 * A string resource's text in the current locale. The Java lambdas hold their Composer and pass
 * it in; the Kotlin screens call the composable forms.
 */
object StringResources {
    /** Reads the configuration first, like stringResource, so a locale change recomposes the caller. */
    @JvmStatic
    @OptIn(InternalComposeApi::class)
    fun stringResource(composer: Composer, id: Int): String {
        composer.consume(LocalConfiguration)
        return composer.consume(LocalContext).resources.getString(id)
    }

    @JvmStatic
    fun getString(composer: Composer, id: Int): String = stringResource(composer, id)

    @Composable
    fun get(id: Int): String = stringResource(id)

    @Composable
    fun stringOf(id: Int): String = stringResource(id)

    @Composable
    fun string(id: Int): String = stringResource(id)
}
