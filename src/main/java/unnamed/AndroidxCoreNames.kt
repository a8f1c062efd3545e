package unnamed

// Other names of AndroidX Core's classes (androidx.core:core).

typealias z21 = androidx.core.content.ContextCompat
typealias ContextCompat = androidx.core.content.ContextCompat
typealias ColorResolver = androidx.core.content.ContextCompat
typealias ColorUtils = androidx.core.content.ContextCompat
typealias ColorUtils2 = androidx.core.content.ContextCompat
typealias ContextColors = androidx.core.content.ContextCompat
typealias ContextDrawables2 = androidx.core.content.ContextCompat
typealias ContextResources = androidx.core.content.ContextCompat
typealias DrawableResources = androidx.core.content.ContextCompat
typealias DrawableLoader = androidx.core.content.ContextCompat
typealias ResourceResolver = androidx.core.content.ContextCompat
typealias HtmlFormatter = androidx.core.text.HtmlCompat
typealias StorageStateChecker = androidx.core.os.EnvironmentCompat
typealias DrawableCompat = androidx.core.graphics.drawable.DrawableCompat
typealias DrawableTint = androidx.core.graphics.drawable.DrawableCompat
typealias TextViewTint = androidx.core.widget.TextViewCompat
typealias TextViewStyler = androidx.core.widget.TextViewCompat
typealias gz2 = androidx.core.widget.ImageViewCompat
typealias FontResources = androidx.core.content.res.ResourcesCompat
typealias lc7 = androidx.core.app.TaskStackBuilder
typealias xh4 = androidx.core.app.NavUtils
typealias qy7 = androidx.core.view.ViewCompat
typealias PairFactory<F, S> = androidx.core.util.Pair<F, S>
typealias TextViewStyles = androidx.core.widget.TextViewCompat
typealias ResourceLoader = androidx.core.content.ContextCompat
typealias SystemServices = androidx.core.content.ContextCompat
