package app.codec;

/** Stand-in for a saver made from a save function (Saver(save, restore)) under a renamed name. */
public final class FieldCodec implements app.policy.SwitchPolicy {
    private final kotlin.jvm.functions.Function2 save;

    public FieldCodec(kotlin.jvm.functions.Function2 save) {
        this.save = save;
    }

    @Override
    public Object save(Object scope, Object value) {
        return save.invoke(scope, value);
    }
}
