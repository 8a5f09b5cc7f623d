package storage

/** Stand-in for the database library's pooled connection under a renamed name. */
class StorageConnection(@JvmField val database: android.database.sqlite.SQLiteDatabase)
