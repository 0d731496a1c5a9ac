/*
 * Adapts a path to a Kotlin Iterator of PathSegment objects, using the API 34 iterator on newer
 * platforms and the pre-34 implementation otherwise. Each next call has the delegate write one
 * segment into the delegate's own points buffer. It then copies the coordinates it needs into new
 * PointF objects, so a returned segment does not share that buffer.
 */
package path.segment

import android.graphics.Path
import android.graphics.PointF
import android.os.Build
import androidx.graphics.path.PathIteratorPreApi34Impl

class PathSegmentIterator(
    path: Path,
    conicEvaluation: ConicEvaluation,
    weight: Float
) : Iterator<PathSegment> {

    private val delegate = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
        PathIteratorApi34(path, conicEvaluation, weight)
    } else {
        PathIteratorPreApi34Impl(path, conicEvaluation, weight)
    }

    override fun hasNext(): Boolean {
        return delegate.hasMore()
    }

    override fun next(): PathSegment {
        val points = delegate.points
        val verb = delegate.nextSegment(points, 0)
        // Done and Close come back as the shared PathTerminal constants rather than as new
        // segments.
        return if (verb == PathSegmentType.Done) {
            PathTerminal.DONE
        } else if (verb == PathSegmentType.Close) {
            PathTerminal.CLOSE
        } else {
            // The conic weight is read from points[6], where the delegate leaves it; every other
            // verb gets 0.
            val w = if (verb == PathSegmentType.Conic) points[6] else 0.0f
            val pts = when (verb) {
                PathSegmentType.Move -> arrayOf(PointF(points[0], points[1]))
                PathSegmentType.Line -> arrayOf(
                    PointF(points[0], points[1]),
                    PointF(points[2], points[3])
                )
                PathSegmentType.Quadratic, PathSegmentType.Conic -> arrayOf(
                    PointF(points[0], points[1]),
                    PointF(points[2], points[3]),
                    PointF(points[4], points[5])
                )
                PathSegmentType.Cubic -> arrayOf(
                    PointF(points[0], points[1]),
                    PointF(points[2], points[3]),
                    PointF(points[4], points[5]),
                    PointF(points[6], points[7])
                )
                else -> emptyArray()
            }
            PathSegment(verb, pts, w)
        }
    }
}
