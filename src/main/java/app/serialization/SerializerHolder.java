/*
 * Builds four shared serializers in a static initializer, each wrapping its own factory object.
 * Platform.enabled is copied once during class initialization and picks the wrapper class:
 * ValueSerializer or ConcurrentPair for the primitive and object serializers, SortedRangeCache or
 * ArrayValueSerializer for the two array serializers. Because the choice is made only when the
 * class initializes, a later change to the flag does not affect these fields.
 */
package app.serialization;

import app.acceptors.blocks.DispatchingFunction2;
import app.cache.range.SortedRangeCache;
import app.concurrent.ConcurrentPair;
import app.dispatch.MultiActionLambda;
import app.serialization.internal.ArrayTypeSerializer;
import app.serialization.internal.ArrayValueSerializer;
import app.serialization.internal.Platform;
import app.serialization.internal.TypeSerializer;
import app.serialization.internal.ValueSerializer;

import ui.ActionDispatcher;

public final class SerializerHolder {

	public static final TypeSerializer<? extends Object> primitiveSerializer;
	public static final TypeSerializer<Object> objectSerializer;
	public static final ArrayTypeSerializer<? extends Object> arraySerializer;
	public static final ArrayTypeSerializer<Object> objectArraySerializer;

	static {
		ActionDispatcher primitiveFactory = new ActionDispatcher(2);
		boolean enabled = Platform.enabled;
		primitiveSerializer = enabled
				? new ValueSerializer<>(primitiveFactory)
				: new ConcurrentPair(primitiveFactory);

		MultiActionLambda objectFactory = new MultiActionLambda(2);
		objectSerializer = enabled
				? new ValueSerializer<>(objectFactory)
				: new ConcurrentPair(objectFactory);

		DispatchingFunction2 arrayFactory = new DispatchingFunction2(1);
		arraySerializer = enabled
				? new SortedRangeCache(arrayFactory)
				: new ArrayValueSerializer(arrayFactory);

		ServiceDefinitions objectArrayFactory = new ServiceDefinitions(0);
		objectArraySerializer = enabled
				? new SortedRangeCache(objectArrayFactory)
				: new ArrayValueSerializer(objectArrayFactory);
	}

}
