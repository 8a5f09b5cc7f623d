package app.bootstrap;

/**
 * A secret text (subscription token, session token, key or password). Compared by value; toString
 * hides the value so that it stays out of logs.
 */
public final class Secret {
    public final String value;

    public Secret(String value) {
        value.getClass();
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof Secret && this.value.equals(((Secret) obj).value));
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return "Secret(***)";
    }
}
