package app.codec;

/**
 * Stand-in for the text library's other savers under a renamed holder name: box type, radius and
 * tag are the LambdaDispatcher cases that save them (12, 13 and 15); border and depth save their
 * value as it is.
 */
public final class FieldEncoders {
    public static final FieldCodec BOX_TYPE = new FieldCodec(new LambdaDispatcher(12));
    public static final FieldCodec RADIUS = new FieldCodec(new LambdaDispatcher(13));
    public static final FieldCodec TAG = new FieldCodec(new LambdaDispatcher(15));
    public static final FieldCodec BORDER = ValueEncoder.AS_IS;
    public static final FieldCodec DEPTH = ValueEncoder.AS_IS;

    private FieldEncoders() {
    }
}
