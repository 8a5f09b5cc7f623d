package m3;

/** Stand-in for the compat library's font info under a renamed name: its weight and whether it is italic. */
public final class ConnectionProfile {
    public final int weight;
    public final boolean italic;

    public ConnectionProfile(int weight, boolean italic) {
        this.weight = weight;
        this.italic = italic;
    }
}
