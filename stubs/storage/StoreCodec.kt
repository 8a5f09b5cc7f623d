package storage

/** Stand-in for a data store's file codec at a format version. */
class StoreCodec(@JvmField val version: Int)
