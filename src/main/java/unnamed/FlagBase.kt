package unnamed

/**
 * Sealed, so subclasses stay in this package and module. All of them pass false to
 * BaseTextFieldState.
 */
internal sealed class FlagBase : BaseTextFieldState(false)
