/*
 * A named value that points to an enum entry by class id and entry name.
 */
package app.metadata;

import app.classid.ClassId;
import app.classid.Name;

public interface EnumValue extends Named {
    ClassId getEnumClassId();
    Name getEnumEntryName();
}
