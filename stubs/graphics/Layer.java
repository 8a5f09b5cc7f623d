package graphics;

/** Stand-in for a graphics layer of the drawing library; the stand-in draws nothing, so a layer is only an identity. */
public class Layer {
}
