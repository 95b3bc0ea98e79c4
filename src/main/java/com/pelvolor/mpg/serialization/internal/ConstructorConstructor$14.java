/*
 * Creates instances of rawType through an UnsafeAllocator, so no constructor of the target class
 * runs when an object is produced.
 */
package com.pelvolor.mpg.serialization.internal;

import java.lang.reflect.Type;

class ConstructorConstructor$14 implements ObjectConstructor {

    /**
     * Allocates instances without invoking any constructor.
     */
    private final UnsafeAllocator unsafeAllocator;

    public ConstructorConstructor$14(ConstructorConstructor owner, Class rawType, Type type) {
        this.owner = owner;
        this.rawType = rawType;
        this.type = type;
        // The allocator is created once, here, and reused by every construct call on this object.
        unsafeAllocator = UnsafeAllocator.create();
    }

    @Override
    public Object construct() {
        try {
            Object newInstance = unsafeAllocator.newInstance(rawType);
            return newInstance;
        } catch (Exception e) {
            throw new RuntimeException("Unable to invoke no-args constructor for " + type + ". "
                + "Registering an InstanceCreator with Gson for this type may fix this problem.", e);
        }
    }

    public final ConstructorConstructor owner;
    public final Class rawType;
    public final Type type;
}
