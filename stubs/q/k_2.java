package q;

/** Stand-in for a mutable interaction source under its shortened name; see interaction.InteractionSource. */
public class k_2 extends interaction.InteractionSource {
}
