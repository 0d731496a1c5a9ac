package app.auth.components

import resources.StringResources
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnitKt
import theme.AppColors
import kotlin.Unit as UnitValue
import functions.ComposeFunction3

/**
 * 注册第 1 步卡片中的居中提示文字。
 */
object RegisterStep1EmailLabel : ComposeFunction3 {

    /**
     * Draws one centered label with 16dp padding on every side, in the secondary text color,
     * medium weight, 13sp. The column scope is taken but not used for placement.
     */
    override fun invoke(columnScope: Any?, composer: Any?, realLastF5Pos: Any?): Any {
        val columnScope = columnScope as ColumnScope
        val composerO = composer as Composer
        val num = (realLastF5Pos as Number).toInt()
        // When the flags show no changed input and the composer allows skipping, the label keeps
        // its previous text and style and nothing is redrawn.
        if ((num and 0x11) == 16 && composerO.getSkipping()) {
            composerO.skipToGroupEnd()
            return UnitValue
        }

        TextKt.Text__4IGK_g(
            StringResources.stringResource(composerO, 2131953193),
            PaddingKt.padding_3ABfNKs(Modifier.Companion, Dp.constructor_impl(16f)),
            AppColors.textSecondary,
            TextUnitKt.getSp(13),
            null,
            FontWeight.Companion.getMedium(),
            null,
            0L,
            null,
            TextAlign.box_impl(TextAlign.Companion.getCenter_e0LSkKk()),
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            composerO,
            200112,
            0,
            130512
        )
        return UnitValue
    }
}
