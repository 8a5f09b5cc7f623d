package app.compose.shape;

/** Stand-in for a rounded corner shape of four corners (top start, top end, bottom end, bottom start). */
public class CornerRadii extends modifiers.StyleValue {
    public CornerRadii(CornerRadius topStart, CornerRadius topEnd, CornerRadius bottomEnd, CornerRadius bottomStart) {
        super("RoundedCornerShape", topStart.size, topEnd.size, bottomEnd.size, bottomStart.size);
    }
}
