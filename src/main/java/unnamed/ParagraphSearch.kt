package unnamed

internal object ParagraphSearch {
    /**
     * Each comparator matches when f() <= index < b(), returning 1 for entries past the target and
     * -1 for entries before it. With ranges [0,5) and [5,9), index 7 gives 1, and index 9 gives
     * binarySearch's not-found result, -3.
     */
    fun findParagraphByIndex(paragraphInfoList: List<n15>, index: Int): Int =
        paragraphInfoList.binarySearch {
            when {
                it.f() > index -> 1
                it.b() <= index -> -1
                else -> 0
            }
        }
    fun findParagraphByLine(paragraphInfoList: List<n15>, lineIndex: Int): Int =
        paragraphInfoList.binarySearch {
            when {
                it.g() > lineIndex -> 1
                it.c() <= lineIndex -> -1
                else -> 0
            }
        }
    fun findParagraphByY(paragraphInfoList: List<n15>, y: Float): Int =
        paragraphInfoList.binarySearch {
            when {
                it.h() > y -> 1
                it.a() <= y -> -1
                else -> 0
            }
        }
}
