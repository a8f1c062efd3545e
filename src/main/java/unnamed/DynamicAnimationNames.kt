package unnamed

// Other names of AndroidX DynamicAnimation's classes (androidx.dynamicanimation:dynamicanimation).

typealias FlashAnimation = androidx.dynamicanimation.animation.SpringAnimation
typealias FlashProperty = androidx.dynamicanimation.animation.DynamicAnimation<*>
