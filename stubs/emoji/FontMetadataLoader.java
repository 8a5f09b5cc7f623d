package emoji;

/** Stand-in for emoji2's font-request metadata loader under a renamed name: the executor it loads on, set under lock. */
public abstract class FontMetadataLoader implements MetadataLoader {
    public final Object lock = new Object();
    public java.util.concurrent.Executor executor;
}
