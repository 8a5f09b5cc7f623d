package components

/** Stand-in for a dependency-injection key: a type with an optional qualifier. */
data class Qualified(val qualifier: Class<*>?, val type: Class<*>) {
    companion object {
        @JvmStatic
        fun of(type: Class<*>): Qualified = Qualified(null, type)
    }
}
