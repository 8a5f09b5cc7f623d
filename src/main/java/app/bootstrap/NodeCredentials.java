/*
 * Immutable pair of a credential type string and its Secret, with equality on both fields.
 */
package app.bootstrap;

public final class NodeCredentials {
    public final Secret secret;
    public final String type;

    public NodeCredentials(String type, Secret secret) {
        this.type = type;
        this.secret = secret;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NodeCredentials)) {
            return false;
        }
        NodeCredentials nodeCredentials = (NodeCredentials) obj;
        return this.type.equals(nodeCredentials.type) && this.secret.equals(nodeCredentials.secret);
    }

    @Override
    public final int hashCode() {
        // Hashes the secret through its value field rather than through Secret.hashCode, as value
        // hash plus 31 times the type hash. Both type and secret must be non-null here.
        return this.secret.value.hashCode() + (this.type.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "NodeCredentials(type=" + this.type + ", secret=" + this.secret + ')';
    }
}
