/*
 * Dagger factory that creates a new GetProductInfoByEanUseCase on each get(), around the
 * ProductRepository from its provider. create wraps a provider, while newInstance builds straight
 * from a repository.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.valvavan.rennenia.usecases.GetProductInfoByEanUseCase;

public final class GetProductInfoByEanUseCaseFactory implements Factory<GetProductInfoByEanUseCase> {

    private final Provider<ProductRepository> repositoryProvider;

    public GetProductInfoByEanUseCaseFactory(Provider<ProductRepository> provider) {
        this.repositoryProvider = provider;
    }

    @Override
    public GetProductInfoByEanUseCase get() {
        return newInstance(this.repositoryProvider.get());
    }

    public static GetProductInfoByEanUseCaseFactory create(Provider<ProductRepository> provider) {
        return new GetProductInfoByEanUseCaseFactory(provider);
    }

    public static GetProductInfoByEanUseCase newInstance(ProductRepository productRepository) {
        return new GetProductInfoByEanUseCase(productRepository);
    }
}
