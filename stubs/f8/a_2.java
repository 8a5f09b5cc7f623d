package f8;

/** Stand-in for the sign-in library's default SignInOptions under a renamed name. */
public final class a_2 {
    public static final a_2 b = new a_2();
}
