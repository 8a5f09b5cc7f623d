package flags;

/** Stand-in for Kotlin's captured boolean (Ref.BooleanRef) under a renamed name. */
public class Flag {
    public boolean active;
}
