package font;

/** Stand-in for a font family type under the name font.FontFamily; see s2.i_2. */
public class FontFamily extends s2.i_2 {
}
