/*
 * A named element that, unlike Named, also extends Annotated.
 */
package app.metadata;

import app.classid.Name;

public interface Named2 extends Annotated {

    Name getName();

}
