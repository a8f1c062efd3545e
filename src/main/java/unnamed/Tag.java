/*
 * Immutable wrapper for a long tag number; it is equal only to another Tag with the same number.
 */
package unnamed;

public final class Tag {

    private final long tagNumber;

    public Tag(long tagNumber) {
        this.tagNumber = tagNumber;
    }

    public long getTagNumber() {
        return tagNumber;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Tag tag = (Tag) o;
        return tagNumber == tag.tagNumber;
    }

    @Override
    public int hashCode() {
        // Folds the high 32 bits into the low ones: 0x100000001 gives 0x100000000, which truncates
        // to 0.
        return (int) (tagNumber ^ (tagNumber >>> 32));
    }

    @Override
    public String toString() {
        return "Tag{" + "tagNumber=" + tagNumber + '}';
    }
}
