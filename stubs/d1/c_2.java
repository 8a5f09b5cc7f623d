package d1;

/** Stand-in for one handler of a d1.a_2 error state under a renamed name. */
public class c_2 {
}
