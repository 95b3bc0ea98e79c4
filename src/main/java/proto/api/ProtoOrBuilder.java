package proto.api;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Declares no members of its own; it only extends MessageLiteOrBuilder.
 */
public interface ProtoOrBuilder extends MessageLiteOrBuilder {
}
