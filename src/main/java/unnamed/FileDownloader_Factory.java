/*
 * Dagger factory that builds a new FileDownloader on each get, from the FileService its provider
 * returns at that time; create wraps the provider and newInstance skips it.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FileDownloader_Factory implements Factory<FileDownloader> {
  private final Provider<FileService> fileServiceProvider;

  public FileDownloader_Factory(Provider<FileService> fileServiceProvider) {
    this.fileServiceProvider = fileServiceProvider;
  }

  @Override
  public FileDownloader get() {
    return newInstance(fileServiceProvider.get());
  }

  public static FileDownloader_Factory create(Provider<FileService> fileServiceProvider) {
    return new FileDownloader_Factory(fileServiceProvider);
  }

  public static FileDownloader newInstance(FileService fileService) {
    return new FileDownloader(fileService);
  }
}
