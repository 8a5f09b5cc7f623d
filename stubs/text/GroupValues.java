package text;

/** Stand-in for kotlin.text.MatchResult's group value list under a renamed name. */
public final class GroupValues extends java.util.ArrayList<String> {
}
