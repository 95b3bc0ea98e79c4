/*
 * Shared e_2 constants built by e_2.j from the names message, replaceWith, level, expression and
 * imports.
 */
package app.descriptors;

import app.classid.e_2;

public final class DeprecatedAnnotationNames {

    public static final e_2 MESSAGE = e_2.j("message");
    public static final e_2 REPLACE_WITH = e_2.j("replaceWith");
    public static final e_2 LEVEL = e_2.j("level");
    public static final e_2 EXPRESSION = e_2.j("expression");
    public static final e_2 IMPORTS = e_2.j("imports");
}
