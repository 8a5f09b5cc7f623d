package publishing

/** Stand-in for a dependency-injection event publisher. */
interface Publisher
