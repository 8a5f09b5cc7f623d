package work;

/** The data-class hash step under another renamed name; see {@link templates.StringTemplates#hashStep}. */
public class ObjectHelpers extends templates.StringTemplates {
    public static int mixHash(int hash, int multiplier, Object value) {
        return hashStep(hash, multiplier, value);
    }
}
