/*
 * Maps exceptions raised by network calls onto the app's own exception types, reading HTTP error
 * bodies as TelekomErrorResponse. The order of checks matters: unknown-host and timeout exceptions
 * return UnknownException at once. For an HttpException the body is parsed, and when parsing
 * succeeds the status code, plus the errorCode for a 400, chooses the result; otherwise the status
 * code alone goes into InvalidStatusException. Any other throwable comes back wrapped in
 * WrappedException.
 */
package app.network.errors;

import app.error.AppException;
import app.error.BaseRequestException;
import app.error.InputException;
import app.error.InvalidStatusException;
import app.error.NetworkException;
import app.error.UnknownException;
import app.error.WrappedException;

import app.network.ErrorMapper;

import com.squareup.moshi.Moshi;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;

import kotlin.jvm.internal.Intrinsics;

import net.zenvatra.novaplus.networking.model.response.TelekomErrorResponse;

import okhttp3.ResponseBody;

import retrofit2.HttpException;
import retrofit2.Response;
import timber.log.Timber;

public final class TelekomErrorMapper implements ErrorMapper {
    public final Moshi moshi;

    public TelekomErrorMapper(Moshi moshi) {
        this.moshi = moshi;
    }

    @Override
    public Throwable mapError(Throwable exception) {
        RuntimeException appException;
        TelekomErrorResponse telekomErrorResponse = null;
        if ((exception instanceof UnknownHostException ? true : exception instanceof TimeoutException) ? true : exception instanceof SocketTimeoutException) {
            return new UnknownException();
        }
        if (exception instanceof HttpException) {
            try {
                Response<?> response = ((HttpException) exception).response();
                String errorBody = null;
                ResponseBody errorBodyContent = response == null ? null : response.errorBody();
                if (!(errorBodyContent == null || (errorBody = errorBodyContent.string()) == null)) {
                    // The body string is read only when both the response and its error body
                    // exist; if either is missing, the parsed value stays null.
                    telekomErrorResponse = this.moshi.adapter(TelekomErrorResponse.class).fromJson(errorBody);
                }
            } catch (Exception e) {
                // A read or parse failure goes to Timber.e and leaves telekomErrorResponse null.
                Timber.e(e);
            }
            if (telekomErrorResponse != null) {
                switch (((HttpException) exception).code()) {
                    case 400:
                        // Worked example: status 400 with errorCode "invalid_grant" gives
                        // InputException with its default message, while 400 with any other
                        // errorCode gives BaseRequestException carrying message().
                        if (Intrinsics.areEqual(telekomErrorResponse.errorCode, "invalid_grant")) {
                            // Default-argument mask 1: the message takes its default value
                            return new InputException(null, 1);
                        }
                        return new BaseRequestException(telekomErrorResponse.message());
                    case 401:
                        return new InputException(telekomErrorResponse.message());
                    case 403:
                        return new NetworkException(telekomErrorResponse.message(), null, 2);
                    default:
                        String message = telekomErrorResponse.message();
                        return new AppException(message, null, 2);
                }
            }
            // Reached when the body was absent, unreadable, unparseable or parsed to null; for
            // example, a 502 with an HTML body becomes InvalidStatusException(502).
            appException = new InvalidStatusException(((HttpException) exception).code());
        } else {
            appException = new WrappedException(exception);
        }
        return appException;
    }
}
