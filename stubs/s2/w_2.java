package s2;

/** Stand-in for a font resource (its id, weight and variation settings) under its shortened name; only carried. */
public class w_2 {
    public final int resId;
    public final s_2 weight;
    public final r_2 variationSettings;

    public w_2(int resId, s_2 weight, r_2 variationSettings) {
        this.resId = resId;
        this.weight = weight;
        this.variationSettings = variationSettings;
    }
}
