package paint;

/** Stand-in for Compose's generic outline under a renamed name: content is its path. */
public class LayerSpec {
    public final BorderSpec content;

    public LayerSpec(BorderSpec content) {
        this.content = content;
    }
}
