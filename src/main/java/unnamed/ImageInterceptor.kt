package unnamed

import coil.request.ImageRequest
import coil.size.Scale

/** Intercepts [ImageRequest]s while they are loaded. */
interface ImageInterceptor {
    /**
     * Suspends while loading and returns the loaded source for the chain's request.
     */
    suspend fun intercept(chain: ImageInterceptorChain): DrawableSource

    /** A chain of [ImageInterceptor.intercept] calls to load an image. */
    interface ImageInterceptorChain {

        /** The request being intercepted. */
        val request: ImageRequest

        /** The size of the destination of [request]. */
        val size: Size

        /** The scale to resize the loaded image to. */
        val scale: Scale
    }
}
