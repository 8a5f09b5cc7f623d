package refs;

/** Stand-in for kotlin.jvm.internal.Ref.BooleanRef under a renamed name. */
public final class ChangeFlag {
    public boolean changed;
}
