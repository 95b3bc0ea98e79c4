/*
 * Builds each instance by calling one stored reflective Constructor with no arguments and turns
 * reflection failures into unchecked errors.
 */
package com.pelvolor.mpg.serialization.internal;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

class ConstructorConstructor$3 implements ObjectConstructor {

    public ConstructorConstructor$3(ConstructorConstructor owner, Constructor constructor) {
        this.owner = owner;
        this.constructor = constructor;
    }

    @Override
    public Object construct() {
        try {
            // Reflection treats a null argument array as zero arguments, so this succeeds only for
            // a constructor that takes no parameters.
            return constructor.newInstance(null);

        } catch (InstantiationException e) {
            throw new RuntimeException("Failed to invoke " + constructor + " with no args", e);

        } catch (InvocationTargetException e) {
            // The cause is the exception the constructor itself threw, not the reflective wrapper
            // around it.
            throw new RuntimeException("Failed to invoke " + constructor + " with no args",
                e.getTargetException());

        } catch (IllegalAccessException e) {
            // An access failure is treated as impossible and raised as an AssertionError.
            throw new AssertionError(e);
        }
    }

    public final ConstructorConstructor owner;
    public final Constructor constructor;

}
