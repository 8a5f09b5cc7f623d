package y;

import java.util.List;

/**
 * Stand-in for a text field's key input handler under its shortened name: a the field's state, c its
 * value, d whether it is editable, f the selection state, g the offset mapping, h the undo manager,
 * i the dead key combiner, j the key mapping, k the value callback; a(commands) applies edit
 * commands (committed text replaces the selection) and hands the new value on.
 */
public class q0_2 {
    public j0_2 a;
    public t2.w_2 c;
    public boolean d;
    public j0.g1_2 f = new j0.g1_2();
    public t2.q_2 g;
    public e1_2 h;
    public w_2 i = new w_2();
    public KeyMapping j;
    public y9.l_2 k;

    /** Maps a key event to a command, or null. */
    public interface KeyMapping {
        e0_2 a(android.view.KeyEvent event);
    }

    public void a(List commands) {
        t2.w_2 value = c;
        for (Object command : commands) {
            if (command instanceof t2.a_2) {
                String text = value.a.e;
                int start = o2.m0_2.f(value.b);
                int end = o2.m0_2.e(value.b);
                String inserted = ((t2.a_2) command).a;
                int cursor = start + inserted.length();
                value = new t2.w_2(new o2.g_2(text.substring(0, start) + inserted + text.substring(end)), ((long) cursor << 32) | cursor);
            }
        }
        c = value;
        k.h(value);
    }
}
