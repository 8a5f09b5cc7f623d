package binding

/** Stand-in for a dependency-injection binding marker. */
interface Binding
