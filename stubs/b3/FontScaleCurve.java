package b3;

/** Stand-in for the UI library's font-scale converter interface under a renamed name. */
public interface FontScaleCurve {
}
