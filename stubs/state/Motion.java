package state;

/** Stand-in for Compose's drag scope under a renamed name. */
public class Motion {
}
