/*
 * Holds two values fixed at construction and compares pairs by value. equals and hashCode treat
 * null members consistently, so pairs can serve as map keys as long as their members' own hashes
 * do not change.
 */
package unnamed;

/**
 * Pair implementation.
 */
public final class ImmutablePair<T, U> {

  private final T first;

  private final U second;

  public ImmutablePair(T first, U second) {
    this.first = first;
    this.second = second;
  }

  public T getFirst() {
    return first;
  }

  public U getSecond() {
    return second;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    // The class is final, so only another ImmutablePair can match.
    if (object == null || getClass() != object.getClass()) {
      return false;
    }

    ImmutablePair<?, ?> pair = (ImmutablePair<?, ?>) object;

    // A null member equals only a null member, so (null, "a") equals (null, "a").
    if (first != null ? !first.equals(pair.first) : pair.first != null) {
      return false;
    }
    return second != null ? second.equals(pair.second) : pair.second == null;
  }

  @Override
  public int hashCode() {
    int result = first != null ? first.hashCode() : 0;
    // The hash is 31 × hash(first) + hash(second), with null counting as 0. For example, (null,
    // null) hashes to 0.
    result = 31 * result + (second != null ? second.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "Pair(" + first + "," + second + ")";
  }
}
