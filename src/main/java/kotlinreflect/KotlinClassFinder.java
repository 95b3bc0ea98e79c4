/*
 * Contract for finding a Kotlin class by a JavaClass or by a ClassId for a given JVM metadata
 * version; a hit comes back as FindResult.Found wrapping a ReflectKotlinClass.
 */
package kotlinreflect;

import kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.ReflectKotlinClass;
import kotlin.reflect.jvm.internal.impl.metadata.jvm.deserialization.JvmMetadataVersion;

import app.metadata.JavaClass;
import app.classid.ClassId;

import deserialization.KotlinMetadataFinder;

public interface KotlinClassFinder extends KotlinMetadataFinder {

    /**
     * FindResult is the base type of lookup outcomes; Found is the only subtype declared here and
     * carries the class that was found.
     */
    public abstract class FindResult {
        public static final class Found extends FindResult {
            public final ReflectKotlinClass kotlinClass;

            public Found(ReflectKotlinClass reflectKotlinClass) {
                this.kotlinClass = reflectKotlinClass;
            }
        }
    }


    FindResult.Found findKotlinClass(
        JavaClass javaClass,
        JvmMetadataVersion jvmMetadataVersion
    );

    FindResult.Found findKotlinClassByClassId(
        ClassId classId,
        JvmMetadataVersion jvmMetadataVersion
    );

}
