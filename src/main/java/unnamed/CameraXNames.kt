package unnamed

// Other names of CameraX's classes (androidx.camera:camera-core, androidx.camera:camera-lifecycle).

typealias ListenableResult = com.google.common.util.concurrent.ListenableFuture<androidx.camera.lifecycle.ProcessCameraProvider>
typealias BoundCamera = androidx.camera.core.Camera
typealias CameraLensSelector = androidx.camera.core.CameraSelector
