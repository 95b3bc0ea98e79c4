/*
 * Anything that reports a single name; unlike Named2, it needs no annotations.
 */
package app.metadata;

import app.classid.Name;

public interface Named {

    Name getName();

}
