package proto;

import com.google.protobuf.b0_2;

/**
 * Declares no members; it only serves as a distinct type over b0_2.
 */
public interface ProtoTypeG extends b0_2 {
}
