package options;

/** Stand-in for the UI library's text classifier options under a readable name (a value the stand-in only carries). */
public final class ClassifierOptions {
}
