/*
 * Self-typed base exposing its arguments and intersect and unify operations that each produce an
 * EncoderState.
 */
package app.reflect.types;

import reflection.ClassReference;

public abstract class TypeSubstitutionBase<T extends TypeSubstitutionBase<T>> {
    public abstract ClassReference<? extends T> getArguments();

    public abstract EncoderState intersectWith(TypeSubstitutionBase key);

    public abstract EncoderState unifyWith(TypeSubstitutionBase key);
}
