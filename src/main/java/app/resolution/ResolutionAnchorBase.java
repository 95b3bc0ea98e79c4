/*
 * Empty abstract base with no members or behavior.
 */
package app.resolution;

public abstract class ResolutionAnchorBase {
}
