package j4;

/** Stand-in for one observer of that registry under its shortened name. */
public class l_2 {
}
