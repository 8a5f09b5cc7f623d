package s2;

/** Stand-in for a font variation setting of the weight axis ('wght') under its shortened name. */
public class q_2 {
    public final int weight;

    public q_2(int weight) {
        this.weight = weight;
    }
}
