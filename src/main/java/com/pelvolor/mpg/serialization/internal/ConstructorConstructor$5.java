/*
 * Creates an empty EnumSet whose element class is taken from the declared generic type.
 */
package com.pelvolor.mpg.serialization.internal;

import com.pelvolor.mpg.serialization.JsonIOException;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.EnumSet;

class ConstructorConstructor$5 implements ObjectConstructor {

    public ConstructorConstructor$5(ConstructorConstructor owner, Type type) {
        this.owner = owner;
        this.type = type;
    }

    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public Object construct() {
        // A raw EnumSet type has no element class to read, so it is rejected with JsonIOException.
        if (!(type instanceof ParameterizedType)) {
            throw new JsonIOException("Invalid EnumSet type: " + type.toString());
        }
        final Type elementType = ((ParameterizedType) type).getActualTypeArguments()[0];

        // For example, EnumSet<Color> gives Color.class and an empty set of that enum, while a
        // type variable or wildcard argument is not a Class and is rejected.
        if (!(elementType instanceof Class)) {
            throw new JsonIOException("Invalid EnumSet type: " + type.toString());
        }

        Class castType = (Class) elementType;
        return EnumSet.noneOf(castType);
    }

    public final ConstructorConstructor owner;
    public final Type type;

}
