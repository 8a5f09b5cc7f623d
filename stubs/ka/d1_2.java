package ka;

/** Stand-in for a job as a coroutine context element under its shortened name. */
public interface d1_2 extends o9.e_2 {
}
