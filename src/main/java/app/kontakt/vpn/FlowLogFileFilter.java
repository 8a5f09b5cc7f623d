/*
 * Accepts regular files whose names start with flow- and end with .jsonl, so it can be passed
 * wherever a java.io.FileFilter is taken, such as File.listFiles.
 */
package app.kontakt.vpn;

import java.io.File;
import java.io.FileFilter;
import text.StringMatching;

public final class FlowLogFileFilter implements FileFilter {

    /**
     * Stored, but all three branches of accept run the same test, so any kind value, including
     * ones beyond 0 and 1, gives the same result.
     */
    public final int kind;

    public FlowLogFileFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean accept(File file) {
        switch (kind) {
            case 0: {
                boolean matches = false;
                // Directories and other non-regular entries are rejected before the name is looked
                // at. Example: flow-1.jsonl is accepted, while flow-1.json and a directory named
                // flow-x.jsonl are not.
                if (file.isFile()) {
                    String name = file.getName();
                    if (StringMatching.startsWith(name, "flow-", false)) {
                        String name2 = file.getName();
                        // String.endsWith is case-sensitive, so a name ending in .JSONL is
                        // rejected.
                        if (name2.endsWith(".jsonl")) {
                            matches = true;
                        }
                    }
                }
                return matches;
            }
            case 1: {
                boolean matches = false;
                if (file.isFile()) {
                    String name = file.getName();
                    if (StringMatching.startsWith(name, "flow-", false)) {
                        String name2 = file.getName();
                        if (name2.endsWith(".jsonl")) {
                            matches = true;
                        }
                    }
                }
                return matches;
            }
            default: {
                boolean matches = false;
                if (file.isFile()) {
                    String name = file.getName();
                    if (StringMatching.startsWith(name, "flow-", false)) {
                        String name2 = file.getName();
                        if (name2.endsWith(".jsonl")) {
                            matches = true;
                        }
                    }
                }
                return matches;
            }
        }
    }
}
