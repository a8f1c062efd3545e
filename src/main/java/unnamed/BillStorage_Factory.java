/*
 * Dagger factory for BillStorage: each get call takes an ImageUploader from the provider and
 * builds a new BillStorage with it, while newInstance builds one from an uploader the caller
 * already holds.
 */
package unnamed;

import dagger.internal.Factory;
import com.rennenia.firebase.ImageUploader;
import javax.inject.Provider;

public final class BillStorage_Factory implements Factory<BillStorage> {
  private final Provider<ImageUploader> imageUploaderProvider;

  public BillStorage_Factory(Provider<ImageUploader> imageUploaderProvider) {
    this.imageUploaderProvider = imageUploaderProvider;
  }

  @Override
  public BillStorage get() {
    return newInstance(imageUploaderProvider.get());
  }

  public static BillStorage_Factory create(Provider<ImageUploader> imageUploaderProvider) {
    return new BillStorage_Factory(imageUploaderProvider);
  }

  public static BillStorage newInstance(ImageUploader imageUploader) {
    return new BillStorage(imageUploader);
  }
}
