/*
 * Builds ClassId values by pairing a package from StandardClassIds with a simple name, and inverts
 * a map. Each builder creates a fresh ClassId from Name.identifier, so the string passed in
 * becomes the class's relative name.
 */
package app.classid;

import app.collections.CollectionCapacity;
import app.collections.CollectionUtils;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.name.StandardClassIds;

public final class ClassIdsKt {
    static {
        new FqName("java.lang").child(Name.identifier("annotation"));
    }

    public static final ClassId builtInClassId(String primitiveTypeName) {
        return new ClassId(StandardClassIds.a, Name.identifier(primitiveTypeName));
    }

    public static final ClassId collectionClassId(String simpleName) {
        return new ClassId(StandardClassIds.c, Name.identifier(simpleName));
    }

    /**
     * Iterates entries in insertion order and puts value to key; if two keys share a value, the
     * later key wins.
     */
    public static final <K, V> LinkedHashMap<V, K> invertMap(LinkedHashMap<K, V> $this$invertMap) {
        Iterable<Map.Entry<K, V>> entries = $this$invertMap.entrySet();
        int capacity = CollectionCapacity.mapCapacity(CollectionUtils.sizeOrDefault(entries, 10));
        // Capacity is never below 16, even for small or empty input maps.
        LinkedHashMap<V, K> inverted = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
        for (Map.Entry<K, V> entry : entries) {
            K key = entry.getKey();
            inverted.put(entry.getValue(), key);
        }
        return inverted;
    }

    public static final ClassId arrayClassId(Name typeName) {
        ClassId standardArrayClassId = StandardClassIds.i;
        // The new name is the type name followed by the relative name of StandardClassIds.i, kept
        // in that class's package.
        return new ClassId(standardArrayClassId.getPackageFqName(), Name.identifier(typeName.asString().concat(standardArrayClassId.getRelativeClassName().asString())));
    }

    public static final ClassId reflectKotlinClassId(String simpleName) {
        return new ClassId(StandardClassIds.b_3, Name.identifier(simpleName));
    }

    public static final ClassId unsignedClassId(ClassId $this$unsignedClassId) {
        // Only the relative name is used, prefixed with U and placed in the package of
        // StandardClassIds.a; for example relative name Int gives UInt.
        return new ClassId(StandardClassIds.a, Name.identifier("U".concat($this$unsignedClassId.getRelativeClassName().asString())));
    }
}
