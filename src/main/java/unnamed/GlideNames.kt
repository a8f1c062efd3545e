package unnamed

// Other names of Glide's classes (com.github.bumptech.glide:glide).

typealias vl0 = com.bumptech.glide.load.resource.bitmap.CenterCrop
typealias w76 = com.bumptech.glide.load.resource.bitmap.RoundedCorners
typealias RoundedCorners = com.bumptech.glide.load.resource.bitmap.RoundedCorners
typealias ImageUrl = com.bumptech.glide.load.model.GlideUrl
typealias k26 = com.bumptech.glide.request.RequestOptions
typealias x81<T> = com.bumptech.glide.request.target.CustomTarget<T>
typealias sl7<R> = com.bumptech.glide.request.transition.Transition<R>
typealias CornerRadiusTransformation = com.bumptech.glide.load.resource.bitmap.RoundedCorners
