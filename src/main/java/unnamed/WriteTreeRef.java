/*
 * Binds one database path to a shared WriteTree so callers can ask for merged views of that
 * location without passing the path. Every method forwards to the WriteTree method of the same
 * name with mPath first. child builds a new reference one key deeper over the same tree, so every
 * reference made this way shares one WriteTree.
 */
package unnamed;

import com.google.firebase.database.snapshot.Node;

import java.util.Collections;
import java.util.List;

/**
 * Delegates to a {@link WriteTree} for one fixed path.
 */
public class WriteTreeRef {

    private final DatabasePath mPath;
    private final WriteTree mWriteTree;

    public WriteTreeRef(final DatabasePath path, final WriteTree writeTree) {
        mPath = path;
        mWriteTree = writeTree;
    }

    public Node calcCompleteEventCache(final ChildKey treePath, final ServerCache completeServerCache) {
        return mWriteTree.calcCompleteEventCache(mPath, treePath, completeServerCache);
    }

    public Node calcCompleteNode(final Node serverCache) {
        // Same as calcNodeWithWrites with no excluded write ids and includeVisible false.
        return calcCompleteNodeExcluding(serverCache, Collections.<Long>emptyList());
    }

    public Node calcCompleteNodeExcluding(final Node serverCache, List<Long> writeIdsToExclude) {
        return calcNodeWithWrites(serverCache, writeIdsToExclude, false);
    }

    public Node calcNodeWithWrites(
            final Node serverCache, List<Long> writeIdsToExclude, boolean includeVisible) {
        return mWriteTree.calcNodeWithWrites(mPath, serverCache, writeIdsToExclude, includeVisible);
    }

    public Node calcCompleteOverlay(final Node optCompleteServerCache) {
        return mWriteTree.calcCompleteOverlay(mPath, optCompleteServerCache);
    }

    public Node calcEventCacheAfterOverwrite(
            final DatabasePath childKey, Node serverChildCache, Node writeChild) {
        return mWriteTree.calcEventCacheAfterOverwrite(mPath, childKey, serverChildCache, writeChild);
    }

    public ChildNode calcCompleteEventChildren(
            final Node serverNode,
            final ChildNode existingChildren,
            final boolean allowEmptyNodes,
            final QueryIndex index) {
        return mWriteTree.calcCompleteEventChildren(mPath, serverNode, existingChildren, allowEmptyNodes, index);
    }

    public WriteTreeRef child(ChildKey childPathObj) {
        // The tree is passed on by reference, so the child reference sees the same pending writes
        // as this one.
        return new WriteTreeRef(mPath.child(childPathObj), mWriteTree);
    }

    public Node calcCompleteChild(DatabasePath child) {
        // Extends the path with append, where child uses child; the tree receives only the
        // combined path.
        return mWriteTree.calcCompleteChild(mPath.append(child));
    }
}
