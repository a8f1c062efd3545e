package unnamed

import com.valvavan.rennenia.managers.CustomNotificationsManager
import com.valvavan.rennenia.managers.user.ProfileManager
import com.valvavan.rennenia.usecases.AddProductUseCase
import com.valvavan.rennenia.usecases.CheckProductServiceUseCase
import com.valvavan.rennenia.usecases.MustShowTutorialUseCase
import com.valvavan.rennenia.usecases.ObserveOrderChangesUseCase
import com.valvavan.rennenia.usecases.ReplaceProductForWhimUseCase
import com.valvavan.rennenia.usecases.ReplaceWhimUseCase
import com.valvavan.rennenia.usecases.ShowProductPriceExperiment
import com.valvavan.rennenia.viewModels.BaseFlowProductViewModel

/**
 * The product flow screen's view model: all of its behaviour is the base flow's.
 */
class FlowProductViewModel(
    notificationManager: CustomNotificationsManager,
    resourceProvider: ResourceProvider,
    prefsManager: AppPreferences,
    profileManager: ProfileManager,
    storageManager: BillStorage,
    valvavanAnalyticsManager: TenderoAnalyticsEvents,
    localNotificationManager: NotificationDispatcher,
    checkProductServiceUseCase: CheckProductServiceUseCase,
    observeOrderChangesUseCase: ObserveOrderChangesUseCase,
    addProductUseCase: AddProductUseCase,
    replaceProductForWhimUseCase: ReplaceProductForWhimUseCase,
    replaceWhimUseCase: ReplaceWhimUseCase,
    mustShowTutorialUseCase: MustShowTutorialUseCase,
    showProductPriceExperiment: ShowProductPriceExperiment,
) : BaseFlowProductViewModel(
    notificationManager, resourceProvider, prefsManager, profileManager, storageManager, valvavanAnalyticsManager,
    localNotificationManager, checkProductServiceUseCase, observeOrderChangesUseCase, addProductUseCase,
    replaceProductForWhimUseCase, replaceWhimUseCase, mustShowTutorialUseCase, showProductPriceExperiment,
)
