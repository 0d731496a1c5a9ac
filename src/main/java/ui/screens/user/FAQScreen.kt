/*
 * Shows a screen of frequently asked questions, each drawn as a card that opens and closes its
 * answer when tapped. FAQScreen builds a fixed list of seventeen FaqItem entries from string
 * resources, each tagged with one of six category labels. It hands the list to FaqListContent
 * inside a Scaffold whose top bar has a back button wired to onNavigateBack. FAQItem draws one
 * entry and keeps its own expanded flag, so cards open and close independently of one another.
 */
package ui.screens.user

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.milerix.android.R

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.currentComposer

/**
 * FAQ项目卡片组件
 */
@Composable
fun FAQItem(faqItem: FaqItem) {
    // The flag lives in the composition and starts collapsed; if this card leaves the composition,
    // it comes back collapsed.
    var isExpanded by remember { mutableStateOf(false) }
    
    // The whole card is the click target. Each tap flips isExpanded, which recomposes only this
    // item so the arrow and the answer follow the new value. The card adds no horizontal inset of
    // its own.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 0.dp, vertical = 4.dp),
        onClick = { isExpanded = !isExpanded }
    ) {
        // The 16.dp inner padding frames both the question row and the answer; the answer adds a
        // further 12.dp gap above itself.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
        ) {
            // 问题标题
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) gives the question all the width left once the arrow is measured, so
                // a long question wraps onto more lines instead of pushing the arrow off the row.
                Text(
                    text = faqItem.question,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium,
                    color = MaterialTheme.colorScheme.onSurface,
                    modifier = Modifier.weight(1f)
                )
                
                // The arrow is plain text, ▼ when open and ▶ when closed. SpaceBetween keeps it at
                // the row's end, set 8.dp away from the question.
                Text(
                    text = if (isExpanded) "▼" else "▶",
                    fontSize = 12.sp,
                    color = MaterialTheme.colorScheme.secondary,
                    modifier = Modifier.padding(start = 8.dp)
                )
            }
            
            // 答案内容（展开时显示）
            if (isExpanded) {
                // This block is composed only while expanded, so a closed card measures as the
                // question row alone and each tap grows or shrinks the card.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 12.dp)
                ) {
                    // This is reached only while expanded, so it shows the whole of
                    // faqItem.answer, wrapped to the card width.
                    Text(
                        if (isExpanded) faqItem.answer else faqItem.answer.take(100) + "...",
                        fontSize = 14.sp,
                        lineHeight = 20.sp,
                        color = MaterialTheme.colorScheme.onSurfaceVariant
                    )
                }
            }
        }
    }
}

/**
 * FAQ屏幕主函数
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FAQScreen(
    onNavigateBack: () -> Unit
) {
    // FAQ列表
    val faqItems = listOf(
        FaqItem(
            question = stringResource(R.string.faq_q1),
            answer = stringResource(R.string.faq_a1),
            category = "基础知识"
        ),
        FaqItem(
            question = stringResource(R.string.faq_q2),
            answer = stringResource(R.string.faq_a2),
            category = "基础知识"
        ),
        FaqItem(
            question = stringResource(R.string.faq_q3),
            answer = stringResource(R.string.faq_a3),
            category = "基础知识"
        ),
        FaqItem(
            question = stringResource(R.string.faq_q4),
            answer = stringResource(R.string.faq_a4),
            category = "购买"
        ),
        FaqItem(
            question = stringResource(R.string.faq_q5),
            answer = stringResource(R.string.faq_a5),
            category = "购买"
        ),
        FaqItem(
            question = stringResource(R.string.faq_q6),
            answer = stringResource(R.string.faq_a6),
            category = "购买"
        ),
        FaqItem(
            question = stringResource(R.string.faq_q7),
            answer = stringResource(R.string.faq_a7),
            category = "安装"
        ),
        FaqItem(
            question = stringResource(R.string.faq_q8),
            answer = stringResource(R.string.faq_a8),
            category = "安装"
        ),
        FaqItem(
            question = stringResource(R.string.faq_q9),
            answer = stringResource(R.string.faq_a9),
            category = "安装"
        ),
        FaqItem(
            question = stringResource(R.string.faq_q10),
            answer = stringResource(R.string.faq_a10),
            category = "使用"
        ),
        FaqItem(
            question = stringResource(R.string.faq_q11),
            answer = stringResource(R.string.faq_a11),
            category = "使用"
        ),
        FaqItem(
            question = stringResource(R.string.faq_q12),
            answer = stringResource(R.string.faq_a12),
            category = "使用"
        ),
        FaqItem(
            question = stringResource(R.string.faq_q13),
            answer = stringResource(R.string.faq_a13),
            category = "故障排除"
        ),
        FaqItem(
            question = stringResource(R.string.faq_q14),
            answer = stringResource(R.string.faq_a14),
            category = "故障排除"
        ),
        FaqItem(
            question = stringResource(R.string.faq_q15),
            answer = stringResource(R.string.faq_a15),
            category = "故障排除"
        ),
        FaqItem(
            question = stringResource(R.string.faq_q16),
            answer = stringResource(R.string.faq_a16),
            category = "账单"
        ),
        FaqItem(
            question = stringResource(R.string.faq_q17),
            answer = stringResource(R.string.faq_a17),
            category = "账单"
        )
    )

    // faqItems is rebuilt on each recomposition of FAQScreen because stringResource can only be
    // read during composition, so the texts follow the current resources. The Scaffold's
    // paddingValues are passed to the value FaqListContent returns. The back button only calls
    // onNavigateBack.
    Scaffold(
        topBar = {
            TopAppBar(title = { Text(stringResource(R.string.menu_search_subtitle_partial)) }, navigationIcon = { IconButton(onClick = onNavigateBack) { FaqBackArrowLambda.INSTANCE.invoke(currentComposer, 0) } })
        },
        content = { paddingValues ->
            FaqListContent(faqItems = faqItems)(paddingValues)
        }
    )
}
