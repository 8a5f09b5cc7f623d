package y;

/** Stand-in for a text field's layout result under its shortened name. */
public class d1_2 {
}
