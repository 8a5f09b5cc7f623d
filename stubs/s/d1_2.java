package s;

/** Stand-in for the box layout's content scope under its shortened name; s.t_2.a is the one scope object. */
public interface d1_2 {
}
