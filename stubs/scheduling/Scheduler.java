package scheduling;

/** Stand-in for a work scheduler's settings under a renamed name: its clock (epoch milliseconds). */
public class Scheduler {
    public final functions.ValueSource clock;

    public Scheduler(functions.ValueSource clock) {
        this.clock = clock;
    }
}
