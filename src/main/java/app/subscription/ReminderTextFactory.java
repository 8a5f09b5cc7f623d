/*
 * Builds a reminder's title and body in English or Russian, with the language fixed by the
 * constructor flag; the wording names either a trial period or a subscription, depending on the
 * type.
 */
package app.subscription;

import d5.StringTemplates;

import k.AnalyticsTracker;

import u3.PluralForms;

public final class ReminderTextFactory {
    public final boolean english;

    public ReminderTextFactory(boolean english) {
        this.english = english;
    }

    public final ReminderText buildReminder(SubscriptionType subscriptionType, int days) {
        boolean english = this.english;
        SubscriptionType trial = SubscriptionType.TRIAL;
        if (english) {
            String subject = subscriptionType == trial ? "trial period" : "subscription";
            // English text gives the count only in the title, e.g. 7 yields '7 days left'.
            return new ReminderText(days + " days left", AnalyticsTracker.concat("Your ", subject, " ends soon. Renew access when you are ready, and Acme Connect will keep you connected."));
        }
        String subject = subscriptionType == trial ? "пробного периода" : "подписки";
        // Russian text repeats the count in both title and body, each time followed by the day
        // word that PluralForms picks for that number.
        String title = "Осталось " + days + " " + PluralForms.days(days);
        String daysWord = PluralForms.days(days);
        StringBuilder sb = new StringBuilder("До конца ");
        sb.append(subject);
        sb.append(" осталось ");
        sb.append(days);
        sb.append(" ");
        String body = StringTemplates.appendAndBuild(sb, daysWord, ". Продлите доступ, когда будет удобно, а Acme Connect продолжит держать вас на связи.");
        return new ReminderText(title, body);
    }
}
