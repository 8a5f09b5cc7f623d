package l5;

/**
 * Stand-in for a work database query block under its shortened name (kind 0: the system id info of
 * a work spec id and generation). The stand-in scheduler hands no work to the system's job
 * scheduler, so no work has system id info.
 */
public class h_2 implements kotlin.jvm.functions.Function1 {
    public final String workSpecId;
    public final int kind;
    public final int generation;

    public h_2(String workSpecId, int kind, int generation) {
        this.workSpecId = workSpecId;
        this.kind = kind;
        this.generation = generation;
    }

    @Override
    public Object invoke(Object database) {
        return null;
    }
}
