package sync

/** Stand-in for a table tracker's refresh result: the tables found changed. */
class RefreshResult(@JvmField val tables: Set<String>)
