package l1;

/** Stand-in for the graphics context (layer maker) under its shortened name; nothing is drawn, so it only stands. */
public interface z_2 {
}
