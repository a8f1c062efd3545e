/*
 * Wraps a DrawingContext in a CanvasTransform whose operations forward to the context's canvas,
 * and supplies a shared Density built from DensityFactory.create(1f, 1f). The inset operation also
 * shrinks the context's size, which later reads of size pick up.
 */
package unnamed

import androidx.compose.ui.unit.Density

/**
 * Adapts a [DrawingContext] to a [CanvasTransform].
 */
public object DrawScopeAdapter {

  /**
   * Created once and returned by every getScale call.
   */
  private val unitScale = DensityFactory.create(1f, 1f)

  @JvmStatic
  public fun asCanvas(dp: DrawingContext) : CanvasTransform =
    dp.createCanvas()

  @JvmStatic
  public fun getScale() : Density = unitScale

  /**
   * Each call builds a new wrapper, and its size reads the context on every access.
   */
  private fun DrawingContext.createCanvas() : CanvasTransform =
    object : CanvasTransform {
      override fun clipPath(path: Path, clipOp: Int) {
        getCanvas().clipPath(path, clipOp)
      }

      override fun clipRect(left: Float, top: Float, right: Float, bottom: Float, clipOp: Int) {
        getCanvas().clipRect(left, top, right, bottom, clipOp)
      }

      override fun translate(dx: Float, dy: Float) {
        getCanvas().translate(dx, dy)
      }

      override fun transform(matrix: FloatArray) {
        getCanvas().concat(matrix)
      }

      override fun scale(scaleX: Float, scaleY: Float, pivot: Long) {
        getCanvas().apply {
          // Translating to the pivot, scaling, then translating back keeps the pivot fixed; scale
          // 2 about (10,10) leaves (10,10) in place and moves (11,10) to (12,10).
          translate(Offset2.getX(pivot), Offset2.getY(pivot))
          scale(scaleX, scaleY)
          translate(-Offset2.getX(pivot), -Offset2.getY(pivot))
        }
      }

      override fun inset(left: Float, top: Float, right: Float, bottom: Float) {
        val canvas = getCanvas()
        // A 100x50 size with left 10 and right 20 becomes 70 wide.
        val newSize = SizeFactory.create(
          Size2.getWidth(size) - (right + left),
          Size2.getHeight(size) - (bottom + top)
        )
        // The check runs before setSize and translate, so an oversized inset changes neither size
        // nor canvas.
        require(Size2.getWidth(newSize) >= 0f && Size2.getHeight(newSize) >= 0f) {
          "Width and height must be greater than or equal to zero"
        }
        setSize(newSize)
        canvas.translate(left, top)
      }

      val size: Long
        get() = this@createCanvas.getSize()
    }
}
