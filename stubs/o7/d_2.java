package o7;

/** Stand-in for the messaging library's reply-unwrapping continuation under a renamed name: the task's result as is. */
public final class d_2 implements i8.a_2 {
    public static final d_2 e = new d_2();

    @Override
    public Object e(i8.q_2 task) throws Exception {
        return y7.a_2.s(task);
    }
}
