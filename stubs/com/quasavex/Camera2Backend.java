// Stand-in for the Camera2 backend of the com.quasavex barcode decoder SDK (on no registry): Camera2Backend. No camera
// device is here, so it does what the CameraBackend stand-in does.
package com.quasavex;

class Camera2Backend extends CameraBackend {
    Camera2Backend(CDCamera camera) {
        super(camera);
    }
}
