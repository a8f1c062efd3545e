package unnamed

/**
 * A closed set of two states, so a when over it needs no else branch.
 */
sealed class Status2 {
    object Active : Status2()
    object Inactive : Status2()
}
