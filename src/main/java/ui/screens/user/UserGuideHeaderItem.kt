/*
 * Emits a fixed title and an introductory paragraph for the eSIM guide inside a lazy list item,
 * with the text hard-coded rather than taken from string resources.
 */
package ui.screens.user

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * 头部说明
 */
@Composable
internal fun LazyItemScope.UserGuideHeaderItem() {
    Text(
        text = "eSIM使用指南",
        fontSize = 24.sp,
        fontWeight = FontWeight.Bold,
        modifier = Modifier.padding(bottom = 8.dp)
    )
    // The muted onSurfaceVariant colour sets this paragraph apart from the bold 24sp title, and
    // its 16dp bottom padding sets the gap before the next content.
    Text(
        text = "本指南将帮助您了解如何购买、安装和使用eSIM服务。点击下方各部分查看详细说明。",
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        modifier = Modifier.padding(bottom = 16.dp)
    )
}
