/*
 * Declares four lookups keyed by a ClassEntry; only findFilesIn also takes an EntryName.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public interface PathFinder {
    List findPaths(ClassEntry entry);

    Collection findGroups(ClassEntry entry);

    List findLinks(ClassEntry entry);

    List findFilesIn(EntryName name, ClassEntry entry);
}
