/*
 * Accepts file names that start with the stored prefix plus a hyphen and end in ".apk", so
 * "base-x86.apk" passes for prefix "base" but "base.apk" does not.
 */
package assetpack.transfer;

import java.io.File;
import java.io.FilenameFilter;

public final class ApkPrefixFilter implements FilenameFilter {
    public final String prefix;

    public ApkPrefixFilter(String prefix) {
        this.prefix = prefix;
    }

    @Override
    public final boolean accept(File dir, String name) {
        String p = this.prefix;
        StringBuilder sb = new StringBuilder(String.valueOf(p).length() + 1);
        sb.append(p);
        sb.append("-");
        return name.startsWith(sb.toString()) && name.endsWith(".apk");
    }
}
