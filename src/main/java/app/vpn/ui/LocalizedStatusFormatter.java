/*
 * Turns Russian status and label strings into English for display, and leaves them untouched when
 * the chosen language is Russian. localize first tries an exact lookup in
 * VpnStrings.localizedStrings. It then walks a fixed chain of anchored patterns built once in the
 * static block, rebuilding the English text around the captured numbers, dates and names. Anything
 * still unmatched goes to localizeNounPhrase. Month words in both methods go through the shared
 * monthNames table, while msg is a standalone helper that chooses between three plural forms by
 * count.
 */
package app.vpn.ui;

import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Instances hold only the language; the patterns and the month table are static and shared by
 * every instance.
 */
public final class LocalizedStatusFormatter {
    /**
     * Only Language.Russian is tested; every other value takes the translation path in localize.
     */
    public final Language language;

    /**
     * Each pattern field is assigned once in the static block; localize tests them in declaration
     * order and the first non-null result of a(value) decides the output.
     */
    public static final ha.l_2 availablePattern;

    public static final ha.l_2 unreadPattern;

    public static final ha.l_2 groupsPattern;

    public static final ha.l_2 appsPattern;

    public static final ha.l_2 serversPattern;

    public static final ha.l_2 sessionsPattern;

    public static final ha.l_2 rulesPattern;

    public static final ha.l_2 bytesPattern;

    public static final ha.l_2 kilobytesPattern;

    public static final ha.l_2 megabytesPattern;

    public static final ha.l_2 gigabytesPattern;

    public static final ha.l_2 versionPattern;

    public static final ha.l_2 trafficPattern;

    public static final ha.l_2 filesLoadedPattern;

    public static final ha.l_2 updatedPattern;

    public static final ha.l_2 loadingPattern;

    public static final ha.l_2 twoFilesLoadedPattern;

    public static final ha.l_2 devicesPattern;

    public static final ha.l_2 activeSubscriptionPattern;

    public static final ha.l_2 untilPattern;

    public static final ha.l_2 numberedNamePattern;

    public static final ha.l_2 trialUntilPattern;

    public static final ha.l_2 accessUntilPattern;

    public static final ha.l_2 trialActivatedPattern;

    public static final ha.l_2 accessDeniedPattern;

    public static final ha.l_2 protocolReadFailedPattern;

    public static final ha.l_2 updateFailedPattern;

    public static final ha.l_2 retryInPattern;

    public static final ha.l_2 almostTherePattern;

    public static final ha.l_2 attemptPattern;

    public static final ha.l_2 perMonthPattern;

    public static final ha.l_2 monthsPattern;

    public static final ha.l_2 ltePattern;

    public static final ha.l_2 dateTimePattern;

    public static final ha.l_2 relativeDayPattern;

    /**
     * Declared as Object but read as a Map from lowercase Russian month words to English names; it
     * is filled last in the static block.
     */
    public static final Object monthNames;

    public LocalizedStatusFormatter(Language language) {
        super();
        this.language = language;
        Locale.forLanguageTag(language.locale);
    }

    // Picks the Russian plural form (one / few / many) for the given count.
    public static String msg(int count, String one, String few, String many) {
        // Works on the absolute value so negative counts take the same form as positive ones; for
        // Integer.MIN_VALUE Math.abs stays negative, both remainders are negative, and the result
        // is many.
        int absCount = Math.abs(count);
        int mod100 = absCount % 100;
        int mod10 = absCount % 10;
        // Both arms of each ternary equal mod100, so these four tests send 11 to 14 (and 111, 212
        // and so on) to many before the last digit is looked at.
        if ((mod10 == 1 ? mod100 : absCount % 100) != 11) {
            if ((mod10 == 2 ? mod100 : absCount % 100) != 12) {
                if ((mod10 == 3 ? mod100 : absCount % 100) != 13) {
                    if ((mod10 == 4 ? mod100 : absCount % 100) != 14) {
                        // Otherwise the last digit decides: 21 gives one, 23 gives few, and 25 or
                        // 30 gives many.
                        if (mod10 == 1) {
                            return one;
                        }
                        if (mod10 >= 2 && mod10 < 5) {
                            return few;
                        }
                        return many;
                    }
                }
            }
        }
        return many;
    }

    public static String localizeNounPhrase(String phrase) {
        // The phrase is split on single spaces; an empty result returns the phrase unchanged.
        List parts = ha.m_2.C0(phrase, new String[]{" "}, 6);
        if (parts.isEmpty()) {
            return phrase;
        }
        // The word taken by k9.m_2.i0 is lowercased under the fixed ru-RU locale so the lookup
        // does not depend on the device default; a word with no entry is kept in its original
        // case. Example: "Марта" lowercases to "марта" and becomes "March".
        String month = (String) k9.m_2.i0(parts);
        Locale locale = Locale.forLanguageTag("ru-RU");
        String lowerCase = month.toLowerCase(locale);
        String localizedMonth = (String) ((Map) monthNames).get(lowerCase);
        if (localizedMonth == null) {
            localizedMonth = month;
        }
        // A one-word phrase returns just the mapped word; longer phrases append a space and the
        // text k9.m_2.n0 builds from h0(1, parts) with a single-space separator.
        if (parts.size() == 1) {
            return localizedMonth;
        }
        return localizedMonth + " " + k9.m_2.n0(k9.m_2.h0(1, parts), " ", null, null, null, 62);
    }

    /** The name the screens call localize by. */
    public final String translate(String value) {
        // Delegates with no extra handling, so both names give identical results.
        return localize(value);
    }

    public final String localize(String value) {
        // The source strings are Russian, so Russian output needs no work and skips every lookup.
        if (this.language == Language.Russian) {
            return value;
        }
        // An exact entry in VpnStrings.localizedStrings wins over every pattern below; a key
        // mapped to a null value falls through as if absent.
        Map english = (Map) VpnStrings.localizedStrings;
        Object obj = english.get(value);
        String str = (String) obj;
        if (obj != null) {
            return str;
        }
        // From here the first pattern with a non-null result returns. Several patterns
        // (activeSubscriptionPattern, numberedNamePattern, perMonthPattern, ltePattern) accept any
        // text in a group, so reordering the chain can change which branch handles a string that
        // fits two patterns. Example: "3 доступных" matches here and yields "3 available".
        ha.j_2 matchResult = availablePattern.a(value);
        if (matchResult != null) {
            return new StringBuilder().append(((ha.i_2) matchResult.a()).get(1)).append(" available").toString();
        }
        ha.j_2 matchResult2 = unreadPattern.a(value);
        if (matchResult2 != null) {
            return new StringBuilder().append(((ha.i_2) matchResult2.a()).get(1)).append(" unread").toString();
        }
        ha.j_2 matchResult3 = groupsPattern.a(value);
        if (matchResult3 != null) {
            return new StringBuilder().append(((ha.i_2) matchResult3.a()).get(1)).append(" groups").toString();
        }
        ha.j_2 matchResult4 = appsPattern.a(value);
        if (matchResult4 != null) {
            return new StringBuilder().append(((ha.i_2) matchResult4.a()).get(1)).append(" apps").toString();
        }
        ha.j_2 matchResult5 = serversPattern.a(value);
        if (matchResult5 != null) {
            return new StringBuilder().append(((ha.i_2) matchResult5.a()).get(1)).append(" servers").toString();
        }
        ha.j_2 matchResult6 = sessionsPattern.a(value);
        if (matchResult6 != null) {
            return new StringBuilder().append(((ha.i_2) matchResult6.a()).get(1)).append(" sessions").toString();
        }
        ha.j_2 matchResult7 = rulesPattern.a(value);
        if (matchResult7 != null) {
            return new StringBuilder().append(((ha.i_2) matchResult7.a()).get(1)).append(" rules").toString();
        }
        // Size values keep their digits and separators exactly as captured: "1,5 МБ" becomes "1,5
        // MB", with no number reformatting.
        ha.j_2 matchResult8 = bytesPattern.a(value);
        if (matchResult8 != null) {
            return new StringBuilder().append(((ha.i_2) matchResult8.a()).get(1)).append(" B").toString();
        }
        ha.j_2 matchResult9 = kilobytesPattern.a(value);
        if (matchResult9 != null) {
            return new StringBuilder().append(((ha.i_2) matchResult9.a()).get(1)).append(" KB").toString();
        }
        ha.j_2 matchResult10 = megabytesPattern.a(value);
        if (matchResult10 != null) {
            return new StringBuilder().append(((ha.i_2) matchResult10.a()).get(1)).append(" MB").toString();
        }
        ha.j_2 matchResult11 = gigabytesPattern.a(value);
        if (matchResult11 != null) {
            return new StringBuilder().append(((ha.i_2) matchResult11.a()).get(1)).append(" GB").toString();
        }
        ha.j_2 matchResult12 = versionPattern.a(value);
        if (matchResult12 != null) {
            return new StringBuilder().append("Version ").append(((ha.i_2) matchResult12.a()).get(1)).toString();
        }
        ha.j_2 matchResult13 = trafficPattern.a(value);
        if (matchResult13 != null) {
            // The captured period goes through localizeNounPhrase so a leading month word is
            // translated: "Трафик за март" gives "Traffic for March".
            return new StringBuilder().append("Traffic for ").append(localizeNounPhrase((String) ((ha.i_2) matchResult13.a()).get(1))).toString();
        }
        ha.j_2 matchResult14 = filesLoadedPattern.a(value);
        if (matchResult14 != null) {
            return new StringBuilder().append("Files loaded • updated ").append(((ha.i_2) matchResult14.a()).get(1)).toString();
        }
        ha.j_2 matchResult15 = updatedPattern.a(value);
        if (matchResult15 != null) {
            return new StringBuilder().append("Updated ").append(((ha.i_2) matchResult15.a()).get(1)).toString();
        }
        ha.j_2 matchResult16 = loadingPattern.a(value);
        if (matchResult16 != null) {
            return new StringBuilder().append("Loading ").append(((ha.i_2) matchResult16.a()).get(1)).append("%").toString();
        }
        ha.j_2 matchResult17 = twoFilesLoadedPattern.a(value);
        if (matchResult17 != null) {
            return new StringBuilder().append(((ha.i_2) matchResult17.a()).get(1)).append(" of 2 files loaded").toString();
        }
        ha.j_2 matchResult18 = devicesPattern.a(value);
        if (matchResult18 != null) {
            // Two groups are copied: "12 из 20 устройств" gives "12 of 20 devices".
            return new StringBuilder().append(((ha.i_2) matchResult18.a()).get(1)).append(" of ").append(((ha.i_2) matchResult18.a()).get(2)).append(" devices").toString();
        }
        ha.j_2 matchResult19 = activeSubscriptionPattern.a(value);
        if (matchResult19 != null) {
            // Group 2 is translated recursively with localize, as in the other recursive branches
            // below; recursion ends because each captured group is shorter than the string
            // containing it.
            return new StringBuilder().append(((ha.i_2) matchResult19.a()).get(1)).append(" active ").append(localize((String) ((ha.i_2) matchResult19.a()).get(2))).append(".").toString();
        }
        ha.j_2 matchResult20 = untilPattern.a(value);
        if (matchResult20 != null) {
            return new StringBuilder().append("until ").append(((ha.i_2) matchResult20.a()).get(1)).toString();
        }
        ha.j_2 matchResult21 = numberedNamePattern.a(value);
        if (matchResult21 != null) {
            // Unlike the recursive branches, the name is only looked up in the exact-match map; on
            // a miss the Russian name is kept before " #" and the number.
            String translatedName = (String) english.get(((ha.i_2) matchResult21.a()).get(1));
            return new StringBuilder().append(translatedName == null ? (String) ((ha.i_2) matchResult21.a()).get(1) : translatedName).append(" #").append(((ha.i_2) matchResult21.a()).get(2)).toString();
        }
        ha.j_2 matchResult22 = trialUntilPattern.a(value);
        if (matchResult22 != null) {
            return new StringBuilder().append("Trial period is active until ").append(((ha.i_2) matchResult22.a()).get(1)).toString();
        }
        ha.j_2 matchResult23 = accessUntilPattern.a(value);
        if (matchResult23 != null) {
            return new StringBuilder().append("Access is active until ").append(((ha.i_2) matchResult23.a()).get(1)).toString();
        }
        ha.j_2 matchResult24 = trialActivatedPattern.a(value);
        if (matchResult24 != null) {
            // Example: "Пробный период на 7 дн. активируется сервером" gives "Trial period for 7
            // days is activated by the server".
            return new StringBuilder().append("Trial period for ").append(((ha.i_2) matchResult24.a()).get(1)).append(" days is activated by the server").toString();
        }
        ha.j_2 matchResult25 = accessDeniedPattern.a(value);
        if (matchResult25 != null) {
            // The reason after the colon is itself localized, so a known message inside it is
            // translated too; the update-failure branch below works the same way.
            return d5.c0_2.z("Access denied: ", localize((String) ((ha.i_2) matchResult25.a()).get(1)));
        }
        ha.j_2 matchResult26 = protocolReadFailedPattern.a(value);
        if (matchResult26 != null) {
            return new StringBuilder().append("Could not read subscription protocol: ").append(((ha.i_2) matchResult26.a()).get(1)).toString();
        }
        ha.j_2 matchResult27 = updateFailedPattern.a(value);
        if (matchResult27 != null) {
            return d5.c0_2.z("Update failed: ", localize((String) ((ha.i_2) matchResult27.a()).get(1)));
        }
        ha.j_2 matchResult28 = retryInPattern.a(value);
        if (matchResult28 != null) {
            return new StringBuilder().append("You can send diagnostics again in ").append(((ha.i_2) matchResult28.a()).get(1)).append(" min").toString();
        }
        ha.j_2 matchResult29 = almostTherePattern.a(value);
        if (matchResult29 != null) {
            return new StringBuilder().append(localize((String) ((ha.i_2) matchResult29.a()).get(1))).append(". Almost there").toString();
        }
        ha.j_2 matchResult30 = attemptPattern.a(value);
        if (matchResult30 != null) {
            // The prefix is localized and the attempt number copied, so the result ends with " ·
            // attempt " and the captured digits.
            return new StringBuilder().append(localize((String) ((ha.i_2) matchResult30.a()).get(1))).append(" \u00b7 attempt ").append(((ha.i_2) matchResult30.a()).get(2)).toString();
        }
        ha.j_2 matchResult31 = perMonthPattern.a(value);
        if (matchResult31 != null) {
            return new StringBuilder().append(((ha.i_2) matchResult31.a()).get(1)).append(" / mo").toString();
        }
        ha.j_2 matchResult32 = monthsPattern.a(value);
        if (matchResult32 != null) {
            return new StringBuilder().append(((ha.i_2) matchResult32.a()).get(1)).append(" months").toString();
        }
        ha.j_2 matchResult33 = ltePattern.a(value);
        if (matchResult33 != null) {
            return new StringBuilder().append(localize((String) ((ha.i_2) matchResult33.a()).get(1))).append(" \u00b7 LTE").toString();
        }
        ha.j_2 matchResult34 = dateTimePattern.a(value);
        if (matchResult34 != null) {
            // Group 2 accepts only Cyrillic letters; the same ru-RU lowercasing and monthNames
            // lookup as localizeNounPhrase applies, with the raw word as fallback. Example: "5
            // марта · 09:30" gives "5 March · 09:30".
            String monthName = (String) ((ha.i_2) matchResult34.a()).get(2);
            Locale locale = Locale.forLanguageTag("ru-RU");
            String lowerCase2 = monthName.toLowerCase(locale);
            String localizedMonth = (String) ((Map) monthNames).get(lowerCase2);
            if (localizedMonth == null) {
                localizedMonth = monthName;
            }
            Object day = ((ha.i_2) matchResult34.a()).get(1);
            Object time = ((ha.i_2) matchResult34.a()).get(3);
            return new StringBuilder().append(day).append(" ").append(localizedMonth).append(" \u00b7 ").append(time).toString();
        }
        ha.j_2 matchResult35 = relativeDayPattern.a(value);
        // Anything unmatched falls back to localizeNounPhrase, so a leading month word is still
        // translated; a first word with no monthNames entry stays as it was.
        if (matchResult35 == null) {
            return localizeNounPhrase(value);
        }
        // Only "сегодня" or "вчера" reach here; the word goes back through localize and the time
        // is copied, so "вчера · 18:40" ends with " · 18:40".
        return new StringBuilder().append(localize((String) ((ha.i_2) matchResult35.a()).get(1))).append(" \u00b7 ").append(((ha.i_2) matchResult35.a()).get(2)).toString();
    }

    static {
        // Every pattern is anchored with ^ and $, so a value must match in full; the Russian
        // endings accept the forms a count can take, for example сервер, сервера and серверов.
        availablePattern = new ha.l_2("^(\\d+) доступных$");

        unreadPattern = new ha.l_2("^(\\d+) непрочитанных$");

        groupsPattern = new ha.l_2("^(\\d+) групп(?:а|ы)?$");

        appsPattern = new ha.l_2("^(\\d+) приложени(?:е|я|й)$");

        serversPattern = new ha.l_2("^(\\d+) сервер(?:ов|а)?$");

        sessionsPattern = new ha.l_2("^(\\d+) сесси(?:я|и|й)$");

        rulesPattern = new ha.l_2("^(\\d+) правил(?:о|а)?$");

        // The size groups allow digits, dots and commas, so either decimal separator passes
        // through.
        bytesPattern = new ha.l_2("^([\\d.,]+) Б$");

        kilobytesPattern = new ha.l_2("^([\\d.,]+) КБ$");

        megabytesPattern = new ha.l_2("^([\\d.,]+) МБ$");

        gigabytesPattern = new ha.l_2("^([\\d.,]+) ГБ$");

        versionPattern = new ha.l_2("^Версия (.+)$");

        trafficPattern = new ha.l_2("^Трафик за (.+)$");

        filesLoadedPattern = new ha.l_2("^Файлы загружены • обновлено (.+)$");

        updatedPattern = new ha.l_2("^Обновлено (.+)$");

        loadingPattern = new ha.l_2("^Загрузка (\\d+)%$");

        twoFilesLoadedPattern = new ha.l_2("^Загружено (\\d+) из 2 файлов$");

        devicesPattern = new ha.l_2("^(\\d+) из (\\d+) устройств$");

        // The pattern needs a trailing literal dot, which the English output puts back after the
        // recursive translation.
        activeSubscriptionPattern = new ha.l_2("^(.+) активен (.+)\\.$");

        untilPattern = new ha.l_2("^до (.+)$");

        numberedNamePattern = new ha.l_2("^(.+) #(\\d+)$");

        trialUntilPattern = new ha.l_2("^Пробный период действует до (.+)$");

        accessUntilPattern = new ha.l_2("^Доступ действует до (.+)$");

        trialActivatedPattern = new ha.l_2("^Пробный период на (\\d+) дн\\. активируется сервером$");

        accessDeniedPattern = new ha.l_2("^Доступ отклонен: (.+)$");

        protocolReadFailedPattern = new ha.l_2("^Не удалось прочитать протокол подписки: (.+)$");

        updateFailedPattern = new ha.l_2("^Не удалось обновить: (.+)$");

        retryInPattern = new ha.l_2("^Повторная отправка будет доступна через (\\d+) мин$");

        almostTherePattern = new ha.l_2("^(.+)\\. Ещё чуть-чуть$");

        attemptPattern = new ha.l_2("^(.+) · попытка (\\d+)$");

        perMonthPattern = new ha.l_2("^(.+) / мес$");

        monthsPattern = new ha.l_2("^(\\d+) месяц(?:а|ев)?$");

        ltePattern = new ha.l_2("^(.+) · LTE$");

        // The day must be one or two digits and the time exactly HH:MM; other shapes fall through
        // to relativeDayPattern and then localizeNounPhrase.
        dateTimePattern = new ha.l_2("^(\\d{1,2}) ([А-Яа-яЁё]+) · (\\d{2}:\\d{2})$");

        relativeDayPattern = new ha.l_2("^(сегодня|вчера) · (\\d{2}:\\d{2})$");

        // Both the nominative and genitive forms map to the same English month, so either form
        // resolves to one name, and "месяц" maps to "month". Keys must stay lowercase because
        // every lookup lowercases the word first.
        monthNames = k9.x_2.U(new j9.j_2("январь", "January"), new j9.j_2("января", "January"), new j9.j_2("февраль", "February"), new j9.j_2("февраля", "February"), new j9.j_2("март", "March"), new j9.j_2("марта", "March"), new j9.j_2("апрель", "April"), new j9.j_2("апреля", "April"), new j9.j_2("май", "May"), new j9.j_2("мая", "May"), new j9.j_2("июнь", "June"), new j9.j_2("июня", "June"), new j9.j_2("июль", "July"), new j9.j_2("июля", "July"), new j9.j_2("август", "August"), new j9.j_2("августа", "August"), new j9.j_2("сентябрь", "September"), new j9.j_2("сентября", "September"), new j9.j_2("октябрь", "October"), new j9.j_2("октября", "October"), new j9.j_2("ноябрь", "November"), new j9.j_2("ноября", "November"), new j9.j_2("декабрь", "December"), new j9.j_2("декабря", "December"), new j9.j_2("месяц", "month"));
    }
}
