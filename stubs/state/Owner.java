package state;

/** Stand-in for a Compose runtime owner type under a renamed name. */
public class Owner {
}
