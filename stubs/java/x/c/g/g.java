// Stand-in: com.conviva.sdk.ConvivaSdkConstants.LogLevel under its R8 name (Conviva is not served).
package x.c.g;

public enum g {
    DEBUG, INFO, WARNING, ERROR, NONE
}
