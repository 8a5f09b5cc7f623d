package reader;

/** Stand-in for a SQLite statement reader under a renamed name: steps through result rows. */
public interface ValueReader {
    boolean hasNext();

    long getLong(int column);
}
