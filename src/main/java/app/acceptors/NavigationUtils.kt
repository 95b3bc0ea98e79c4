package app.acceptors

object NavigationUtils {
    /** The report host list for AppMetrica: the one host, over https. */
    fun customHost(host: String): List<String> = listOf("https://$host")

    /** The value as the one-element list that list-taking requests send. */
    fun answerOf(value: String): List<String> = listOf(value)
}
