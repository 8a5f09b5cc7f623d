package s;

/** Stand-in for the column layout's content scope under a readable name; s.t_2.a is the one scope object. */
public interface ColumnScope {
}
