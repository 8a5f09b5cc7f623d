package app.runtime;

/** Stand-in for a Compose int state under a renamed name: intValue is its value. */
public class ToggleLambda {
    public int value;

    public ToggleLambda(int value) {
        this.value = value;
    }

    public int intValue() {
        return value;
    }
}
