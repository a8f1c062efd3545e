package unnamed

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class CachedImagePainter {

    private var image: lw2? = null
    private var canvas: pk0? = null
    private var density: Density? = null
    private var layoutDirection = LayoutDirection.Ltr

    private var imageSize: Long = l53.b.a()
    private val drawScope = rk0()

    private fun jp1.drawBackground() {
        DrawUtils.h(this, qt0.b.a(), blendMode = t60.b.a())
    }

    /**
     * Draws into and caches the result of invoking the provided lambda into an internal
     * buffer
     */
    fun draw(
        size: Long,
        density: Density,
        layoutDirection: LayoutDirection,
        block: jp1.() -> Unit
    ) {
        this.density = density
        this.layoutDirection = layoutDirection

        var existingImage = image
        var existingCanvas = canvas
        // The image is reused while it covers the requested size in both dimensions, and it never
        // shrinks. For example, a cached 100x100 image and a 80x120 request give a new 80x120
        // image.
        if (existingImage == null || existingCanvas == null || l53.g(size) > existingImage.width || l53.f(size) > existingImage.height) {
            existingImage = nw2.b(l53.g(size), l53.f(size))
            existingCanvas = uk0.a(existingImage)
            image = existingImage
            canvas = existingCanvas
        }

        // Persist the latest draw size, used as the source size in drawCached
        imageSize = size

        val scope = drawScope
        val drawSize = m53.c(size)

        // Swap the scope's draw parameters for this draw and restore them afterwards
        val previousParams = scope.l()
        val previousDensity = previousParams.a()
        val previousLayoutDirection = previousParams.b()
        val previousCanvas = previousParams.c()
        val previousSize = previousParams.d()

        val params = scope.l()
        params.j(density)
        params.k(layoutDirection)
        params.i(existingCanvas)
        params.l(drawSize)

        existingCanvas.g()
        scope.drawBackground()
        block(scope)
        existingCanvas.m()

        // Restoring leaves the shared drawScope as it was. If block throws, these lines do not run
        // and the scope keeps this draw's values.
        val restoredParams = scope.l()
        restoredParams.j(previousDensity)
        restoredParams.k(previousLayoutDirection)
        restoredParams.i(previousCanvas)
        restoredParams.l(previousSize)

        existingImage.a()
    }

    /**
     * Draws the cached results of [draw] into the target draw scope
     */
    fun drawCached(target: jp1, alpha: Float, rt: rt0?) {
        // Calling drawCached before any draw throws IllegalStateException.
        val cachedImage = image ?: throw IllegalStateException(
            "drawCachedImage must be invoked first before " +
                "attempting to draw the result into another destination"
        )
        // srcSize is the last draw size, so only that region of a possibly larger cached image is
        // drawn.
        DrawUtils.e(
            target = target,
            image = cachedImage,
            srcSize = imageSize,
            alpha = alpha,
            colorFilter = rt
        )
    }
}
