/*
 * Dagger factory that builds a new SeekerViewModel on every get call. get pulls one value from
 * each of the six stored providers and passes them to newInstance, which calls the constructor.
 * create is a static equivalent of the constructor, and newInstance builds a view model directly
 * from dependencies that are already resolved.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.valvavan.rennenia.managers.user.BaseProfileManager;
import com.valvavan.rennenia.network.controllers.SeekerApi;
import com.valvavan.rennenia.usecases.ShowProductPriceExperiment;
import com.valvavan.rennenia.viewModels.SeekerViewModel;

public final class SeekerViewModelFactory implements Factory<SeekerViewModel> {
    /**
     * Providers are stored rather than resolved, so each get call asks every provider again.
     * Whether that yields a new object or a shared one depends on how each provider is scoped.
     */
    private final Provider<SeekerApi> seekerApiProvider;
    private final Provider<TenderoAnalyticsEvents> lsProvider;
    private final Provider<BaseProfileManager> profileManagerProvider;
    private final Provider<ResourceProvider> userProvider;
    private final Provider<StartPickingTutorialUseCase> orderProvider;
    private final Provider<ShowProductPriceExperiment> experimentProvider;

    public SeekerViewModelFactory(Provider<SeekerApi> seekerApiProvider, Provider<TenderoAnalyticsEvents> lsProvider, Provider<BaseProfileManager> profileManagerProvider, Provider<ResourceProvider> userProvider, Provider<StartPickingTutorialUseCase> orderProvider, Provider<ShowProductPriceExperiment> experimentProvider) {
        this.seekerApiProvider = seekerApiProvider;
        this.lsProvider = lsProvider;
        this.profileManagerProvider = profileManagerProvider;
        this.userProvider = userProvider;
        this.orderProvider = orderProvider;
        this.experimentProvider = experimentProvider;
    }


    @Override
    public SeekerViewModel get() {
        // Providers are read in the order of newInstance's parameters, one get per provider per
        // call.
        return newInstance(seekerApiProvider.get(), lsProvider.get(), profileManagerProvider.get(), userProvider.get(), orderProvider.get(), experimentProvider.get());
    }

    public static SeekerViewModelFactory create(Provider<SeekerApi> seekerApiProvider, Provider<TenderoAnalyticsEvents> lsProvider, Provider<BaseProfileManager> profileManagerProvider, Provider<ResourceProvider> userProvider, Provider<StartPickingTutorialUseCase> orderProvider, Provider<ShowProductPriceExperiment> experimentProvider) {
        // Plain forwarding to the constructor; nothing is cached between factories or calls.
        return new SeekerViewModelFactory(seekerApiProvider, lsProvider, profileManagerProvider, userProvider, orderProvider, experimentProvider);
    }

    public static SeekerViewModel newInstance(SeekerApi seekerApi, TenderoAnalyticsEvents ls, BaseProfileManager profileManager, ResourceProvider user, StartPickingTutorialUseCase order, ShowProductPriceExperiment experiment) {
        // Arguments pass straight to the constructor in the same order, with no checks here; a
        // null dependency is passed through as is.
        return new SeekerViewModel(seekerApi, ls, profileManager, user, order, experiment);
    }
}
