package routing;

/**
 * The automatic server selection mode. There is one instance; requests and results carry it and
 * fold its fixed hash into their own.
 */
public final class ClientConfig {
    public static final ClientConfig INSTANCE = new ClientConfig();

    private ClientConfig() {
    }

    @Override
    public int hashCode() {
        return -357128979;
    }

    @Override
    public String toString() {
        return "Auto";
    }
}
