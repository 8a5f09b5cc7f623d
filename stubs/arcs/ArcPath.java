package arcs;

/** Stand-in for a progress indicator's arc under another renamed name: filled or stroked, its start and sweep in dp. */
public class ArcPath {
    public boolean filled;
    public float startAngle;
    public float sweepAngle;
}
