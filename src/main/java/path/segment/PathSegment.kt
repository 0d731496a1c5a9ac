/*
 * Holds one path segment: its type, its points and a weight. Equality and hashing are based on the
 * contents of the points array, not on which array object it is.
 */
package path.segment

import android.graphics.PointF
import androidx.graphics.path.PathSegment.Type as PathSegmentType

class PathSegment(
    val type: PathSegmentType,
    val points: Array<PointF>,
    val weight: Float
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PathSegment

        if (type != other.type) return false
        // contentEquals compares the PointF elements one by one, so two segments built from
        // separate arrays with the same coordinates are equal.
        if (!points.contentEquals(other.points)) return false
        if (weight != other.weight) return false

        return true
    }

    override fun hashCode(): Int {
        var result = type.hashCode()
        // contentHashCode keeps hashCode consistent with the content-based equals, so equal
        // segments behave the same as keys in hash sets and maps.
        result = 31 * result + points.contentHashCode()
        result = 31 * result + weight.hashCode()
        return result
    }

    override fun toString(): String {
        return "PathSegment(type=$type, points=${points.contentToString()}, weight=$weight)"
    }
}
