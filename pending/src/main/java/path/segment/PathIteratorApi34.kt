/*
 * Walks an Android Path through the platform path iterator and hands back one segment at a time,
 * as a verb plus points written into a caller's float array. When conics are evaluated as
 * quadratics, a ConicConverter sits between the iterator and the caller: after a conic is read,
 * nextSegment returns the converter's pending output before asking the iterator for anything new.
 * countSegments makes its own separate pass over the path, so it does not move the iterator that
 * hasMore and nextSegment share.
 */
package path.segment

import android.graphics.Path
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.graphics.path.ConicConverter

@RequiresApi(Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
@Suppress("SameParameterValue")
class PathIteratorApi34(
    path: Path,
    conicEvaluation: ConicEvaluation,
    weight: Float
) : PathIteratorBase(path, conicEvaluation, weight) {

    /**
     * A single iterator held for the object's whole life; hasMore and nextSegment both advance it,
     * so each segment comes out once, in path order.
     */
    private val pathIterator = path.pathIterator
    private val converter = ConicConverter().apply {
        c = FloatArray(130)
    }

    /**
     * Counts with a fresh iterator and a scratch array, so calling it leaves nextSegment's
     * position and the caller's buffer untouched. A conic adds the converter's a instead of one
     * only when both the argument and the configured evaluation ask for quadratics.
     */
    override fun countSegments(asQuadratics: Boolean): Int {
        val expandConics = asQuadratics && conicEvaluation == ConicEvaluation.AsQuadratics
        val pathIter = path.pathIterator
        val points = FloatArray(8)
        var count = 0
        while (pathIter.hasNext()) {
            // 3 is the conic verb
            if (pathIter.next(points, 0) == 3 && expandConics) {
                converter.a(points[6], weight, points, 0)
                count += converter.a
            } else {
                count++
            }
        }
        return count
    }

    override fun hasMore(): Boolean {
        return pathIterator.hasNext()
    }

    override fun nextSegment(points: FloatArray, offset: Int): PathSegmentType {
        // While converter.b is below converter.a, output left over from an earlier conic is
        // returned as a Quadratic, and the path iterator is not advanced.
        if (converter.b < converter.a) {
            converter.b(points, offset)
            return PathSegmentType.Quadratic
        }

        val type = pathIterator.next(points, offset)
        var verb = when (type) {
            0 -> PathSegmentType.Move
            1 -> PathSegmentType.Line
            2 -> PathSegmentType.Quadratic
            3 -> PathSegmentType.Conic
            4 -> PathSegmentType.Cubic
            5 -> PathSegmentType.Close
            6 -> PathSegmentType.Done
            else -> throw IllegalArgumentException("Unknown path segment type $type")
        }
        // For a conic the weight sits at offset + 6. The points go to the converter and are
        // overwritten from it when a is above zero. The verb is then reported as Quadratic, and
        // later calls take the rest through the check at the start of this method.
        if (verb == PathSegmentType.Conic && conicEvaluation == ConicEvaluation.AsQuadratics) {
            converter.a(points[offset + 6], weight, points, offset)
            if (converter.a > 0) {
                converter.b(points, offset)
            }
            verb = PathSegmentType.Quadratic
        }
        return verb
    }
}
