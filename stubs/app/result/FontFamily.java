package app.result;

/** Stand-in for a font family type under the name app.result.FontFamily; font.FontFamilyList extends it. */
public class FontFamily extends s2.l_2 {
}
