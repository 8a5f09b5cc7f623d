package l1;

/** Stand-in for the graphics library's canvas: what the text painter moves between paragraphs. */
public interface DrawCanvas {
    void translate(float dx, float dy);
}
