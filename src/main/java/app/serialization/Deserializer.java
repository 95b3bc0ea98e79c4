package app.serialization;

import app.serialization.descriptors.SerialDescriptor;
import app.serialization.encoding.Decoder;

/**
 * Reads values of type {@code T} from a {@link Decoder}.
 *
 * @see Serializer
 */
public interface Deserializer<T> {

	T deserialize(Decoder decoder);

	/**
	 * Describes the shape of the T that deserialize reads.
	 */
	SerialDescriptor getDescriptor();
}
