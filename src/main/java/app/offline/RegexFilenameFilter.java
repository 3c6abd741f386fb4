/*
 * FilenameFilter that accepts a name when the held c0.d0.g object's b method returns true for it.
 * The directory argument plays no part.
 */
package app.offline;

import app.collections.i;

import java.io.File;
import java.io.FilenameFilter;

public final class RegexFilenameFilter implements FilenameFilter {

    public final c0.d0.g regex;

    public RegexFilenameFilter(c0.d0.g regex) {
        this.regex = regex;
    }

    @Override
    public final boolean accept(File file, String str) {
        c0.d0.g regex = this.regex;
        i.e(regex, "$regex");
        i.d(str, "name");
        return regex.b(str);
    }
}
