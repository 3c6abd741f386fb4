/*
 * Each Definition resolves one configuration string from the scope it is invoked with, and its id
 * chooses the source. Id 0 reads the installed package info, 1 reads the secure settings, and
 * every other id reads a system property built from the prefix and the stored name. Every branch
 * turns a missing value into an empty string rather than null, so consumers never receive null.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.provider.Settings;

import app.review.ViewUtils;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Koin definitions of the app's configuration strings. The service keys and tokens are not part of
 * this source: each is the setting (system property) novaplus.NAME, such as
 * novaplus.ConvivaCustomerKey, and empty when that is not set.
 */
public final class AppConfigDefinitions {
    /** VersionName: the installed package's version name. */
    public static final Function2 appVersion = new Definition(0);
    /** DeviceId: this device's Android id. */
    public static final Function2 deviceIdProvider = new Definition(1);
    /** MuxEnvironmentKey */
    public static final Function2 emptyValue = new Definition(2, "MuxEnvironmentKey");
    /** XApiKey */
    public static final Function2 emptyTag = new Definition(2, "XApiKey");
    /** ConvivaCustomerKey */
    public static final Function2 sha1Hash = new Definition(2, "ConvivaCustomerKey");
    /** ConvivaGatewayUrl */
    public static final Function2 emptyString = new Definition(2, "ConvivaGatewayUrl");
    /** DorsalinAuthToken */
    public static final Function2 apiToken = new Definition(2, "DorsalinAuthToken");
    /** DorsalinProjectToken */
    public static final Function2 uuidString = new Definition(2, "DorsalinProjectToken");
    /** DorsalinBaseUrl */
    public static final Function2 dorsalinBaseUrl = new Definition(2, "DorsalinBaseUrl");

    private AppConfigDefinitions() {
    }

    public static final class Definition extends Lambda implements Function2 {
        public final int id;
        public final String name;

        /**
         * Leaves name null. Only the default branch reads name, and there a null would make the
         * property key end in "null".
         */
        public Definition(int id) {
            this(id, null);
        }

        public Definition(int id, String name) {
            super(2);
            this.id = id;
            this.name = name;
        }

        @Override
        public Object invoke(Object scope, Object parameters) {
            switch (this.id) {
                case 0: {
                    // The context comes from the scope through ViewUtils.androidContext. Flags 0
                    // ask getPackageInfo for no extra fields, which is enough to read versionName.
                    Context context = ViewUtils.androidContext((s.b.c.n.a) scope);
                    try {
                        String versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
                        return versionName == null ? "" : versionName;
                    } catch (PackageManager.NameNotFoundException e) {
                        return "";
                    }
                }
                case 1: {
                    Context context = ViewUtils.androidContext((s.b.c.n.a) scope);
                    String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
                    return androidId == null ? "" : androidId;
                }
                default:
                    // For example, the XApiKey definition reads the property named by the prefix
                    // plus "XApiKey" and returns the empty default when that property is unset.
                    return System.getProperty("novaplus." + name, "");
            }
        }
    }
}
