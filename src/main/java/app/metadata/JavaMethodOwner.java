/*
 * A declaration with type parameters and a list of value parameters.
 */
package app.metadata;

import java.util.List;

public interface JavaMethodOwner extends Declaration, TypeParameterOwner {
    List<JavaValueParameterRef> getValueParameters();
}
