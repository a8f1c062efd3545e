package unnamed;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.Status;

/**
 * An object which is able to convert an instance of {@link Status} into a corresponding
 * {@link Exception}.
 */
public interface StatusExceptionMapper {

  @NonNull
  Exception toException(@NonNull Status status);
}
