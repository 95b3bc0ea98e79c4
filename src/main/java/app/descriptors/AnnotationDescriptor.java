/*
 * Describes one annotation use: its t_2 type, its value arguments keyed by e_2, its fully
 * qualified name and its source element.
 */
package app.descriptors;

import java.util.Map;

import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement;
import kotlin.reflect.jvm.internal.impl.name.FqName;

import app.classid.e_2;
import kd.g_2;
import app.reflect.types.t_2;

public interface AnnotationDescriptor {

    t_2 getType();

    Map<e_2, g_2<?>> getValueArguments();

    FqName getFqName();

    SourceElement getSource();
}
