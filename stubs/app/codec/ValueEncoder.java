package app.codec;

/**
 * Stand-in for the text library's savers and its save(value, saver, scope) under a renamed holder
 * name. The savers of locale lists, locales, text transforms, their floats, counts and indexes, and
 * span styles are the LambdaDispatcher cases that save them (0 to 5 and 9); the others save their
 * value as it is.
 */
public final class ValueEncoder {
    /** A saver that keeps the value as it is. */
    public static final FieldCodec AS_IS = new FieldCodec((scope, value) -> value);
    public static final FieldCodec ITEMS = new FieldCodec(new LambdaDispatcher(0));
    public static final FieldCodec ITEM_LABEL = new FieldCodec(new LambdaDispatcher(1));
    public static final FieldCodec METRICS = new FieldCodec(new LambdaDispatcher(2));
    public static final FieldCodec FLOAT_VALUE = new FieldCodec(new LambdaDispatcher(3));
    public static final FieldCodec COUNT_VALUE = new FieldCodec(new LambdaDispatcher(4));
    public static final FieldCodec INDEX_VALUE = new FieldCodec(new LambdaDispatcher(5));
    public static final FieldCodec SWITCH = new FieldCodec(new LambdaDispatcher(9));
    public static final FieldCodec DEFAULT = AS_IS;
    public static final FieldCodec PADDING = AS_IS;
    public static final FieldCodec SIZE = AS_IS;
    public static final FieldCodec TIME = AS_IS;
    public static final FieldCodec SHAPE = AS_IS;
    public static final FieldCodec SHAPE_ALT = AS_IS;
    public static final FieldCodec DEPTH = AS_IS;
    public static final FieldCodec COLOR = AS_IS;
    public static final FieldCodec FONT_WEIGHT = AS_IS;
    public static final FieldCodec TEXT_STYLE = AS_IS;
    public static final FieldCodec BRUSH = AS_IS;
    public static final FieldCodec TEXT_ALIGN = AS_IS;
    public static final FieldCodec CONTENT = AS_IS;
    public static final FieldCodec GEOMETRY = AS_IS;

    private ValueEncoder() {
    }

    /** save(value, saver, scope): what the saver makes of the value, or null for none. */
    public static Object encode(Object value, app.policy.SwitchPolicy saver, Object scope) {
        return value == null ? null : saver.save(scope, value);
    }
}
