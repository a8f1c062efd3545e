package unnamed

/**
 * What a tapped screen-flow widget asks for: a button opens its deep link or submits its
 * typification; an animation opens its link.
 */
sealed class HelpAction {
    class DeepLink(val link: String) : HelpAction()
    class Typification(val typification: String) : HelpAction()
    class AnimationLink(val link: String) : HelpAction()
}
