package app.store


/**
 * Adapts a two-argument call to one of the targets picked by caseIndex. Each case casts
 * captured and both arguments to its own types, so a mismatched captured value or index throws
 * ClassCastException at call time.
 */
class EighthLambdaContent(
    val captured: Any,
    val caseIndex: Int
) : (Any?, Any?) -> Any? {
    override fun invoke(first: Any?, second: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                (captured as (String, String) -> Any?).invoke(first as String, second as String)
                // The callback's result is dropped and Unit is returned in its place.
                Unit
            }
            9 -> {
                val delimiters = captured as CharArray
                val sequence = first as CharSequence
                val startIndex = second as Int
                val index = sequence.indexOfAny(delimiters, startIndex, false)
                // Every delimiter is a single char, so the match length is always 1. The result is
                // null when no delimiter occurs at or after startIndex; for example, delimiters
                // ',' and ';' in "a;b,c" from 0 give (1, 1).
                if (index < 0) null else Pair(index, 1)
            }
            // Case 10. The cases R8 merged in from library code (embedded payment and card
            // widgets, flow collectors, futures, country sorting) call members no served
            // version has and are left out.
            else -> {
                val delimiters = captured as List<String>
                val sequence = first as CharSequence
                val startIndex = second as Int
                var match: Pair<Int, String>? = null
                // A single delimiter is searched with one indexOf instead of testing each
                // position.
                if (delimiters.size == 1) {
                    val delimiter = delimiters.single()
                    val index = sequence.indexOf(delimiter, startIndex, false)
                    if (index >= 0) match = Pair(index, delimiter)
                } else {
                    // Finds the first position at which any of the delimiters occurs
                    for (index in startIndex.coerceAtLeast(0)..sequence.length) {
                        // List order decides ties, not length: with "a" before "ab", "ab" matches
                        // "a".
                        val delimiter = delimiters.firstOrNull { it.regionMatches(0, sequence, index, it.length, false) }
                        if (delimiter != null) {
                            match = Pair(index, delimiter)
                            break
                        }
                    }
                }
                // The matched text is reduced to its length, giving (index, length) like the
                // single-char case.
                match?.let { Pair(it.first, it.second.length) }
            }
        }
    }
}
