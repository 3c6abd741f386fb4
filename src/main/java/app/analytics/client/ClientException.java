/*
 * Carries only a message string; CreateAdSessionRequest and RequestDispatcher throw it when a
 * client call cannot go ahead.
 */
package app.analytics.client;

/**
 * A client call that could not be made, for example on a released client.
 */
public class ClientException extends x.c.a.m {
    public ClientException(String message) {
        super(message);
    }
}
