/*
 * Serves as the registry flow's injector: it builds one API service manager from the application
 * component's base URL, interceptor, preferences and Gson. On top of that it builds a single view
 * model factory and one progress bar status. inject hands the factory to activities and fragments,
 * the progress bar status to fragments, and its step to a RegistryActivity. The repository is
 * created lazily and returned for every view model the factory builds, so the flow's steps share
 * its state.
 */
package unnamed

import androidx.lifecycle.ViewModel
import com.evdator.registry.network.RegistryApi
import com.evdator.registry.ui.activities.BaseRegistryActivity
import com.evdator.registry.ui.activities.RegistryActivity
import com.evdator.registry.ui.fragments.RegistryBaseFragment
import com.evdator.registry.viewModels.RegistryFlowViewModel
import com.evdator.registry.viewModels.RegistryViewModel
import com.evdator.registry.viewModels.verification.RegistrySmsCodeViewModel
import javax.inject.Provider

/**
 * The registry flow's component (NetworkConfig), made by the application from its own graph: the registry's
 * requests go through the app's client and base URL; one progress bar status is shared by the flow's screens.
 */
class RegistryNetworkConfig(appComponent: ApplicationComponent) : NetworkConfig {

    /**
     * ServiceManager is asked for a RegistryApi by class in three places: the lazy repository and
     * the SMS and WhatsApp providers.
     */
    private val services = ServiceManager(
        appComponent.baseUrl(),
        appComponent.interceptor(),
        appComponent.appPreferences(),
        appComponent.gson()
    )

    private val preferences = appComponent.appPreferences()

    /**
     * A single instance per component, so the activity's step and each fragment's status refer to
     * the same object.
     */
    private val progressBarStatus = ProgressBarStatus()

    /** The country's data the registry's screens read (terms, the telephone's length rules). */
    private val countryData = object : PreferenceReader {
        // The key and default go into a CacheEntry, and the same default is passed again as the
        // fallback the preferences return when nothing is stored.
        override fun get(key: String, defaultValue: String): String? =
            preferences.getStringOrDefault(CacheEntry(key, defaultValue), defaultValue)
    }

    /**
     * Each Provider builds a new view model whenever the factory asks for that class. All but the
     * phone, SMS and WhatsApp view models take only the shared repository; the phone one also gets
     * countryData.
     */
    private val viewModelFactory = ViewModelFactory(
        mapOf<Class<out ViewModel>, Provider<ViewModel>>(
            RegistryFlowViewModel::class.java to Provider { RegistryFlowViewModel(repository()) },
            EmailViewModel::class.java to Provider { EmailViewModel(repository()) },
            RegistryPasswordViewModel::class.java to Provider { RegistryPasswordViewModel(repository()) },
            RegistryPhoneViewModel::class.java to Provider { RegistryPhoneViewModel(repository(), countryData) },
            RegistryFormViewModel::class.java to Provider { RegistryFormViewModel(repository()) },
            DateBirthViewModel::class.java to Provider { DateBirthViewModel(repository()) },
            RegistryTransportViewModel::class.java to Provider { RegistryTransportViewModel(repository()) },
            RegistryViewModel::class.java to Provider { RegistryViewModel(repository()) },
            RegistrySmsCodeViewModel::class.java to Provider {
                // The SMS code repository gets its own RegistryApi from services and a lambda
                // reading MY_COUNTRY_CODE from the app preferences, alongside the shared
                // repository.
                RegistrySmsCodeViewModel(SmsCodeRepositoryImpl(services.get(RegistryApi::class.java)) {
                    preferences.getString(PreferenceKeys.MY_COUNTRY_CODE)
                }, repository())
            },
            WhatsAppViewModel::class.java to Provider {
                // Built the same way as the SMS code view model, with a WhatsApp code repository.
                WhatsAppViewModel(WhatsAppCodeRepositoryImpl(services.get(RegistryApi::class.java)) {
                    preferences.getString(PreferenceKeys.MY_COUNTRY_CODE)
                }, repository())
            }
        )
    )

    /** One for the flow's screens: it keeps what the earlier steps gave (the login, the verified telephone). */
    private val registry by lazy { RegistryRepositoryImpl(services.get(RegistryApi::class.java)) }

    /**
     * Returns the lazy registry, so the first view model built creates it and later ones reuse it,
     * keeping login and verifiedTelephone across steps.
     */
    private fun repository() = registry

    /**
     * Every BaseRegistryActivity gets the factory, but only a RegistryActivity receives the
     * progress status, and only its step.
     */
    override fun inject(activity: BaseRegistryActivity) {
        activity.viewModelFactory = viewModelFactory
        (activity as? RegistryActivity)?.progressBarStatus = progressBarStatus.step
    }

    /**
     * Each fragment gets the same three shared objects, so country data, progress and view models
     * stay consistent across the flow.
     */
    override fun inject(fragment: RegistryBaseFragment) {
        fragment.countryDataResolver = countryData
        fragment.progressBarStatus = progressBarStatus
        fragment.viewModelFactory = viewModelFactory
    }
}
