package app.material;

/** Stand-in for the composable lambda type under a renamed name; y0.d_2 implements it. */
public interface CardColors extends state.CardColors {
}
