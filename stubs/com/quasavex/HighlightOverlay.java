// Stand-in for the highlight of the com.quasavex barcode decoder SDK (on no registry): HighlightOverlay, which
// outlines a decoded code's corners over the camera view. One overlay per camera view shows the latest outline.
package com.quasavex;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.view.View;
import android.widget.RelativeLayout;

import java.util.List;

public class HighlightOverlay extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path outline = new Path();

    private HighlightOverlay(Context context) {
        super(context);
        paint.setStyle(Paint.Style.STROKE);
    }

    /** Outlines the region (its corners in view coordinates) over the container in the colour and line width. */
    public static void show(List<PointF> region, RelativeLayout container, int color, int thickness) {
        HighlightOverlay overlay = (HighlightOverlay) container.findViewWithTag(HighlightOverlay.class);
        if (overlay == null) {
            overlay = new HighlightOverlay(container.getContext());
            overlay.setTag(HighlightOverlay.class);
            container.addView(overlay, new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        }
        overlay.paint.setColor(color);
        overlay.paint.setStrokeWidth(thickness);
        overlay.outline.reset();
        for (int i = 0; i < region.size(); i++) {
            PointF point = region.get(i);
            if (i == 0) overlay.outline.moveTo(point.x, point.y);
            else overlay.outline.lineTo(point.x, point.y);
        }
        overlay.outline.close();
        overlay.invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawPath(outline, paint);
    }
}
