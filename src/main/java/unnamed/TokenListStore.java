package unnamed;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * Basic interface for all list token stores.
 */
public interface TokenListStore {

    /**
     * Supplies the TokenStore that implementations read values from.
     */
    void setRepository(final TokenStore repository);

    /**
     * Fetch values from implementing store repository.
     *
     * @param category Category from where the data will be retrieved
     * @return List of values retrieved.
     */
    @NonNull List<String> fetchValues(@NonNull final String category);
}
