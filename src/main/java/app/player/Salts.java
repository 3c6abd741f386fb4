/*
 * Holds the shared SALTS string array that RepositoryDefinition turns into a list.
 */
package app.player;

public final class Salts {

    public static final String[] SALTS = {};
}
