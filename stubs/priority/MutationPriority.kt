package priority

/** Stand-in for Compose's MutatePriority under a renamed name. */
enum class MutationPriority { Default, UserInput, PreventUserInput }
