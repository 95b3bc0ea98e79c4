package proto.api;

import com.google.protobuf.b0_2;

/**
 * Declares no members of its own; it only extends b0_2.
 */
public interface ProtoOrBuilder extends b0_2 {
}
