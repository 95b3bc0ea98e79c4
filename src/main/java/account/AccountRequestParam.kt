package account

/** The balance request's list of account numbers for one account. */
fun String.toAccountRequestParam(): List<String> = listOf(this)
