package s2;

/** Stand-in for a font family under its shortened name; the stand-in draws no text, so it is only carried. */
public class i_2 {
}
