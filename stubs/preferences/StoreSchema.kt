package preferences

/** Stand-in for a data store's schema; DEFAULT is the one stores use unless told otherwise. */
class StoreSchema {
    companion object {
        @JvmField val DEFAULT = StoreSchema()
    }
}
