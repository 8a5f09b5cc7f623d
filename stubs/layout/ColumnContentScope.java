package layout;

/** Stand-in for a column's content scope under the name ColumnContentScope; s.t_2 is one. */
public interface ColumnContentScope {
}
