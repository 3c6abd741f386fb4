/*
 * Builds one process-wide analytics client, held in static fields, from an app context, a customer
 * key and an optional metadata map, and sends custom events through it. sendCustomEvent does
 * nothing until start has stored a client. start returns without creating anything when a client
 * exists, the key is invalid, the context is null or the built bundle is disabled. Along the way
 * it seeds static context, user-agent and fingerprint-key state in helper classes.
 */
package app.session;

import android.Manifest;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.telephony.TelephonyManager;

import java.util.Map;

import app.analytics.client.ClientException;
import app.analytics.client.ClientSettings;
import app.analytics.client.LogSettings;
import app.analytics.client.SendCustomEventRequest;
import app.analytics.client.SessionClient;
import app.analytics.client.SessionSettings;
import app.analytics.client.components.ComponentBundle;
import app.analytics.device.platform.AndroidDevice;
import app.analytics.device.platform.AppContext;
import app.analytics.device.platform.ClockInfo;
import app.analytics.device.platform.DeviceProvider;
import app.analytics.device.platform.NetworkInfo2;
import app.analytics.device.platform.PackageInfoProvider;
import app.analytics.device.platform.PermissionChecker;
import app.analytics.device.platform.PhoneStateTask;
import app.analytics.device.platform.SystemInfo;
import app.analytics.device.platform.TelephonyInfo;
import app.common.text.StringUtil;

public class AnalyticsLauncher {
    /**
     * Null until start completes; once set, further start calls return at once.
     */
    public static SessionClient sharedClient;
    /**
     * Assigned only after the bundle check, so a disabled bundle leaves both fields null.
     */
    public static ClientSettings sharedSettings;

    /**
     * Creates the shared client if it does not exist yet.
     * @param context App Context
     * @param customerKey Customer Key
     * @param metadataInit Metadata
     * @param componentBundle Component Bundle (not used; a new bundle is built)
     */
    public static void start(Context context, String customerKey,
                             Map<String, Object> metadataInit, ComponentBundle componentBundle) {
        if (sharedClient != null) {
            return;
        }
        if (!StringUtil.isValid(customerKey)) {
            return;
        }
        if (context == null) {
            return;
        }
        // The application context is kept rather than the one passed in, and each static context
        // is filled only while still null, so an earlier value wins.
        Context appContext = context.getApplicationContext();
        if (AppContext.context == null) {
            AppContext.context = appContext;
        }
        // Phone-state work is posted to the main looper instead of run here, so when start is
        // called on the main thread it runs after start returns.
        if (PermissionChecker.hasPermission(Manifest.permission.READ_PHONE_STATE)) {
            TelephonyManager telephonyManager = (TelephonyManager) AppContext.context.getSystemService(Context.TELEPHONY_SERVICE);
            new Handler(AppContext.context.getMainLooper()).post(new PhoneStateTask(telephonyManager));
        }

        PermissionChecker.userAgent = System.getProperty("http.agent");

        if(PermissionChecker.context == null){
            PermissionChecker.context = appContext;
        }

        // The manufacturer decides the fingerprint keys: a device reporting amazon in any letter
        // case adds one key, any other device adds three.
        if (Build.MANUFACTURER.equalsIgnoreCase("amazon")) {
            PermissionChecker.fingerprintKeys.add("c3.fp.fireAdId");
        } else {
            PermissionChecker.fingerprintKeys.add("c3.fp.gaId");
            PermissionChecker.fingerprintKeys.add("c3.fp.androidId");
            PermissionChecker.fingerprintKeys.add("c3.fp.gsfId");

        }



        ComponentBundle bundle = new ComponentBundle(
                new DeviceProvider(),
                new NetworkInfo2(),
                new SystemInfo(),
                new AndroidDevice(appContext),
                new TelephonyInfo(appContext),
                new ClockInfo(),
                new PackageInfoProvider(appContext)
        );

        // A disabled bundle stops here with nothing stored, so a later start call repeats every
        // step above.
        if (!bundle.enabled) {
            return;
        }
        LogSettings logSettings = new LogSettings();
        // The logLevel value must match a LogLevel constant name exactly, or valueOf throws
        // IllegalArgumentException; a missing entry gives NONE.
        if (StringUtil.getString(metadataInit, "logLevel") != null) {
            logSettings.level = LogSettings.LogLevel.valueOf(StringUtil.getString(metadataInit, "logLevel"));
        } else {
            logSettings.level = LogSettings.LogLevel.NONE;
        }
        sharedSettings = new ClientSettings(bundle, logSettings);
        SessionSettings settings = new SessionSettings(customerKey);
        settings.gatewayUrl = StringUtil.getString(metadataInit, "gatewayUrl");

        // Read only when present and cast to Integer, so 20 is copied while a String value throws
        // ClassCastException.
        if(metadataInit!=null && metadataInit.get("heartbeatInterval")!=null) {
            settings.heartbeatInterval = (Integer) metadataInit.get("heartbeatInterval");
        }


        sharedClient = new SessionClient(settings, sharedSettings, "4.0.17.197");


    }

    /**
     * Send Custom Event
     * @param name Event Name
     * @param attrs Attributes (not forwarded)
     */
    public static void sendCustomEvent(String name, Map<String, Object> attrs) {
        // Requires a client from start that is still active; a ClientException from dispatch is
        // dropped.
        if (sharedClient != null && sharedClient.isActive()) {
            try {
                if (sharedClient.isActive()) {
                    SendCustomEventRequest request = new SendCustomEventRequest(sharedClient, -2,
                            name, null);
                    sharedClient.dispatcher.dispatch(request, "Client.sendCustomEvent");
                }
            } catch (ClientException e) {
            }
        }
    }
}
