package h0;

/** Stand-in for a text input service under its shortened name: b its view. */
public class n_2 {
    public final android.view.View b;

    public n_2(android.view.View view) {
        this.b = view;
    }
}
