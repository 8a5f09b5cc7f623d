/*
 * Records why a switch was refused, as a block reason plus a human-readable message.
 */
package app.autoswitch;

public final class BlockedSwitch {
    public final SwitchBlockReason reason;
    public final String message;

    public BlockedSwitch(SwitchBlockReason reason, String message) {
        this.reason = reason;
        this.message = message;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BlockedSwitch)) return false;

        BlockedSwitch other = (BlockedSwitch) o;

        // Reasons are enum constants, so comparing by identity is enough.
        if (reason != other.reason) return false;

        // message is dereferenced here and in hashCode, so both methods expect a non-null message.
        return message.equals(other.message);
    }

    @Override
    public int hashCode() {
        int result = reason.hashCode();
        result = 31 * result + message.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "Blocked(reason=" + reason + ", message=" + message + ")";
    }
}
