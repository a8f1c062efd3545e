package unnamed;

/**
 * Utility class which hold two elements of the same type [T].
 */
public class MutablePair<T> {

    /**
     * The first argument of this Pair.
     */
    T first;

    /**
     * The second argument of this Pair.
     */
    T second;

    /**
     * Checks the two objects for equality by delegating to their equals method.
     */
    private static boolean equalsNullSafe(Object a, Object b) {
        // Two nulls count as equal; a null compared with a non-null is unequal.
        return a == b || (a != null && a.equals(b));
    }

    /**
     * Both elements are replaced at once; changing a pair held in a hash set changes its hash.
     */
    public void set(T first, T second) {
        this.first = first;
        this.second = second;
    }


    /**
     * Compares the specified object to this Pair for equality and returns whether they are equal.
     * The object must be an instance of MutablePair and both elements must be equal.
     * To be considered equal, the first and second members of both pairs have to be either
     * {@code null} or equal according to {@link Object#equals}.
     *
     * @param o the object to compare this instance with.
     *          <p>
     *         Returns {@code true} if the specified object is equal to this Pair,
     *         {@code false} otherwise.
     */
    @Override public boolean equals(Object o) {
        if (!(o instanceof MutablePair)) {
            return false;
        }
        MutablePair<?> p = (MutablePair<?>) o;
        return equalsNullSafe(p.first, this.first) && equalsNullSafe(p.second, this.second);
    }

    /**
     * Computes a hash code for this Pair. The hash code is computed using the hash code of both
     * elements.
     */
    @Override public int hashCode() {
        // XOR makes swapped pairs hash alike and equal elements hash to 0; for example, hashes 5
        // and 3 give 6 in either order.
        return (first == null ? 0 : first.hashCode()) ^ (second == null ? 0 : second.hashCode());
    }

    /**
     * Returns a string representation of this Pair. The string representation has the following
     * format:
     * <pre>
     * Pair{<em>first second</em>}
     * </pre>
     * <p>
     * where <em>first</em> and <em>second</em> are the string representation of the first and
     * second element of the pair.
     *
     * @return a string representation of this Pair.
     */
    @Override public String toString() {
        // Null elements print as null, for example Pair{null b}.
        return "Pair{" + this.first + " " + this.second + "}";
    }
}
