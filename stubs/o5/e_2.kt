package o5

/** Stand-in for a work library decision step under its shortened name: a suspending function of one value. */
interface e_2 {
    suspend fun a(input: Any?): Any?
}
