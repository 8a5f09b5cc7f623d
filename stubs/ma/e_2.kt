package ma

/** Stand-in for kotlinx.coroutines' Channel under its shortened name: B receives the next element. */
interface e_2 {
    suspend fun B(): Any?
}
