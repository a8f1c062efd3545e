/*
 * Exposes one getter returning a Kotlin Function of unspecified type.
 */
package unnamed;

import kotlin.Function;

public interface DataProvider {

    Function<?> getData();

}
