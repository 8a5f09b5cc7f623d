package painter;

/** Stand-in for a bitmap painter: the image, its size and filter quality; nothing is drawn. */
public final class ImagePainter {
    public final graphics.AndroidImage image;
    public final long size;
    public int filterQuality;

    public ImagePainter(graphics.AndroidImage image, long size) {
        this.image = image;
        this.size = size;
    }
}
