package ui.screens.user

import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.navigation.ComposeUtil
import theme.AppColors
import theme.AppShapes
import com.milerix.android.R

/**
 * About画面のリスト項目
 *
 * 【上部】
 * 見出しと枠付きカード
 *
 * 【下部】
 * 中央寄せの小さいテキスト（年を埋め込み）
 */
class AboutUsItemContent2(
    private val title: String,
    private val onTitleClick: (String) -> Unit,
    private val subtitle: String,
    private val onSubtitleClick: (String) -> Unit
) : ComposeNode<LazyItemScope> {

    @Composable
    override fun Compose(scope: LazyItemScope) {
        // The heading text comes from a string resource, not from title; title appears only inside
        // the card below.
        Text(
            text = stringResource(id = R.string.menu_aboutus_contact_title),
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 8.dp),
            textAlign = TextAlign.Start,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold
        )

        // ===== カード =====
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(AppShapes.cardCornerRadius),
            colors = CardDefaults.cardColors(
                containerColor = MaterialTheme.colorScheme.surface
            ),
            elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
            border = BorderStroke(
                1.dp,
                AppColors.cardBorder
            )
        ){
            // Builds the contact card and invokes it at once with the Card's content scope (this),
            // mapping title to email and subtitle to website, so a new card object is made on each
            // recomposition.
            AboutUsContactCard(
                email = title,
                onEmailClick = onTitleClick,
                website = subtitle,
                onWebsiteClick = onSubtitleClick
            )(this)
        }

        ComposeUtil.spacer(32f, Modifier, currentComposer, 0)

        // The year is a fixed literal used as the resource's format argument, so it does not
        // follow the device clock.
        Text(
            text = stringResource(id = R.string.menu_aboutus_copyright, "2025"),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            fontSize = 12.sp,
            color = AppColors.secondaryText
        )

        Spacer(modifier = Modifier.height(32.dp))
    }
}
