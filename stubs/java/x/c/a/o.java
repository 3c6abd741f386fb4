// Stand-in: com.conviva.api.SystemSettings under its R8 name (Conviva is not served); a = its LogLevel.
package x.c.a;

public class o {
    public enum a {
        DEBUG, INFO, WARNING, ERROR, NONE
    }
}
