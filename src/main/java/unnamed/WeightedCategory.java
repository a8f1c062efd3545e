package unnamed;

/**
 * A list entry placed by its weight (lighter entries first): its view type, its data and its weight.
 */
public interface WeightedCategory<T> {
    int getType();

    T getData();

    int getWeight();
}
