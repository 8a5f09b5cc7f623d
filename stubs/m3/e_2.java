package m3;

import java.util.List;

/** Stand-in for androidx.core's FontRequest under a renamed name: which provider to ask for which font. */
public final class e_2 {
    public final String providerAuthority;
    public final String providerPackage;
    public final String query;
    public final List certificates;

    public e_2(String providerAuthority, String providerPackage, String query, List certificates, Object unused1, Object unused2) {
        this.providerAuthority = providerAuthority;
        this.providerPackage = providerPackage;
        this.query = query;
        this.certificates = certificates;
    }
}
