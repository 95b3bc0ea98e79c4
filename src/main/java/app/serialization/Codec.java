package app.serialization;

/**
 * Both a {@link Serializer} and a {@link Deserializer} for values of type {@code T}.
 */
public interface Codec<T> extends Serializer<T>, Deserializer<T> {
}
