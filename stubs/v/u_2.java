package v;

/** Stand-in for the lazy layout's item content factory under its shortened name: a the saveable state holder, b the item provider (b() gives a u.i_2). */
public class u_2 {
    public final Object a;
    public final y9.a_2 b;

    public u_2(Object stateHolder, y9.a_2 itemProvider) {
        this.a = stateHolder;
        this.b = itemProvider;
    }
}
