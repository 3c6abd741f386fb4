/*
 * Content sections that toSection can return, each holding a code string.
 */
package app.deeplink;

public enum SectionType {
    SERIES("3"),
    SHOWS("4"),
    MOVIES("5"),
    SPORT("6"),
    KIDS("7");

    public final String code;

    SectionType(String code) {
        this.code = code;
    }
}
