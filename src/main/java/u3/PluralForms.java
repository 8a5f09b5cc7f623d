package u3;

/** Russian plural forms of the words the reminders count in. */
public final class PluralForms {
    private PluralForms() {
    }

    /** The word for "day" that goes with the count: 1 день, 2 дня, 5 дней, 11 дней, 21 день. */
    public static String days(int count) {
        int lastTwo = Math.abs(count) % 100;
        int last = lastTwo % 10;
        if (last == 1 && lastTwo != 11) {
            return "день";
        }
        if (last >= 2 && last <= 4 && (lastTwo < 12 || lastTwo > 14)) {
            return "дня";
        }
        return "дней";
    }
}
