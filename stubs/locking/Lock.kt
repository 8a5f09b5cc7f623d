package locking

/** Stand-in for a library lock object: callers synchronize on it. */
class Lock
