/*
 * Singleton with two jobs: static helpers that resolve a Language from a tag or from the default
 * locale, and a ServerProbeSource whose probe returns a ProbeSwitched at once, named after the
 * server id.
 */
package app.vpn.ui;

import app.autoswitch.ProbeSwitched;
import app.autoswitch.ScoredServer;
import app.autoswitch.ServerProbeSource;
import java.util.Locale;

public final class SubscriptionFetcher implements ServerProbeSource {
    public static final SubscriptionFetcher INSTANCE = new SubscriptionFetcher();

    /**
     * Applies ha.m_2.J0 and lowercases with Locale.US, so results do not depend on locale-specific
     * case rules such as Turkish dotless i. It then returns the first Language whose tag equals
     * the result. Null input or no match gives null.
     */
    public static Language findByName(String str) {
        if (str == null) {
            return null;
        }
        String lowerCase = ha.m_2.J0(str).toString().toLowerCase(Locale.US);
        lowerCase.getClass();
        java.util.List entries = java.util.Arrays.asList(Language.values());
        entries.getClass();
        Object obj = null;
        j9.p_2 iterator = new j9.p_2(4, entries);
        while (true) {
            if (!iterator.hasNext()) {
                obj = null;
                break;
            }
            Object next = iterator.next();
            if (((Language) next).tag.equals(lowerCase)) {
                obj = next;
                break;
            }
        }
        return (Language) obj;
    }

    /**
     * The default locale's language, lowercased, maps to Russian only when it is ru; every other
     * value, en included, gives English.
     */
    public static Language detectLanguage(SubscriptionFetcher subscriptionFetcher) {
        String language = Locale.getDefault().getLanguage();
        language.getClass();
        Locale locale = Locale.US;
        locale.getClass();
        String lowerCase = language.toLowerCase(locale);
        lowerCase.getClass();
        if (lowerCase.equals("ru")) {
            return Language.Russian;
        }
        lowerCase.equals("en");
        return Language.English;
    }

    @Override
    public Object probe(ScoredServer scoredServer, String str, kotlin.coroutines.jvm.internal.ContinuationImpl continuationImpl) {
        // Returns a value directly instead of suspending; the id is subscription- plus the server
        // id, for example subscription-de1.
        return new ProbeSwitched("subscription-".concat(scoredServer.server.id));
    }
}
