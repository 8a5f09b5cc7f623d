package v;

import modifiers.Modifiers;

/** Stand-in for the lazy layout's item animator under its shortened name: i_3 its modifier. */
public class s_2 {
    public final e1.o_2 i_3 = Modifiers.with(e1.l_2.a, "itemAnimator");
}
