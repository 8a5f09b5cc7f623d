package ma

/** Stand-in for kotlinx.coroutines' ReceiveChannel under its shortened name: B receives the next element. */
interface i_2 {
    suspend fun B(): Any?
}
