package persistence

/** Stand-in for a library event store handed between components. */
interface EventStore
