package app.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material3.IconKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnitKt

import composition.KeyHashUpdater

/**
 * A compact pill with a 12dp icon and an 11sp single-line label. One tint colours both the icon
 * and the text.
 */
class InfoChip(val icon: ImageVector, val tint: Long, val label: String) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The body is skipped only when the changed flags mark the inputs as unchanged and the
        // composer is skipping.
        if (((changed and 3) != 2) || !composer.skipping) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1395963249, changed, -1, "com.example.android.ui.components.InfoChip.<anonymous> (EsimCard.kt:190)")
            }

            // Padding is 8dp horizontally and 4dp vertically, which keeps the chip low enough to
            // sit beside other chips in a row.
            val paddedMod: Modifier = PaddingKt.padding_VpY3zN4(Modifier.Companion, Dp.constructor_impl(8.0f), Dp.constructor_impl(4.0f))
            
            // The 3dp gap separates icon from label; CenterVertically keeps the 12dp icon centred
            // on the text line.
            val rowMeasurePolicy: MeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.spacedBy_0680j_4(Dp.constructor_impl(3.0f)), Alignment.CenterVertically, composer, 54)
            
            val currentCompositeKeyHash: Int = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            
            val currentCompositionLocalMap: CompositionLocalMap = composer.currentCompositionLocalMap
            
            val paddedComposedMod: Modifier = ComposedModifierKt.materializeModifier(composer, paddedMod)

            val companion = ComposeUiNode.Companion
            
            val factory: () -> ComposeUiNode = companion.Constructor
            
            if (composer.applier == null) {
                ComposablesKt.invalidApplier()
            }
            
            composer.startReusableNode()
            
            // A new node is inserted on first composition and the existing one is reused on
            // recomposition.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            
            val setComposer: Composer = Updater.constructor_impl(composer)
            val setCompositeKeyHash = androidx.compose.animation.a_2.l(companion, setComposer, rowMeasurePolicy, setComposer, currentCompositionLocalMap)
            
            if (setComposer.inserting || setComposer.rememberedValue() != currentCompositeKeyHash) {
                KeyHashUpdater.update(setCompositeKeyHash, currentCompositeKeyHash, setComposer, currentCompositeKeyHash)
            }
            
            Updater.set_impl(setComposer, paddedComposedMod, companion.SetModifier)

            val iconMod: Modifier = SizeKt.size_3ABfNKs(Modifier.Companion, Dp.constructor_impl(12.0f))
            
            // The icon has no content description, so only the label is read out by accessibility
            // services.
            IconKt.Icon_ww6aTOc(icon, null, iconMod, tint, composer, 432, 0)
            
            TextKt.Text(label, null, tint, TextUnitKt.getSp(11), null, FontWeight.Medium, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 199680, 3072, 122834)
            
            // This closes the row opened above. Both children must be emitted before this call to
            // end up inside the chip.
            setComposer.endNode()
            
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
