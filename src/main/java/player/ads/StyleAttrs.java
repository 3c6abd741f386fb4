/*
 * Holds one shared array of two integer constants, exposed as ATTRS.
 */
package player.ads;

public final class StyleAttrs {

    public static final int[] ATTRS = {2130968645, 2130969506};
}
