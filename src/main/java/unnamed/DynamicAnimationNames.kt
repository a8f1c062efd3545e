package unnamed

// Other names of AndroidX DynamicAnimation's classes (androidx.dynamicanimation:dynamicanimation).

typealias FlashProperty = androidx.dynamicanimation.animation.DynamicAnimation<*>
