/*
 * Base for the path iterators: it holds the path, the conic mode and the weight, plus an
 * eight-float buffer that callers can pass to nextSegment. The companion's init loads the native
 * androidx.graphics.path library once, when the class is initialized, before any subclass can be
 * used.
 */
package path.segment

import android.graphics.Path
import androidx.graphics.path.PathIterator.ConicEvaluation
import androidx.graphics.path.PathSegment.Type as PathSegmentType

abstract class PathIteratorBase(
    protected val path: Path,
    protected val conicEvaluation: ConicEvaluation,
    protected val weight: Float
) {

    /**
     * Sized for the largest segment: the four points of a cubic, with a conic's weight also placed
     * at index 6.
     */
    val points = FloatArray(8)

    abstract fun nextSegment(points: FloatArray, offset: Int): PathSegmentType

    abstract fun hasMore(): Boolean

    abstract fun countSegments(asQuadratics: Boolean): Int

    companion object {
        init {
            System.loadLibrary("androidx.graphics.path")
        }
    }
}
