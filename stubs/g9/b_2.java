package g9;

import java.util.Set;

/** Stand-in for a library value under an obfuscated name holding a set of versions and a shared registry. */
public class b_2 {
    public final Set versions;
    public final c_2 registry;

    public b_2(Set versions, c_2 registry) {
        this.versions = versions;
        this.registry = registry;
    }

    /** getUserAgent: the registered library versions, space separated. */
    public String a() {
        StringBuilder agent = new StringBuilder();
        for (Object version : versions) {
            if (agent.length() > 0) agent.append(' ');
            agent.append(version);
        }
        return agent.toString();
    }
}
