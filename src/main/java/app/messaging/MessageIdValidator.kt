package app.messaging

/**
 * Which project message ids a push may carry: 1 to 128 characters of letters, digits and
 * `_.:-`, starting with a letter or digit (the id charset the app's other ids keep to).
 */
object MessageIdValidator {
    private val pattern = Regex("[A-Za-z0-9][A-Za-z0-9_.:-]{0,127}")

    fun isValid(messageId: String): Boolean = pattern.matches(messageId)
}
