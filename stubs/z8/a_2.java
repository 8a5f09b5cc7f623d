package z8;

/** Stand-in for an installation token result under a renamed name: the token (a). */
public class a_2 {
    public final String a;

    public a_2(String token) {
        this.a = token;
    }
}
