// Stand-in for the CameraX backend of the com.quasavex barcode decoder SDK (on no registry): CameraXBackend. No camera
// device is here, so it does what the CameraBackend stand-in does.
package com.quasavex;

class CameraXBackend extends CameraBackend {
    CameraXBackend(CDCamera camera) {
        super(camera);
    }
}
