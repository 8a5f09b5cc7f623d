package health;

/** Stand-in for a state flow of a recomposer's phase under a renamed name; transition sets it. */
public class HealthReport {
    public volatile Object phase;

    /** compareAndSet(expect, update); a null expect always sets. */
    public boolean transition(Object expect, Object update) {
        synchronized (this) {
            if (expect != null && expect != phase) {
                return false;
            }
            phase = update;
            return true;
        }
    }
}
