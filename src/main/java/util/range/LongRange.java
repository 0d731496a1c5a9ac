/*
 * Immutable pair of long bounds, start and end, fixed at construction.
 */
package util.range;

public final class LongRange {
    public final long end;
    public final long start;

    public LongRange(long start, long end, int i) {
        this.start = start;
        this.end = end;
    }
}
