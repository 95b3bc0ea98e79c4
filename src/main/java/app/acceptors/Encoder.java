/*
 * Contract for an encoding mode that reads and updates a shared EncoderContext.
 */
package app.acceptors;

public interface Encoder {
    void encode(EncoderContext encoderContext);
}
