package v;

/** Stand-in for a lazy item's scope under its shortened name. */
public class n0_2 extends lazy.ItemScope {
}
