package unnamed

// Other names of ConstraintLayout's classes (androidx.constraintlayout:constraintlayout).

typealias MotionTransitionListener = androidx.constraintlayout.motion.widget.MotionLayout.TransitionListener
