package app.kontakt.state;

/**
 * Stand-in for a pointer-driven scroll state under its shortened name: n0() the scope its moves
 * run in; a(dx, dy) moves it (the stand-in keeps the total).
 */
public class b2_2 {
    private final kotlinx.coroutines.CoroutineScope scope;
    public float offsetX;
    public float offsetY;

    public b2_2(kotlinx.coroutines.CoroutineScope scope) {
        this.scope = scope;
    }

    public kotlinx.coroutines.CoroutineScope n0() {
        return scope;
    }

    public void a(float dx, float dy) {
        offsetX += dx;
        offsetY += dy;
    }
}
