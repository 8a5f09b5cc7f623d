package c1;

/** Stand-in for a snapshot state list under its shortened name; the stand-in keeps a plain list. */
public class u_2 extends java.util.ArrayList {
}
