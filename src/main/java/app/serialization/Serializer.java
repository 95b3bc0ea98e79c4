/*
 * Writes values of type T to an Encoder, with a SerialDescriptor describing their shape.
 */
package app.serialization;

import app.serialization.descriptors.SerialDescriptor;
import app.serialization.encoding.Encoder;

public interface Serializer<T> {
	public void serialize(Encoder encoder, T obj);

	public SerialDescriptor getDescriptor();
}
