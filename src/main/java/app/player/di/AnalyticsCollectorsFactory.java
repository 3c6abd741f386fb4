/*
 * Builds the analytics collector list for the player: it resolves a user identifier, then creates
 * each of two collectors only when its configuration strings allow, and returns both slots, nulls
 * included, as one list. The user name from UserRepository is used when present; otherwise
 * UserIdFetcher is run on the calling thread, which waits for the user ID.
 */
package app.player.di;

import app.data.user.repository.UserRepository;

import c0.x.b.p;
import app.collections.j;
import app.collections.u;

import com.evnorix.ottplayer.AnalyticsCollector;
import com.evnorix.ottplayer.mux.MuxCollector;

import d0.a.n0;

import net.zenvatra.novaplus.player.collectors.NovaConvivaCollector;

import app.nova.fade.CollectionUtils;

public final class AnalyticsCollectorsFactory extends j implements p {
    public static final AnalyticsCollectorsFactory INSTANCE = new AnalyticsCollectorsFactory();

    public AnalyticsCollectorsFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        try {
            String str;
            s.b.c.n.a receiver = (s.b.c.n.a) obj;
            UserRepository userRepository = (UserRepository) receiver.a(u.a(UserRepository.class), null, null);
            String str2 = userRepository.getUserName();
            if (str2 == null) {
                str = (String) CollectionUtils.runBlocking(n0.b, new UserIdFetcher(userRepository, null));
            } else {
                str = str2;
            }
            NovaConvivaCollector novaConvivaCollector = null;
            String muxToken = (String) receiver.a(u.a(String.class), app.review.ViewUtils.named("MuxEnvironmentKey"), null);
            // An empty environment-key string leaves the first slot null, so that collector is
            // skipped. The DeviceId string is resolved only inside the non-empty branch.
            MuxCollector muxCollector = muxToken.length() > 0 ? new MuxCollector(muxToken, null, "OttPlayer Android", (String) receiver.a(u.a(String.class), app.review.ViewUtils.named("DeviceId"), null), 1.0f) : null;
            Object a = receiver.a(u.a(String.class), app.review.ViewUtils.named("ConvivaGatewayUrl"), null);
            // The double negation sets the value to null exactly when c0.d0.i.m returns true for
            // it, so such gateway strings count as absent.
            if (!(!c0.d0.i.m((String) a))) {
                a = null;
            }
            String gateway = (String) a;
            Object a2 = receiver.a(u.a(String.class), app.review.ViewUtils.named("ConvivaCustomerKey"), null);
            if (!(!c0.d0.i.m((String) a2))) {
                a2 = null;
            }
            String str3 = (String) a2;
            // Only the customer key decides whether the second collector is built; a null gateway
            // is still passed on to its constructor.
            if (str3 != null) {
                novaConvivaCollector = new NovaConvivaCollector(str3, str, gateway);
            }
            // Both array slots go to c0.r.e.x, including any that are null.
            return c0.r.e.x(new AnalyticsCollector[]{muxCollector, novaConvivaCollector});
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from the blocking call without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
