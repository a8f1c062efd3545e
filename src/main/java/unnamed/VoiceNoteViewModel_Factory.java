/*
 * Dagger factory for VoiceNoteViewModel. On every get call it asks each Provider for a value, the
 * FileDownloader first and then the ResourceProvider, and passes both to the constructor through
 * newInstance, so any sharing of instances is decided by the providers.
 */
package unnamed;

import dagger.internal.Factory;
import com.rennenia.chat.viewmodels.VoiceNoteViewModel;
import javax.inject.Provider;

public final class VoiceNoteViewModel_Factory implements Factory<VoiceNoteViewModel> {
  private final Provider<FileDownloader> fileApiProvider;
  private final Provider<ResourceProvider> resourceProviderProvider;

  public VoiceNoteViewModel_Factory(Provider<FileDownloader> fileApiProvider, Provider<ResourceProvider> resourceProviderProvider) {
    this.fileApiProvider = fileApiProvider;
    this.resourceProviderProvider = resourceProviderProvider;
  }

  @Override
  public VoiceNoteViewModel get() {
    return newInstance(fileApiProvider.get(), resourceProviderProvider.get());
  }

  public static VoiceNoteViewModel_Factory create(Provider<FileDownloader> fileApiProvider, Provider<ResourceProvider> resourceProviderProvider) {
    return new VoiceNoteViewModel_Factory(fileApiProvider, resourceProviderProvider);
  }

  /**
   * Lets a caller that already holds both dependencies build the view model without providers.
   */
  public static VoiceNoteViewModel newInstance(FileDownloader fileApi, ResourceProvider resourceProvider) {
    return new VoiceNoteViewModel(fileApi, resourceProvider);
  }
}
