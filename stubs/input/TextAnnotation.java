package input;

/** Stand-in for an edit command of the text input under a readable name. */
public interface TextAnnotation {
}
