/*
 * Builds a new empty container picked by an integer kind, and falls back to a FlagHolder for any
 * other kind. The companion turns a string or File into a ResourcePath by writing it into a
 * PathBuilder2 buffer that PathOps.buildPath then reads. applyPadding first updates a card's
 * RoundRectDrawable to match the host's radius and flag settings, redrawing it only when something
 * changed. It then sets the helper's padding from that drawable: zero when compat padding is off,
 * otherwise insets computed by CardViewMath and rounded up.
 */
package collection.factory

import cardhelper.CardViewHelper
import java.io.File
import java.util.ArrayDeque
import java.util.TreeMap
import java.util.TreeSet
import java.util.concurrent.ConcurrentSkipListMap
import construction.FlagHolder
import construction.ObjectFactory
import kotlin.math.ceil
import util.range.PathOps
import paths.PathBuilder2
import paths.PathFileSystem
import paths.ResourcePath
import cardview.CardViewHost
import cardview.CardViewMath
import cardview.RoundRectDrawable

class CollectionFactory(val kind: Int) : ObjectFactory {
    /**
     * Only kinds 1 to 4 pick a collection; 0, negative or larger kinds all give FlagHolder(true),
     * and every call returns a fresh instance.
     */
    override fun construct(): Any = when (kind) {
        1 -> TreeSet<Any>()
        2 -> ArrayDeque<Any?>()
        3 -> ConcurrentSkipListMap<Any, Any>()
        4 -> TreeMap<Any, Any>()
        else -> FlagHolder(true)
    }

    companion object {
        /**
         * Converts [path] into a [ResourcePath] without normalizing it.
         */
        @JvmStatic
        fun fromString(path: String): ResourcePath {
            val fileSystem: PathFileSystem = PathOps.fileSystem
            // The text is written as UTF-8 so that buildPath reads it from the buffer.
            val pathBuffer = PathBuilder2().also { it.writeUtf8(path) }
            return PathOps.buildPath(pathBuffer, false)
        }

        /**
         * Converts [file] into a [ResourcePath] through its string form.
         */
        @JvmStatic
        fun fromFile(file: File): ResourcePath {
            val sep = ResourcePath.separator
            // File.toString returns the path as it was given, so relative paths stay relative
            // here.
            return fromString(file.toString())
        }
    }

    fun applyPadding(cardViewHelper: CardViewHelper, padding: Float) {
        val roundRectDrawable = cardViewHelper.drawable as RoundRectDrawable;
        val cardView = cardViewHelper.host as CardViewHost;
        val compatPadding = cardView.useCompatPadding;
        val preventCornerOverlap = cardView.preventCornerOverlap;
        // Comparing with the drawable's current state skips updatePaint and invalidateSelf when a
        // repeated call brings the same radius and flags.
        if (padding != roundRectDrawable.radius || roundRectDrawable.useCompatPadding != compatPadding || roundRectDrawable.preventCornerOverlap != preventCornerOverlap) {
            roundRectDrawable.radius = padding;
            roundRectDrawable.useCompatPadding = compatPadding;
            roundRectDrawable.preventCornerOverlap = preventCornerOverlap;
            roundRectDrawable.updatePaint(null);
            roundRectDrawable.invalidateSelf();
        }
        // With compat padding off, the padding is cleared and no shadow insets are computed.
        if (!cardView.useCompatPadding) {
            cardViewHelper.setPadding(0, 0, 0, 0);
            return;
        }
        // These are read back after the update above, so the radius is the padding value just
        // applied.
        val radius = roundRectDrawable.radius;
        val shadowSize = roundRectDrawable.shadowSize;
        val preventCornerOverlap2 = cardView.preventCornerOverlap;
        // Rounding up keeps an inset from falling short of the computed value; for example, 4.2
        // becomes 5.
        val ceil = ceil(CardViewMath.horizontalPadding(radius, shadowSize, preventCornerOverlap2)).toInt();
        val radius2 = roundRectDrawable.radius;
        val shadowSize2 = roundRectDrawable.shadowSize;
        val preventCornerOverlap3 = cardView.preventCornerOverlap;
        val ceil2 = ceil(CardViewMath.verticalPadding(radius2, shadowSize2, preventCornerOverlap3)).toInt();
        // The first and third arguments get the horizontal inset and the second and fourth get the
        // vertical inset.
        cardViewHelper.setPadding(ceil, ceil2, ceil, ceil2);
    }
}
