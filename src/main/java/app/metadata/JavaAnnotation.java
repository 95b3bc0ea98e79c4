/*
 * An annotation with its class id, its binding source and an untyped argument list.
 */
package app.metadata;

import java.util.ArrayList;

import app.binding.ClassBinding;
import app.classid.ClassId;

public interface JavaAnnotation extends Annotated {
    ClassBinding getSource();
    ClassId getClassId();
    ArrayList getArguments();
}
