package unnamed

// Other names of Android platform classes (android.jar).

typealias MovementMethodProvider = android.text.method.LinkMovementMethod
typealias ViewBounds = android.graphics.RectF
