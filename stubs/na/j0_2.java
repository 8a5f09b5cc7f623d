package na;

/** Stand-in for a completable deferred under its shortened name: q completes it with the value. */
public class j0_2 implements e0_2 {
    public Object value;
    public boolean completed;

    public boolean q(Object value) {
        if (completed) {
            return false;
        }
        this.value = value;
        completed = true;
        return true;
    }
}
