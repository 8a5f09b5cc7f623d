package lambdas;

/** Stand-in for the composable lambda type under a readable name in the lambdas package; composables.CardColors is one. */
public interface CardColors {
}
