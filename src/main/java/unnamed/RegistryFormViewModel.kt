package unnamed

import com.evdator.registry.ui.models.CandidateModel
import com.evdator.registry.ui.models.ReferredData
import com.evdator.registry.viewModels.RegistryViewModel

// Stub: every member throws.
internal class RegistryFormViewModel : RegistryViewModel() {
    /**
     * Getters throw on every read, and nothing is stored. submit fails the same way.
     */
    val isLoading: Boolean get() = throw NullPointerException()
    val isValid: Boolean get() = throw NullPointerException()
    val referredData: ReferredData get() = throw NullPointerException()
    val candidate: CandidateModel get() = throw NullPointerException()
    val isSubmitEnabled: Boolean get() = throw NullPointerException()
    fun submit(): Unit = throw NullPointerException()
}
