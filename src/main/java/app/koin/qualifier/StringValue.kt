/*
 * A qualifier identifier that compares, hashes and prints by its nullable string.
 */
package app.koin.qualifier

class StringValue(
    val value: String?,
) : Identifier {

    override fun equals(other: Any?): Boolean {
        return this === other
                || other is StringValue
                && value == other.value
    }


    /**
     * A null value hashes to 0, which matches equals treating two null values as equal.
     */
    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = value.toString()
}
