package u;

/**
 * Stand-in for the lazy list's measure policy under its shortened name, holding what the list
 * measures with: a state, b content padding, c item provider, d arrangement, e coroutine scope, f
 * sticky item placement, g horizontal alignment, h graphics context. The stand-in does not measure.
 */
public class l_2 {
    public final q_2 a;
    public final s.h1_2 b;
    public final y9.a_2 c;
    public final s.g_2 d;
    public final ka.x_2 e;
    public final v.h_2 f;
    public final e1.e_2 g;
    public final l1.z_2 h;

    public l_2(q_2 state, s.h1_2 contentPadding, y9.a_2 itemProvider, s.g_2 arrangement, ka.x_2 coroutineScope,
            l1.z_2 graphicsContext, v.h_2 stickyItems, e1.e_2 horizontalAlignment) {
        this.a = state;
        this.b = contentPadding;
        this.c = itemProvider;
        this.d = arrangement;
        this.e = coroutineScope;
        this.f = stickyItems;
        this.g = horizontalAlignment;
        this.h = graphicsContext;
    }
}
