package app.ui.components

import O3.A_2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material.icons.filled.Place
import androidx.compose.material.icons.filled.Schedule
import androidx.compose.material.icons.filled.SignalCellularAlt
import androidx.compose.material3.IconKt
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProgressIndicatorKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.ClipKt
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnitKt

import com.milerix.android.data.model.Esim
import com.milerix.android.data.model.EsimUsage
import com.milerix.android.utils.FormatUtilsKt

import composition.KeyHashUpdater
import app.navigation.ComposeUtil
import theme.AppColors

/**
 * Renders one eSIM as a card body inside a column scope: a header row, info chips, an optional
 * usage bar and a right-aligned label with an arrow.
 */
class EsimCard(val esim: Esim) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(columnScope: ColumnScope, composer: Composer, changed: Int) {
        // The body runs unless the changed flags mark the input as unchanged and the composer is
        // skipping; in that case the whole group is skipped.
        if (((changed and 17) != 16) || !composer.skipping) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(910362948, changed, -1, "com.example.android.ui.components.EsimCard.<anonymous> (EsimCard.kt:56)")
            }

            val paddedMod: Modifier = PaddingKt.padding_3ABfNKs(Modifier.Companion, Dp.constructor_impl(16.0f))

            val columnMeasurePolicy: MeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
            val currentCompositeKeyHash: Int = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val currentCompositionLocalMap: CompositionLocalMap = composer.currentCompositionLocalMap
            val paddedComposedMod: Modifier = ComposedModifierKt.materializeModifier(composer, paddedMod)

            val companion = ComposeUiNode.Companion

            val factory: () -> ComposeUiNode = companion.Constructor

            // Every node below first checks for an applier; without one, invalidApplier is called
            // before any node is created.
            if (composer.applier == null) {
                ComposablesKt.invalidApplier()
            }

            composer.startReusableNode()

            // On first composition a fresh layout node is inserted; on recomposition the existing
            // node is reused, so positions in the slot table must stay stable.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }

            val composerCtor: Composer = Updater.constructor_impl(composer)

            val setCompositeKeyHash = androidx.compose.animation.a_2.l(companion, composerCtor, columnMeasurePolicy, composerCtor, currentCompositionLocalMap)

            // The key-hash update runs only when the node is new or the remembered hash differs,
            // which avoids a write on every recomposition.
            if (composerCtor.inserting || composerCtor.rememberedValue() != currentCompositeKeyHash) {
                KeyHashUpdater.update(setCompositeKeyHash, currentCompositeKeyHash, composerCtor, currentCompositeKeyHash)
            }

            Updater.set_impl(composerCtor, paddedComposedMod, companion.SetModifier)

            val rowMod: Modifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f)
            // SpaceBetween pushes the status chip to the right edge, with the weighted left column
            // taking the rest of the width.
            val rowMeasurePolicy: MeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.SpaceBetween, Alignment.CenterVertically, composer, 54)
            val currentCompositeKeyHash2: Int = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val currentCompositionLocalMap2: CompositionLocalMap = composer.currentCompositionLocalMap
            val rowComposedMod: Modifier = ComposedModifierKt.materializeModifier(composer, rowMod)

            val rowFactory: () -> ComposeUiNode = companion.Constructor

            if (composer.applier == null) {
                ComposablesKt.invalidApplier()
            }

            composer.startReusableNode()

            if (composer.inserting) {
                composer.createNode(rowFactory)
            } else {
                composer.useNode()
            }

            val rowComposer: Composer = Updater.constructor_impl(composer)
            val rowSetCompositeKeyHash = androidx.compose.animation.a_2.l(companion, rowComposer, rowMeasurePolicy, rowComposer, currentCompositionLocalMap2)

            if (rowComposer.inserting || rowComposer.rememberedValue() != currentCompositeKeyHash2) {
                KeyHashUpdater.update(rowSetCompositeKeyHash, currentCompositeKeyHash2, rowComposer, currentCompositeKeyHash2)
            }

            Updater.set_impl(rowComposer, rowComposedMod, companion.SetModifier)

            // Left side
            val columnMod: Modifier = RowScope.weight(RowScopeInstance, Modifier.Companion, 1.0f, true)
            val columnMeasurePolicy2: MeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
            val currentCompositeKeyHash3: Int = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val currentCompositionLocalMap3: CompositionLocalMap = composer.currentCompositionLocalMap
            val columnComposedMod: Modifier = ComposedModifierKt.materializeModifier(composer, columnMod)

            val columnFactory: () -> ComposeUiNode = companion.Constructor

            if (composer.applier == null) {
                ComposablesKt.invalidApplier()
            }

            composer.startReusableNode()

            if (composer.inserting) {
                composer.createNode(columnFactory)
            } else {
                composer.useNode()
            }

            val columnComposer: Composer = Updater.constructor_impl(composer)
            val columnSetCompositeKeyHash = androidx.compose.animation.a_2.l(companion, columnComposer, columnMeasurePolicy2, columnComposer, currentCompositionLocalMap3)

            if (columnComposer.inserting || columnComposer.rememberedValue() != currentCompositeKeyHash3) {
                KeyHashUpdater.update(columnSetCompositeKeyHash, currentCompositeKeyHash3, columnComposer, currentCompositeKeyHash3)
            }

            Updater.set_impl(columnComposer, columnComposedMod, companion.SetModifier)

            // Plan name
            TextKt.Text(esim.plan.name, null, AppColors.TextPrimary, 0L, null, FontWeight.SemiBold, null, 0L, null, null, 0L, 0, false, 2, 0, null, MaterialTheme.getTypography(composer, MaterialTheme.`$stable`).titleMedium, composer, 196608, 3072, 57306)

            // ICCID
            TextKt.Text(esim.iccid, PaddingKt.padding_qDBjuR0(Modifier.Companion, 0.0f, Dp.constructor_impl(2.0f), 0.0f, 0.0f), AppColors.TextTertiary, TextUnitKt.getSp(11), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131056)

            // Closing the column here makes the status chip the row's second child. Moving this
            // call after the chip would put the chip under the plan name.
            columnComposer.endNode()

            // Right side - status chip
            EsimComponents.EsimStatusChip(esim.status, null, composer, 0)

            // The row has to be closed before the spacer, or the spacer and chips would lay out
            // inside the header row.
            rowComposer.endNode()

            ComposeUtil.spacer(12.0f, Modifier.Companion, composer, 6)

            // Info chips row
            val chipsMod: Modifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f)
            // Chips sit 8dp apart and are top-aligned, so chips of different heights line up at
            // their top edges.
            val chipsMeasurePolicy: MeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.spacedBy_0680j_4(Dp.constructor_impl(8.0f)), Alignment.Top, composer, 6)
            val currentCompositeKeyHash4: Int = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val currentCompositionLocalMap4: CompositionLocalMap = composer.currentCompositionLocalMap
            val chipsComposedMod: Modifier = ComposedModifierKt.materializeModifier(composer, chipsMod)

            val chipsFactory: () -> ComposeUiNode = companion.Constructor

            if (composer.applier == null) {
                ComposablesKt.invalidApplier()
            }

            composer.startReusableNode()

            if (composer.inserting) {
                composer.createNode(chipsFactory)
            } else {
                composer.useNode()
            }

            val chipsComposer: Composer = Updater.constructor_impl(composer)
            val chipsSetCompositeKeyHash = androidx.compose.animation.a_2.l(companion, chipsComposer, chipsMeasurePolicy, chipsComposer, currentCompositionLocalMap4)

            if (chipsComposer.inserting || chipsComposer.rememberedValue() != currentCompositeKeyHash4) {
                KeyHashUpdater.update(chipsSetCompositeKeyHash, currentCompositeKeyHash4, chipsComposer, currentCompositeKeyHash4)
            }

            Updater.set_impl(chipsComposer, chipsComposedMod, companion.SetModifier)

            EsimComponents.InfoChip(Icons.Default.SignalCellularAlt, FormatUtilsKt.formatDataLimit(esim.plan.dataLimit), AppColors.PrimaryLight, AppColors.Primary, composer, 0)

            // Validity and unit are joined with no separator: validity 7 and unit "days" show as
            // "7days".
            EsimComponents.InfoChip(Icons.Default.Schedule, "${esim.plan.validity}${esim.plan.durationUnit}", AppColors.NeutralLight, AppColors.Neutral, composer, 0)

            EsimComponents.InfoChip(Icons.Default.Place, esim.plan.location, AppColors.NeutralLight, AppColors.Neutral, composer, 0)

            chipsComposer.endNode()

            // Data usage bar (if applicable)
            composer.startReplaceGroup(1015798479)
            // The usage section sits in its own replaceable group, so the slot table stays aligned
            // when usage appears or disappears between compositions.
            val usage = esim.usage

            // A null or empty usage list skips the bar and both usage labels, leaving only the
            // 12dp spacer before the bottom row.
            if (usage != null && !usage.isEmpty()) {
                // The volumes for the bar and labels come from the single entry chosen by A_2.E1,
                // cast to EsimUsage.
                val lastUsage = A_2.E1(esim.usage) as EsimUsage

                var percent = 0.0f

                // A total of zero or less leaves the bar empty, which avoids dividing by zero.
                // Usage above the total is clamped to a full bar: used 5.0 of 4.0 gives 1.0.
                if (lastUsage.totalVolume > 0.0) {
                    percent = (lastUsage.usedVolume / lastUsage.totalVolume).toFloat().coerceIn(0.0f, 1.0f)
                }

                ComposeUtil.spacer(14.0f, Modifier.Companion, composer, 6)

                var progressMod: Modifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f)
                progressMod = SizeKt.height_3ABfNKs(progressMod, Dp.constructor_impl(6.0f))
                progressMod = ClipKt.clip(progressMod, RoundedCornerShapeKt.RoundedCornerShape_0680j_4(Dp.constructor_impl(3.0f)))

                var progressColor: Long = AppColors.Primary
                // Colour bands: 0.9 and above shows Error, 0.7 up to 0.9 shows Warning, and
                // anything lower shows Primary. For example, used 3.0 of 4.0 gives 0.75 and a
                // Warning bar.
                if (percent >= 0.9f) {
                    progressColor = AppColors.Error
                } else if (percent >= 0.7f) {
                    progressColor = AppColors.Warning
                }

                // Remembered progress provider, recreated when the percentage changes
                composer.startReplaceGroup(1015811917)
                // The lambda is remembered and rebuilt only when percent changes or nothing is
                // stored yet (Composer.Empty). An unchanged value then passes the same instance to
                // the indicator.
                val percentChanged = composer.changed(percent)
                var progressProvider = composer.rememberedValue()
                if (percentChanged || progressProvider === Composer.Empty) {
                    val percentValue = percent
                    progressProvider = { percentValue }
                    composer.updateRememberedValue(progressProvider)
                }
                // The cast holds because this slot only ever stores the lambda written just above.
                val progress = progressProvider as () -> Float
                composer.endReplaceGroup()

                ProgressIndicatorKt.LinearProgressIndicator_GJbTh5U(progress, progressMod, progressColor, AppColors.ProgressTrack, 0, 0.0f, null, composer, 0, 112)

                val usagePaddedMod: Modifier = PaddingKt.padding_qDBjuR0(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 0.0f, Dp.constructor_impl(6.0f), 0.0f, 0.0f)
                val usageRowMeasurePolicy: MeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.SpaceBetween, Alignment.Top, composer, 6)
                val currentCompositeKeyHash5: Int = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
                val currentCompositionLocalMap5: CompositionLocalMap = composer.currentCompositionLocalMap
                val usageComposedMod: Modifier = ComposedModifierKt.materializeModifier(composer, usagePaddedMod)

                val usageFactory: () -> ComposeUiNode = companion.Constructor

                if (composer.applier == null) {
                    ComposablesKt.invalidApplier()
                }
                
                composer.startReusableNode()
                
                if (composer.inserting) {
                    composer.createNode(usageFactory)
                } else {
                    composer.useNode()
                }
                
                val usageComposer: Composer = Updater.constructor_impl(composer)
                val usageSetCompositeKeyHash = androidx.compose.animation.a_2.l(companion, usageComposer, usageRowMeasurePolicy, usageComposer, currentCompositionLocalMap5)

                if (usageComposer.inserting || usageComposer.rememberedValue() != currentCompositeKeyHash5) {
                    KeyHashUpdater.update(usageSetCompositeKeyHash, currentCompositeKeyHash5, usageComposer, currentCompositeKeyHash5)
                }

                Updater.set_impl(usageComposer, usageComposedMod, companion.SetModifier)

                TextKt.Text(StringResources_androidKt.stringResource(2131952057, arrayOf<Any>(FormatUtilsKt.formatDataUsage(lastUsage.usedVolume)), composer, 0), null, AppColors.TextSecondary, TextUnitKt.getSp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058)

                // The remaining label reads remainVolume directly. It is not computed as total
                // minus used.
                TextKt.Text(StringResources_androidKt.stringResource(2131952048, arrayOf<Any>(FormatUtilsKt.formatDataUsage(lastUsage.remainVolume)), composer, 0), null, AppColors.TextSecondary, TextUnitKt.getSp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058)

                usageComposer.endNode()
            }
            composer.endReplaceGroup()

            SpacerKt.Spacer(SizeKt.height_3ABfNKs(Modifier.Companion, Dp.constructor_impl(12.0f)), composer, 6)

            // Right-aligned label with arrow
            val manageMod: Modifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f)
            // Arrangement.End pushes the label and arrow to the right edge, and CenterVertically
            // keeps the 16dp icon level with the 13sp text.
            val manageRowMeasurePolicy: MeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.End, Alignment.CenterVertically, composer, 54)
            val currentCompositeKeyHash6: Int = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val currentCompositionLocalMap6: CompositionLocalMap = composer.currentCompositionLocalMap
            val manageComposedMod: Modifier = ComposedModifierKt.materializeModifier(composer, manageMod)

            val manageFactory: () -> ComposeUiNode = companion.Constructor
            
            if (composer.applier == null) {
                ComposablesKt.invalidApplier()
            }
            
            composer.startReusableNode()
            
            if (composer.inserting) {
                composer.createNode(manageFactory)
            } else {
                composer.useNode()
            }
            
            val manageComposer: Composer = Updater.constructor_impl(composer)
            val manageSetCompositeKeyHash = androidx.compose.animation.a_2.l(companion, manageComposer, manageRowMeasurePolicy, manageComposer, currentCompositionLocalMap6)

            if (manageComposer.inserting || manageComposer.rememberedValue() != currentCompositeKeyHash6) {
                KeyHashUpdater.update(manageSetCompositeKeyHash, currentCompositeKeyHash6, manageComposer, currentCompositeKeyHash6)
            }

            Updater.set_impl(manageComposer, manageComposedMod, companion.SetModifier)
            
            TextKt.Text(StringResources_androidKt.stringResource(2131953294, composer, 0), null, AppColors.Primary, TextUnitKt.getSp(13), null, FontWeight.Medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026)
            
            // A null content description leaves the arrow unannounced by accessibility services,
            // so the label text carries the meaning.
            IconKt.Icon_ww6aTOc(Icons.AutoMirrored.Filled.ArrowForward, null, SizeKt.size_3ABfNKs(Modifier.Companion, Dp.constructor_impl(16.0f)), AppColors.Primary, composer, 432, 0)
            
            if (androidx.compose.material.a_2.A(composer)) {
                ComposerKt.traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
