/*
 * Orders InstalledRoutingApp items by label. It compares lower-cased copies made with the stored
 * locale, so case does not change the order. Both kind branches run the same comparison, and
 * labels are lower-cased again on every call.
 */
package app.vpn.ui;

import a.CompatHelpers;
import java.util.Comparator;
import java.util.Locale;

public final class LocaleNameComparator implements Comparator {
    public final int kind;
    public final Locale locale;

    public LocaleNameComparator(Locale locale, int i) {
        this.kind = i;
        this.locale = locale;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                InstalledRoutingApp installedRoutingApp = (InstalledRoutingApp) obj;
                Locale locale = this.locale;
                locale.getClass();
                // Lower-casing depends on the locale. In Turkish, for example, 'I' becomes a
                // dotless 'ı', so the same labels may sort differently under another locale.
                String lowerCase = installedRoutingApp.label.toLowerCase(locale);
                lowerCase.getClass();
                InstalledRoutingApp installedRoutingApp2 = (InstalledRoutingApp) obj2;
                String lowerCase2 = installedRoutingApp2.label.toLowerCase(locale);
                lowerCase2.getClass();
                // Labels that differ only in case, such as 'Maps' and 'maps', arrive here as
                // identical strings.
                return CompatHelpers.compareNullable(lowerCase, lowerCase2);
            default:
                InstalledRoutingApp installedRoutingApp3 = (InstalledRoutingApp) obj;
                Locale locale3 = this.locale;
                locale3.getClass();
                String lowerCase3 = installedRoutingApp3.label.toLowerCase(locale3);
                lowerCase3.getClass();
                InstalledRoutingApp installedRoutingApp4 = (InstalledRoutingApp) obj2;
                String lowerCase4 = installedRoutingApp4.label.toLowerCase(locale3);
                lowerCase4.getClass();
                return CompatHelpers.compareNullable(lowerCase3, lowerCase4);
        }
    }
}
