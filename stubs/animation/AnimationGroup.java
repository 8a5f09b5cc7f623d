package animation;

/** Stand-in for a Compose transition's running group under a renamed name: its children and start time. */
public class AnimationGroup {
    public long startTime = Long.MIN_VALUE;
    public collection.VectorList content = new collection.VectorList();
    public runtime.MutableState running;
}
