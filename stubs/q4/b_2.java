package q4;

/** Stand-in for the saved-state recreator under its shortened name (kind 0): it stops observing once its owner's lifecycle is created. */
public class b_2 implements androidx.lifecycle.t_2 {
    public final int kind;
    public final androidx.lifecycle.v_2 owner;

    public b_2(int kind, androidx.lifecycle.v_2 owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void g(androidx.lifecycle.v_2 source, androidx.lifecycle.n_2 event) {
        if (event == androidx.lifecycle.n_2.ON_CREATE) {
            source.f().removeObserver(this);
        }
    }
}
