/*
 * Looks up serialized Kotlin class data by ClassId: it derives a metadata version from the
 * resolver's components, asks KotlinClassFinders for the matching Kotlin class through the
 * components field, and hands a hit to the resolver to read. A class that cannot be found yields
 * null rather than an exception.
 */
package kotlinreflect;

import kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.ReflectKotlinClass;
import kotlin.reflect.jvm.internal.impl.load.kotlin.DeserializedDescriptorResolver;
import kotlin.reflect.jvm.internal.impl.load.kotlin.j;
import kotlin.reflect.jvm.internal.impl.metadata.jvm.deserialization.JvmMetadataVersion;

import app.classid.ClassId;
import app.util2.Comparisons;
import deserialization.ClassData;
import deserialization.ClassDataFinder;
import reflectutil.ReflectClassUtil;

public final class DeserializedClassFinder implements ClassDataFinder {
    public final kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.a_2 components;
    public final DeserializedDescriptorResolver resolver;

    public DeserializedClassFinder(kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.a_2 components,
            DeserializedDescriptorResolver deserializedDescriptorResolver) {
        this.components = components;
        this.resolver = deserializedDescriptorResolver;
    }

    @Override
    public final ClassData findDeserializedClass(ClassId classId) {
        // The version comes from the resolver's own components and is passed to the lookup below.
        JvmMetadataVersion version = Comparisons.toMetadataVersion(this.resolver.getComponents().c);
        DeserializedDescriptorResolver deserializedDescriptorResolver = this.resolver;
        kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.a_2 components = this.components;
        j kotlinClass = KotlinClassFinders.findKotlinClass(components, classId, version);
        if (kotlinClass == null) {
            return null;
        }
        // the comparison result is not used
        ReflectClassUtil.classIdOf(((ReflectKotlinClass) kotlinClass).a).equals(classId);
        // The cast above requires the found class to be a ReflectKotlinClass; the resolver's
        // reading of it is returned unchanged.
        return deserializedDescriptorResolver.readClassData$descriptors_jvm(kotlinClass);
    }

}
