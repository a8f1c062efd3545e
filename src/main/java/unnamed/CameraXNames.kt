package unnamed

// Other names of CameraX's classes (androidx.camera:camera-core, androidx.camera:camera-lifecycle).

typealias ListenableResult = com.google.common.util.concurrent.ListenableFuture<androidx.camera.lifecycle.ProcessCameraProvider>
typealias BoundCamera = androidx.camera.core.Camera
typealias CameraLensSelector = androidx.camera.core.CameraSelector
typealias CameraSpec = androidx.camera.core.CameraInfo
typealias MeteringPointMapper = androidx.camera.core.MeteringPointFactory
typealias DisplayPointMapper = androidx.camera.core.DisplayOrientedMeteringPointFactory
