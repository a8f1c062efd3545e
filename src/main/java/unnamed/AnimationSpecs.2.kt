package unnamed

/** Spring animation for [IntOffsetValue]-based transitions with a visibility threshold. */
val defaultSpec: SpringAnimationSpec<IntOffsetValue> = spring(
    stiffness = 400f,
    visibilityThreshold = IntOffsetValue.visibilityThreshold
)
