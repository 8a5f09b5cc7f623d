package j1;

/** Stand-in for a focus state (FocusStateImpl) under its shortened name: a() whether it is focused. */
public enum w_2 {
    Active,
    ActiveParent,
    Captured,
    Inactive;

    public boolean a() {
        return this == Active || this == Captured;
    }
}
