package y;

/** Stand-in for a dead key combiner under its shortened name: a the pending accent. */
public class w_2 {
    public Integer a;
}
