package state;

/** Stand-in for the composable lambda type under the name state.CardColors; app.material.CardColors (so y0.d_2) extends it. */
public interface CardColors extends kotlin.jvm.functions.Function3 {
}
