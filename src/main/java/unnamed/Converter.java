package unnamed;

/**
 * One abstract method, so a lambda can serve as an implementation.
 */
public interface Converter<I, O> {
    O apply(I input);
}
