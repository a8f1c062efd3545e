package unnamed

/**
 * One page of a tutorial, as resource ids: a title, a description, an image above and, optionally, one below.
 */
interface TutorialPage {
    fun getTitle(): Int

    fun getDescription(): Int

    fun getTopImage(): Int?

    fun getBottomImage(): Int?
}
