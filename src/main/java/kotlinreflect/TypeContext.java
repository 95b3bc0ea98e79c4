/*
 * Operations over KotlinType and ClassDescriptor values, with T as the result of
 * getPredefinedTypeForClass: supplying predefined types or internal names for a class, merging
 * types into a common supertype, adjusting a type beforehand and handling error types.
 */
package kotlinreflect;

import java.util.Collection;

import app.reflect.types.KotlinType;
import app.analytics.ClassDescriptor;

public interface TypeContext<T> {
    public abstract T getPredefinedTypeForClass(ClassDescriptor classDescriptor);
    public abstract KotlinType commonSupertype(Collection<KotlinType> collection);
    public abstract void processErrorType(KotlinType kotlinType, ClassDescriptor classDescriptor);
    public abstract KotlinType preprocessType(KotlinType kotlinType);
    public abstract String getPredefinedInternalNameForClass(ClassDescriptor classDescriptor);
    public abstract String getPredefinedFullInternalNameForClass(ClassDescriptor classDescriptor);
}
