package drawing;

/** Stand-in for a draw scope under the name DrawArea: its centre and size (packed floats). */
public interface DrawArea {
    long getCenter();

    long getSize();
}
