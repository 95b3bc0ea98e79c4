/*
 * An annotated element that exposes its type parameters as a raw list.
 */
package app.metadata;

import java.util.ArrayList;

public interface TypeParameterOwner extends Annotated {

    ArrayList getTypeParameters();

}
