/*
 * Compile-time constants that other code reads to turn features on or off; the private constructor
 * keeps the class from being instantiated. Some flags are computed from others, so changing
 * downloadsEnabled or IS_AVOD also changes the flags derived from them.
 */
package app.config;

/**
 * Build-time switches of this app (the SVOD "voyo" build with downloads, TV connect and the consent form).
 */
public final class FeatureFlags {
    /** Skips the intro video and the token check on launch. */
    public static final boolean builtInEnabled = false;
    /** Shows the registration tab next to login on the auth screen. */
    public static final boolean enabled = true;
    /** Hides category tabs and the subscription rows. */
    public static final boolean simpleMode = false;
    public static final boolean consentFormEnabled = true;
    public static final boolean tvConnectEnabled = true;
    public static final boolean settingsEnabled = true;
    public static final boolean downloadsEnabled = true;
    /**
     * With downloadsEnabled true, downloadsDisabled is false, and isEnabled, which copies it, is
     * false too, so the detail download button stays visible.
     */
    public static final boolean downloadsDisabled = !downloadsEnabled;
    /** Hides the download button on the movie detail. */
    public static final boolean isEnabled = downloadsDisabled;
    /** AVOD build (search sections "srgs"/"srge", welcome text); this build is SVOD. */
    public static final boolean IS_AVOD = false;
    /**
     * isAvod and USE_NEW_SEARCH_UI both copy IS_AVOD, so all three are false here and always
     * change together.
     */
    public static final boolean isAvod = IS_AVOD;
    /** List search layout of the AVOD build; the SVOD build uses the grid and saves recent searches. */
    public static final boolean USE_NEW_SEARCH_UI = IS_AVOD;
    public static final boolean compactOverviewHeader = false;
    public static final boolean hideToolbarContent = false;
    public static final boolean hideFavorites = false;
    public static final boolean expandedTitles = false;
    /** When off, app-init re-subscribes the push topics of the favourites. */
    public static final boolean deletePushTopicSubscriptionEnable = false;
    /** Keeps the ads (DAI) part of a play response. */
    public static final boolean streamCopyEnabled = true;

    private FeatureFlags() {
    }
}
