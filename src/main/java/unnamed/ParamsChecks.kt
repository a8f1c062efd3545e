package unnamed

import android.hardware.Camera

/**
 * Checks and adjustments of Camera 1 parameters before they are applied.
 */
object ParamsChecks {

    /**
     * True when the camera offers torch as a flash mode.
     */
    @JvmStatic
    fun isTorchSupported(parameters: Camera.Parameters?): Boolean =
        parameters?.supportedFlashModes?.contains(Camera.Parameters.FLASH_MODE_TORCH) == true

    /**
     * Switches to single-run autofocus where the camera offers it, so autoFocus reports a result.
     */
    @JvmStatic
    fun prepareAutoFocus(parameters: Camera.Parameters) {
        if (parameters.supportedFocusModes?.contains(Camera.Parameters.FOCUS_MODE_AUTO) == true) {
            parameters.focusMode = Camera.Parameters.FOCUS_MODE_AUTO
        }
    }

    /**
     * Puts the focus back to continuous focus where the camera offers it, the mode the preview runs in
     * between focus runs.
     */
    @JvmStatic
    fun validateParams(parameters: Camera.Parameters) {
        if (parameters.supportedFocusModes?.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE) == true) {
            parameters.focusMode = Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE
        }
    }
}
