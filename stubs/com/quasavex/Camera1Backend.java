// Stand-in for the Camera1 (android.hardware.Camera) backend of the com.quasavex barcode decoder SDK (on no registry): Camera1Backend. No camera
// device is here, so it does what the CameraBackend stand-in does.
package com.quasavex;

class Camera1Backend extends CameraBackend {
    Camera1Backend(CDCamera camera) {
        super(camera);
    }
}
