// Stand-in for the camera state listener of the com.quasavex barcode decoder SDK (on no registry):
// CameraStateListener. CDCamera only keeps a list of them and calls none.
package com.quasavex;

public interface CameraStateListener {
}
