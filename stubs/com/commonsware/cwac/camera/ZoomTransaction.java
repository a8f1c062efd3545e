// Stand-in for the zoom transaction of the cwac camera library bundled (obfuscated) inside the io.gallero scanner
// SDK (on no registry): moves the camera to a zoom step, then runs the action.
package com.commonsware.cwac.camera;

import android.hardware.Camera;

public class ZoomTransaction implements Camera.OnZoomChangeListener {
    private final Camera camera;
    private final int level;
    private Runnable action;

    ZoomTransaction(Camera camera, int level) {
        this.camera = camera;
        this.level = level;
    }

    public Runnable getAction() {
        return action;
    }

    public void setAction(Runnable action) {
        this.action = action;
    }

    /** Smooth zoom where the camera supports it (the action runs when it stops), else a direct zoom. */
    public void execute() {
        if (camera == null) return;
        Camera.Parameters parameters = camera.getParameters();
        if (parameters.isSmoothZoomSupported()) {
            camera.setZoomChangeListener(this);
            camera.startSmoothZoom(level);
        } else {
            parameters.setZoom(level);
            camera.setParameters(parameters);
            onZoomChange(level, true, camera);
        }
    }

    @Override
    public void onZoomChange(int zoomValue, boolean stopped, Camera camera) {
        if (stopped && action != null) action.run();
    }
}
