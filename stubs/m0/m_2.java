package m0;

/** Stand-in for a ripple's animated state under its shortened name: a the fraction it has reached. */
public class m_2 {
    public float fraction;

    public float a() {
        return fraction;
    }
}
