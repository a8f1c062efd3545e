/*
 * A test on one value that may throw any checked exception.
 */
package unnamed;

public interface ThrowingPredicate<T> {

    boolean test(final T argument) throws Exception;
}
