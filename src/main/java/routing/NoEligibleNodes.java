package routing;

/**
 * Selection result when no candidate node is eligible.
 */
public final class NoEligibleNodes {
    public final int candidateCount;

    /**
     * Only candidateCount changes between instances. The mode printed by toString is always
     * ClientConfig.INSTANCE.
     */
    public NoEligibleNodes(int candidateCount) {
        this.candidateCount = candidateCount;
    }
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NoEligibleNodes)) return false;
        NoEligibleNodes noEligibleNodes = (NoEligibleNodes) other;
        ClientConfig mode = ClientConfig.INSTANCE;
        if (!(mode.equals(mode))) return false;
        // Because the mode never differs, two results are equal exactly when their counts are
        // equal.
        if (candidateCount != noEligibleNodes.candidateCount) return false;
        return true;
    }
    @Override
    public int hashCode() {
        // The mode is always the same object, so its share is a constant.
        return 1813903539 + candidateCount;
    }
    @Override
    public String toString() {
        return "NoEligibleNodes(mode=" + ClientConfig.INSTANCE + ", candidateCount=" + candidateCount + ")";
    }
}
