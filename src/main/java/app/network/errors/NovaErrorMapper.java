/*
 * Maps exceptions from network calls onto the app's exception types, reading HTTP error bodies as
 * ErrorResponse. Unknown-host and timeout exceptions return UnknownException first. For an
 * HttpException the body is parsed with Moshi, and if that yields a value, the HTTP status and the
 * numeric errorCode together choose the exception, with message and details carried over where the
 * chosen type takes them. Without a parsed body the status alone goes into InvalidStatusException,
 * and any non-HTTP throwable is wrapped in WrappedException.
 */
package app.network.errors;

import app.error.AppException;
import app.error.BaseRequestException;
import app.error.CancelledException;
import app.error.ConflictException;
import app.error.ConnectionException;
import app.error.EmptyRequestException;
import app.error.GoneException;
import app.error.InputException;
import app.error.InvalidStatusException;
import app.error.MessageException;
import app.error.NetworkException;
import app.error.OfflineException;
import app.error.RateLimitException;
import app.error.TimeoutException2;
import app.error.ServerException;
import app.error.UnauthorizedException;
import app.error.UnknownException;
import app.error.WrappedException;

import app.network.ErrorMapper;

import com.squareup.moshi.Moshi;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;

import net.zenvatra.novaplus.networking.model.response.ErrorResponse;

import okhttp3.ResponseBody;

import retrofit2.HttpException;
import retrofit2.Response;
import timber.log.Timber;

public final class NovaErrorMapper implements ErrorMapper {
    public final Moshi moshi;

    public NovaErrorMapper(Moshi moshi) {
        this.moshi = moshi;
    }

    @Override
    public Throwable mapError(Throwable exception) {
        RuntimeException appException;
        ErrorResponse errorResponse = null;
        if ((exception instanceof UnknownHostException ? true : exception instanceof TimeoutException) ? true : exception instanceof SocketTimeoutException) {
            return new UnknownException();
        }
        if (exception instanceof HttpException) {
            // Reading or parsing the body can throw. Any exception is passed to Timber.e, and
            // errorResponse then stays null.
            try {
                Response<?> response = ((HttpException) exception).response();
                String errorBody = null;
                ResponseBody errorBodyContent = response == null ? null : response.errorBody();
                // string() consumes the OkHttp body. If fromJson returns null for a JSON null
                // body, the effect is the same as a parse failure.
                if (!(errorBodyContent == null || (errorBody = errorBodyContent.string()) == null)) {
                    errorResponse = this.moshi.adapter(ErrorResponse.class).fromJson(errorBody);
                }
            } catch (Exception e) {
                Timber.e(e);
            }
            if (errorResponse != null) {
                switch (((HttpException) exception).code()) {
                    case 400:
                        Integer errorCode = errorResponse.errorCode;
                        // Only errorCode 2000 is special for status 400; a null errorCode or any
                        // other value gives BaseRequestException with the message.
                        if (errorCode != null && errorCode.intValue() == 2000) {
                            return new EmptyRequestException();
                        }
                        return new BaseRequestException(errorResponse.message);
                    case 401:
                        return new InputException(errorResponse.message);
                    case 403:
                        Integer forbiddenCode = errorResponse.errorCode;
                        // A 403 with no errorCode cannot be split further and becomes a plain
                        // NetworkException with message and details.
                        if (forbiddenCode == null) {
                            return new NetworkException(errorResponse.message, errorResponse.details);
                        }
                        // Codes not listed, such as 4001, 4003 or 4006, fall to the default
                        // NetworkException, so a newly used code needs its own case to get a
                        // specific type.
                        switch (forbiddenCode.intValue()) {
                            case 4000:
                                return new OfflineException();
                            case 4002:
                                return new TimeoutException2();
                            case 4004:
                                return new ConflictException();
                            case 4005:
                                return new ServerException();
                            case 4007:
                                return new CancelledException();
                            case 4008:
                                return new GoneException();
                            case 4009:
                                return new RateLimitException();
                            case 4010:
                                return new UnauthorizedException();
                            case 4016:
                                String message = errorResponse.message;
                                // MessageException is never built with a null message; a missing
                                // message becomes an empty string.
                                return new MessageException(message == null ? "" : message);
                            case 4011:
                            case 4012:
                            case 4013:
                            case 4014:
                            case 4015:
                                // Worked example: a 403 body with errorCode 4013 lands here and
                                // returns ConnectionException carrying the body's message and
                                // details.
                                return new ConnectionException(errorResponse.message, errorResponse.details);
                            default:
                                return new NetworkException(errorResponse.message, errorResponse.details);
                        }
                    default:
                        // Any status other than 400, 401 or 403 that has a parsed body, such as
                        // 500, gives AppException keeping message and details.
                        return new AppException(errorResponse.message, errorResponse.details);
                }
            }
            // Reached for an HttpException whose body was missing, failed to read or parse, or
            // parsed to null.
            appException = new InvalidStatusException(((HttpException) exception).code());
        } else {
            appException = new WrappedException(exception);
        }
        return appException;
    }
}
