package proto;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Declares no members; it only serves as a distinct type over MessageLiteOrBuilder.
 */
public interface ProtoTypeN extends MessageLiteOrBuilder { }
