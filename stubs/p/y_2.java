package p;

/**
 * Stand-in for a disposable effect body under its shortened name (kind 10: a lazy item's content
 * is dropped from its cache, v.t_2.d, when the item leaves the composition).
 */
public class y_2 implements y9.l_2 {
    public final int kind;
    public final Object target;

    public y_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object h(Object scope) {
        v.t_2 item = (v.t_2) target;
        return (runtime.DisposableResult) () -> item.d = null;
    }
}
