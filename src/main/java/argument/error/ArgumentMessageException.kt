/*
 * Declares an IllegalArgumentException subtype built from a message string only.
 */
package argument.error

class ArgumentMessageException(msg: String): IllegalArgumentException(msg)
