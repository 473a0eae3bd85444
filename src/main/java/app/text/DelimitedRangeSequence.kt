/*
 * Lazily splits a character sequence into index ranges that lie between successive matches from
 * the matcher, which returns an (index, length) pair or null when there are no more matches. The
 * iterator computes one range ahead in calcNext. hasNext and next share a three-value state: -1
 * not yet computed, 1 item ready, 0 exhausted.
 */
package app.text

class DelimitedRangeSequence(
    private val input: CharSequence,
    private val startIndex: Int,
    private val limit: Int,
    private val matcher: (CharSequence, Int) -> Pair<Int, Int>?
): Sequence<IntRange> {
    override fun iterator(): Iterator<IntRange> = object: Iterator<IntRange> {
        var nextState: Int = -1
        var nextItem: IntRange? = null
        var counter: Int = 0
        var nextSearchIndex: Int = this@DelimitedRangeSequence.startIndex.coerceIn(0, input.length)
        var startIndex: Int = nextSearchIndex

        private fun calcNext() {
            if (nextSearchIndex < 0) {
                nextState = 0
                nextItem = null
            } else {
                // With a positive limit, the limit-th range takes the whole remaining tail, so
                // limit 2 on "a,b,c" split at commas yields 0..0 and then 2..4.
                if (limit > 0 && ++counter >= limit || nextSearchIndex > input.length) {
                    nextItem = startIndex..input.lastIndex
                    nextSearchIndex = -1
                } else {
                    val match = matcher(input, nextSearchIndex)
                    if (match == null) {
                        nextItem = startIndex..input.lastIndex
                        nextSearchIndex = -1
                    } else {
                        val (index, length) = match
                        nextItem = startIndex until index
                        startIndex = index + length
                        // A zero-length match would be found again at the same index forever, so
                        // the search moves one index past it while the next range still starts at
                        // the match.
                        nextSearchIndex = startIndex + if (length == 0) 1 else 0
                    }
                }
                nextState = 1
            }
        }

        override fun hasNext(): Boolean {
            if (nextState == -1)
                calcNext()
            return nextState == 1
        }

        override fun next(): IntRange {
            if (nextState == -1)
                calcNext()
            if (nextState == 0)
                throw NoSuchElementException()
            val result = nextItem as IntRange
            nextItem = null
            nextState = -1
            return result
        }
    }
}
