/*
 * Item extending BaseItem that adds a type, a description and a name annotated non-null, each
 * exposed only by a final getter.
 */
package unnamed;

import androidx.annotation.NonNull;

public class NamedTypedItem extends BaseItem {

    private ItemType type;

    private String description;

    private String name;

    public final ItemType getType() {
        return type;
    }

    public final String getDescription() {
        return description;
    }

    public @NonNull
    final String getName() {
        return name;
    }
}
