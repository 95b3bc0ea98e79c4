/*
 * A named value holding a list of elements, returned as a raw ArrayList.
 */
package app.metadata;

import java.util.ArrayList;

public interface ArrayValue extends Named {

    ArrayList getElements();

}
