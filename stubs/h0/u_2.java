package h0;

/** Stand-in for a text input session under its shortened name: a_3 its view. */
public class u_2 {
    public final android.view.View a_3;

    public u_2(android.view.View view) {
        this.a_3 = view;
    }
}
