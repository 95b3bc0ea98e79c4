/*
 * A lazy scope of annotation descriptors that always reports itself as non-empty, whatever the
 * computation yields.
 */
package app.scope

import app.descriptors.AnnotationDescriptor
import storage.StorageManager

class LazyMemberListScope(
    storageManager: StorageManager,
    computation: () -> List<AnnotationDescriptor>,
) : AbstractLazyScope(storageManager, computation) {
    override fun isEmpty(): Boolean {
        return false
    }
}
