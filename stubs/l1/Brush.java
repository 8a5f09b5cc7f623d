package l1;

/** Stand-in for a brush (a colour or a shader source) of the graphics library. */
public abstract class Brush {
}
