/*
 * Builds the user guide screen: a Scaffold whose top bar holds a title and a back button, and
 * whose body GuideContentLambda draws from fixed guide data. UserGuideScreen creates five
 * GuideSection values, each with an icon and three GuideItem entries of title and description.
 * Because this list is built inline, it is rebuilt on every recomposition, while the
 * expanded-state list survives recompositions through remember. The only outside input is
 * onNavigateBack, which the back button calls; the guide texts are literals, and only the screen
 * title comes from a string resource. JvmName fixes the generated class name, so Java code reaches
 * UserGuideScreen as a static method of UserGuideScreenKt.
 */
@file:JvmName("UserGuideScreenKt")

package ui.screens.user

import com.milerix.android.R
import androidx.compose.ui.res.stringResource
import androidx.compose.runtime.currentComposer
import androidx.compose.material3.Text
import androidx.compose.material3.IconButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Build
import androidx.compose.material.icons.filled.ManageAccounts
import androidx.compose.material.icons.filled.SettingsApplications
import androidx.compose.material.icons.filled.ShoppingCart
import androidx.compose.material.icons.filled.Start
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember

/**
 * 用户指南页面
 *
 * 提供应用的使用指南和帮助信息，包括入门指南、购买流程、安装步骤、使用与管理和故障排除
 *
 * @param onNavigateBack 返回上一页的回调函数
 */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@Composable
fun UserGuideScreen(onNavigateBack: () -> Unit) {
    // 定义指南部分数据
    val guideSections = listOf(
        GuideSection(
            title = "入门指南",
            icon = Icons.Default.Start,
            items = listOf(
                GuideItem(
                    title = "注册与登录",
                    description = "如何创建账号并登录到eSIM平台"
                ),
                GuideItem(
                    title = "账号设置",
                    description = "完善个人资料和安全设置"
                ),
                GuideItem(
                    title = "应用界面导航",
                    description = "了解应用的主要功能区域和导航方式"
                )
            )
        ),
        GuideSection(
            title = "购买eSIM",
            icon = Icons.Default.ShoppingCart,
            items = listOf(
                GuideItem(
                    title = "选择合适的eSIM套餐",
                    description = "如何根据目的地和需求选择合适的eSIM套餐"
                ),
                GuideItem(
                    title = "完成购买流程",
                    description = "从选择到支付的完整购买流程指南"
                ),
                GuideItem(
                    title = "支付方式说明",
                    description = "支持的支付方式和注意事项"
                )
            )
        ),
        GuideSection(
            title = "安装与激活",
            icon = Icons.Default.SettingsApplications,
            items = listOf(
                GuideItem(
                    title = "安装eSIM到设备",
                    description = "如何将购买的eSIM安装到您的设备中"
                ),
                GuideItem(
                    title = "激活eSIM服务",
                    description = "激活eSIM并开始使用数据服务的步骤"
                ),
                GuideItem(
                    title = "常见安装问题解决",
                    description = "安装过程中可能遇到的问题及解决方法"
                )
            )
        ),
        GuideSection(
            title = "使用与管理",
            icon = Icons.Default.ManageAccounts,
            items = listOf(
                GuideItem(
                    title = "查看数据用量",
                    description = "如何查看和管理您的数据使用情况"
                ),
                GuideItem(
                    title = "续费与充值",
                    description = "为现有eSIM续费或充值的方法"
                ),
                GuideItem(
                    title = "多设备管理",
                    description = "如何在多个设备上管理您的eSIM"
                )
            )
        ),
        GuideSection(
            title = "故障排除",
            icon = Icons.Default.Build,
            items = listOf(
                GuideItem(
                    title = "连接问题",
                    description = "解决eSIM连接不稳定或无法连接的问题"
                ),
                GuideItem(
                    title = "数据速度优化",
                    description = "提高eSIM数据连接速度的方法"
                ),
                GuideItem(
                    title = "设备兼容性检查",
                    description = "确认您的设备是否兼容eSIM服务"
                )
            )
        )
    )

    // 跟踪当前选中的部分
    val expandedSectionIndex = remember { mutableStateListOf<String>() }

    // The Scaffold passes its content inset as paddingValues, and the body forwards it to
    // GuideContentLambda. That object is built with the section list and the expanded-state list,
    // then invoked at once with the padding. Because remember keeps the same list instance, every
    // recomposition hands GuideContentLambda the same state, which starts empty on first
    // composition. It is a snapshot state list, so changes to it trigger recomposition of whatever
    // reads it. The back icon comes from UserGuideBackIcon.INSTANCE, invoked with currentComposer
    // and 0.
    Scaffold(
        topBar = {
            TopAppBar(title = { Text(stringResource(R.string.user_guide_title)) }, navigationIcon = { IconButton(onClick = onNavigateBack) { UserGuideBackIcon.INSTANCE.invoke(currentComposer, 0) } })
        }
    ) { paddingValues ->
        GuideContentLambda(
            guideSections = guideSections,
            expandedSectionIndex = expandedSectionIndex
        ).invoke(paddingValues)
    }
}
