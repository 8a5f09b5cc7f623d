package app.dispatch2;

/**
 * Stand-in for androidx.work's WorkSpec as the processor and the diagnostics table read it, under
 * its shortened name: a its id, b its state, c the worker class, generation its generation.
 */
public class o_2 {
    public final String a;
    public final work.WorkState b;
    public final String c;
    public final int generation;

    public o_2(String id, work.WorkState state, String workerClassName, int generation) {
        this.a = id;
        this.b = state;
        this.c = workerClassName;
        this.generation = generation;
    }
}
