/*
 * Builds an edge shape from lines and arcs while keeping two lists in step: path operations,
 * replayed onto an android Path by applyToPath, and shadow drawables, gathered into one
 * PathContent by createDrawable. The pen position (start and end points) and the shadow direction
 * (current and end angle) are shared state, and before each new edge addContent inserts a
 * zero-radius corner arc turning the shadow from the current angle to that edge's start angle.
 * Call resetTo or reset first (the constructor does resetTo(0, 0)), then add edges, then apply or
 * create the drawable, since reset clears both lists.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

import androidx.annotation.NonNull;

import com.google.android.material.shadow.ShadowRenderer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Mutable path made of lines and arcs, which also records drawables for its shadow.
 */
public class ShapePath {

    /**
     * Public for direct access but written through the private setters; endX and endY hold the pen
     * position after the last edge added.
     */
    @Deprecated
    public float startX;
    @Deprecated
    public float startY;
    @Deprecated
    public float endX;
    @Deprecated
    public float endY;
    /**
     * Degrees giving the shadow's current direction and the direction the shape must finish
     * facing.
     */
    @Deprecated
    public float currentAngle;
    @Deprecated
    public float endAngle;

    /**
     * Geometry, one entry per lineTo or addArc.
     */
    private final List<PathOperation> pathOperations = new ArrayList<>();
    /**
     * Shadow pieces in drawing order: the edges plus the corner arcs inserted between them.
     */
    private final List<PathContent> drawables = new ArrayList<>();

    private boolean containsArc;

    public ShapePath() {
        // Starts at the origin facing 270 degrees, with empty lists.
        resetTo(0, 0);
    }

    boolean isContainsArc() {
        return containsArc;
    }

    public void lineTo(float x, float y) {
        LinePath operation = new LinePath();
        operation.pointX = x;
        operation.pointY = y;

        pathOperations.add(operation);

        // Built before setEndX and setEndY, so it takes the previous end point as the line's
        // start.
        LineDrawable drawable = new LineDrawable(operation, getEndX(), getEndY());
        // A straight edge keeps one direction, so start and end angle match; a line from (0, 0) to
        // (10, 10) has angle 45 and passes 315.
        addContent(
                drawable,
                270 + drawable.getAngle(),
                270 + drawable.getAngle());

        setEndX(x);
        setEndY(y);
    }

    public void addArc(
            float left,
            float top,
            float right,
            float bottom,
            float startAngle,
            float sweepAngle) {
        ArcPath arcPath = new ArcPath(left, top, right, bottom);
        arcPath.setStartAngle(startAngle);
        arcPath.setSweepAngle(sweepAngle);

        pathOperations.add(arcPath);

        ArcDrawable arcDrawable = new ArcDrawable(arcPath);
        float tempEndAngle = startAngle + sweepAngle;
        // A negative sweep sets drawClockwise and turns both shadow angles by 180: start 90 with
        // sweep -90 gives 270 and 180, while start 0 with sweep 90 stays 0 and 90.
        boolean drawClockwise = sweepAngle < 0;

        float currentAngle = drawClockwise ? (180 + startAngle) % 360 : startAngle;
        float newEndAngle = drawClockwise ? (180 + tempEndAngle) % 360 : tempEndAngle;
        addContent(arcDrawable, currentAngle, newEndAngle);

        double endAngleRadians = Math.toRadians(tempEndAngle);
        // The end point lies on the oval at the end angle: bounds 0, 0, 20, 20 with start 0 and
        // sweep 90 end at (10, 20).
        setEndX((left + right) * 0.5f + (right - left) / 2 * (float) Math.cos(endAngleRadians));
        setEndY((top + bottom) * 0.5f + (bottom - top) / 2 * (float) Math.sin(endAngleRadians));
    }

    public void resetTo(float x, float y) {
        // Direction 270 with an offset of 0 gives an end angle of 270.
        reset(x, y, 270, 0);
    }

    public void reset(float startX, float startY, float currentAngle, float endAngle) {
        setStartX(startX);
        setStartY(startY);
        setEndX(startX);
        setEndY(startY);
        setCurrentAngle(currentAngle);
        // The endAngle argument is an offset from currentAngle: 270 and 90 give (270 + 90) % 360 =
        // 0.
        setEndAngle((currentAngle + endAngle) % 360);

        pathOperations.clear();
        drawables.clear();
        containsArc = false;
    }

    float getEndX() {
        return endX;
    }

    float getEndY() {
        return endY;
    }

    float getStartX() {
        return startX;
    }

    float getStartY() {
        return startY;
    }

    /** Applies all path operations to the given path. */
    public void applyToPath(Matrix transform, Path path) {
        for (int i = 0, size = pathOperations.size(); i < size; i++) {
            pathOperations.get(i).applyTo(transform, path);
        }
    }

    @NonNull
    PathContent createDrawable(final Matrix currentMatrix) {
        // Adds an arc up to the end angle before creating the drawable.
        addArcTo(getEndAngle());
        // Copies the matrix and the list so the returned drawable is unaffected by later edges,
        // resets or matrix changes; a second call with no edges in between adds no further arc.
        final Matrix matrixCopy = new Matrix(currentMatrix);
        final List<PathContent> drawablesCopy = new ArrayList<>(drawables);
        return new PathContent() {
            @Override
            public void drawWithMatrix(
                    Matrix transform, ShadowRenderer shadowRenderer, int shadowIndentdef, Canvas canvas) {
                Iterator<PathContent> drawablesIterator = drawablesCopy.iterator();
                while (drawablesIterator.hasNext()) {
                    // Use the matrix that was current when this was created.
                    drawablesIterator.next().drawWithMatrix(matrixCopy, shadowRenderer,
                            shadowIndentdef, canvas);
                }
            }
        };
    }

    private float getCurrentAngle() {
        return currentAngle;
    }

    private float getEndAngle() {
        return endAngle;
    }

    private void setCurrentAngle(float currentAngle) {
        this.currentAngle = currentAngle;
    }

    private void setEndAngle(float endAngle) {
        this.endAngle = endAngle;
    }

    private void setEndX(float endX) {
        this.endX = endX;
    }

    private void setEndY(float endY) {
        this.endY = endY;
    }

    private void setStartX(float startX) {
        this.startX = startX;
    }

    private void setStartY(float startY) {
        this.startY = startY;
    }

    /** Adds an arc from the current angle to the given end angle. */
    private void addArcTo(float endAngle) {
        if (getCurrentAngle() == endAngle) {
            return;
        }

        // Adding 360 before the modulus keeps the result non-negative for angles in 0 to 360:
        // current 270 to 315 gives 45, while 315 to 270 gives 315.
        float sweepAngle = ((endAngle - getCurrentAngle()) + 360) % 360;

        // Leaves the current angle unchanged as well; addContent still sets it afterwards.
        if (sweepAngle > 180) {
            // Draw nothing.
            return;
        }

        // Zero-size bounds at the pen position make a corner of radius zero.
        ArcPath arcPath =
                new ArcPath(getEndX(), getEndY(), getEndX(), getEndY());
        arcPath.setStartAngle(getCurrentAngle());
        arcPath.setSweepAngle(sweepAngle);
        drawables.add(new ArcDrawable(arcPath));

        setCurrentAngle(endAngle);
    }

    private void addContent(PathContent content, float startAngle, float endAngle) {
        // The corner turns to this content's start, the content follows, and only then does the
        // direction move to its end angle.
        addArcTo(startAngle);
        drawables.add(content);
        setCurrentAngle(endAngle);
    }

    /** Operation to change edge path points. */
    public abstract static class PathOperation {
        /**
         * Scratch matrix that receives the inverse transform in applyTo, so each operation reuses
         * one instance.
         */
        protected final Matrix matrix = new Matrix();

        public abstract void applyTo(Matrix transform, Path path);
    }

    /** A line added to the path. */
    public static class LinePath extends PathOperation {
        /**
         * End point in the shape's local, untransformed coordinates.
         */
        private float pointX;
        private float pointY;

        @Override
        public void applyTo(@NonNull Matrix transform, @NonNull Path path) {
            Matrix inverse = matrix;
            // Maps the existing path back to local space so the point is appended untransformed,
            // then maps the whole path forward again.
            transform.invert(inverse);
            path.transform(inverse);
            path.lineTo(pointX, pointY);
            path.transform(transform);
        }
    }

    /** An arc added to the path. */
    public static class ArcPath extends PathOperation {
        @Deprecated public float left;
        @Deprecated public float top;
        @Deprecated public float right;
        @Deprecated public float bottom;
        @Deprecated public float startAngle;
        @Deprecated public float sweepAngle;

        public ArcPath(float left, float top, float right, float bottom) {
            setLeft(left);
            setTop(top);
            setRight(right);
            setBottom(bottom);
        }

        private float getBottom() {
            return bottom;
        }

        private float getLeft() {
            return left;
        }

        private float getRight() {
            return right;
        }

        private float getStartAngle() {
            return startAngle;
        }

        private float getSweepAngle() {
            return sweepAngle;
        }

        private float getTop() {
            return top;
        }

        private void setBottom(float bottom) {
            this.bottom = bottom;
        }

        private void setLeft(float left) {
            this.left = left;
        }

        private void setRight(float right) {
            this.right = right;
        }

        private void setStartAngle(float startAngle) {
            this.startAngle = startAngle;
        }

        private void setSweepAngle(float sweepAngle) {
            this.sweepAngle = sweepAngle;
        }

        private void setTop(float top) {
            this.top = top;
        }

        /**
         * Shared by every ArcPath, so applyTo reuses one rectangle instead of allocating.
         */
        static private final RectF tempRect = new RectF();

        @Override
        public void applyTo(@NonNull Matrix transform, @NonNull Path path) {
            Matrix inverse = matrix;
            transform.invert(inverse);
            path.transform(inverse);
            tempRect.set(getLeft(), getTop(), getRight(), getBottom());
            // forceMoveTo false joins the arc's start to the current point with a line.
            path.arcTo(tempRect, getStartAngle(), getSweepAngle(), false);
            path.transform(transform);
        }
    }

    abstract static class PathContent {
        /**
         * Lets draw render in the content's own coordinates with no extra transform.
         */
        static final Matrix identityMatrix = new Matrix();

        public final void draw(
                ShadowRenderer shadowRenderer,
                int shadowIndentdef,
                Canvas canvas) {
            drawWithMatrix(identityMatrix, shadowRenderer, shadowIndentdef, canvas);
        }

        public abstract void drawWithMatrix(
                Matrix matrix,
                ShadowRenderer shadowRenderer,
                int shadowIndentdef,
                Canvas canvas);
    }

    /** Draws a line. */
    static class LineDrawable extends PathContent {

        private final LinePath linePath;
        private final float startX;
        private final float startY;

        public LineDrawable(LinePath line, float startX, float startY) {
            this.linePath = line;
            this.startX = startX;
            this.startY = startY;
        }

        @Override
        public void drawWithMatrix(Matrix transform,
                                   @NonNull ShadowRenderer shadowRenderer, int shadowIndentdef,
                                   @NonNull Canvas canvas) {
            float height = linePath.pointY - startY;
            float width = linePath.pointX - startX;
            // Zero-height shadow rectangle along the x axis with the segment's length: from (0, 0)
            // to (3, 4) it is 5 long.
            RectF rect = new RectF(0, 0, (float) Math.hypot(height, width), 0);
            Matrix position = new Matrix(transform);
            // With pre-concatenation the rectangle is rotated first, then moved to the start
            // point, then mapped by transform.
            position.preTranslate(startX, startY);
            position.preRotate(getAngle());
            shadowRenderer.drawEdgeShadow(canvas, position, rect, shadowIndentdef);
        }

        float getAngle() {
            // atan of dy over dx gives -90 to 90 degrees, so lineTo passes angles from 180 to 360.
            return (float)
                    Math.toDegrees(Math.atan((linePath.pointY - startY) / (linePath.pointX - startX)));
        }
    }

    /** Draws an arc. */
    static class ArcDrawable extends PathContent {

        private final ArcPath arcPath;

        public ArcDrawable(ArcPath arc) {
            this.arcPath = arc;
        }

        @Override
        public void drawWithMatrix(
                Matrix transform,
                @NonNull ShadowRenderer shadowRenderer,
                int shadowIndentdef,
                @NonNull Canvas canvas) {
            float startAngle = arcPath.getStartAngle();
            float sweepAngle = arcPath.getSweepAngle();

            // A new bounds rectangle per call; the oval bounds and both angles reach the corner
            // shadow unchanged.
            shadowRenderer.drawCornerShadow(
                    canvas,
                    transform,
                    new RectF(
                            arcPath.getLeft(), arcPath.getTop(), arcPath.getRight(), arcPath.getBottom()),
                    shadowIndentdef,
                    startAngle,
                    sweepAngle);
        }
    }

}
