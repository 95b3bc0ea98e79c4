/*
 * Describes a class: fully qualified name, modifiers, type parameters, direct and all supertypes,
 * constructors, fields, methods, record components, nested classes, and flags for its kind. The
 * member lists are raw, so callers cast their elements.
 */
package app.metadata;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.binding.ClassBinding;
import kotlin.reflect.jvm.internal.impl.name.FqName;

public interface JavaClass extends Classifier, Modifiable, TypeParameterOwner {
    ClassBinding getSource();
    FqName getFqName();
    Collection<JavaClassifierType> getSupertypes();
    Collection<JavaClassifierType> getAllSupertypes();
    ArrayList getConstructors();
    List getFields();
    List getMethods();
    List getRecordComponents();
    List getNestedClasses();
    boolean isAnnotationType();
    boolean isInterface();
    boolean isSealed();
    boolean isEnum();
    boolean isRecord();
}
