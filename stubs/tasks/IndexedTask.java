package tasks;

/** Stand-in for androidx.work's operation blocks under a renamed name; kind 12 cancels all work by a tag. */
public final class IndexedTask implements y9.a_2 {
    public final int kind;
    public final Object owner;
    public final Object argument;

    public IndexedTask(int kind, Object owner, Object argument) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public Object b() {
        if (kind == 12) {
            ((workruntime.WorkScheduler) owner).cancelAllWorkByTag((String) argument);
        }
        return j9.y_2.a;
    }
}
