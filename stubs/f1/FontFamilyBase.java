package f1;

/** Stand-in for the UI library's font family base type under a renamed name. */
public abstract class FontFamilyBase {
}
