/*
 * Dagger factory that turns the module method FileServiceProvider.provideFileService into a
 * provider. On each get it asks for the Retrofit instance and calls the module with it, so any
 * caching depends on the scope of the graph's binding.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;
import javax.inject.Provider;

public final class FileServiceProvider_ProvideFileServiceFactory implements Factory<FileService> {
  private final FileServiceProvider module;
  private final Provider<Retrofit> retrofitProvider;

  public FileServiceProvider_ProvideFileServiceFactory(FileServiceProvider module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FileService get() {
    return provideFileService(module, retrofitProvider.get());
  }

  public static FileServiceProvider_ProvideFileServiceFactory create(FileServiceProvider module, Provider<Retrofit> retrofitProvider) {
    return new FileServiceProvider_ProvideFileServiceFactory(module, retrofitProvider);
  }

  public static FileService provideFileService(FileServiceProvider instance, Retrofit retrofit) {
    // A null from the module method becomes a NullPointerException here instead of reaching code
    // that injects FileService.
    return Preconditions.checkNotNullFromProvides(instance.provideFileService(retrofit));
  }
}
