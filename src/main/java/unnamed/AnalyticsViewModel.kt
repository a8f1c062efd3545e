package unnamed

import com.valvavan.base.viewmodels.GeneralViewModel

/**
 * A view model that reports to analytics.
 */
abstract class AnalyticsViewModel(protected val analyticsManager: TenderoAnalyticsEvents) : GeneralViewModel()
