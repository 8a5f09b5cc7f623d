package z8;

/** Stand-in for the Firebase installations API under a renamed name: the auth token (e) and installation id (d) as tasks. */
public interface c_2 {
    i8.q_2 e();

    i8.q_2 d();
}
