package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The registry's progress bar, shared by its steps (RegistryBaseFragment) and the screen that shows it: the step
 * now active and how many steps the flow has. Without the ValvavanId steps the flow has two steps fewer.
 */
class ProgressBarStatus {

    private val activeStep = MutableStateFlow(0)

    private val stepCount = MutableStateFlow(STEPS)

    val step: StateFlow<Int>
        get() = activeStep

    val maxStep: StateFlow<Int>
        get() = stepCount

    fun onStepActive(step: Int) {
        activeStep.value = step
    }

    fun onValvavanIdSkipped() {
        stepCount.value = STEPS - 2
    }

    private companion object {
        /** The last step, gender, is step 8 of the flow with the ValvavanId steps. */
        const val STEPS = 8
    }
}
