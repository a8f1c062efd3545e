package unnamed

// Other names of AndroidX VectorDrawable's classes (androidx.vectordrawable:vectordrawable).

typealias VectorCompatDrawable = androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
