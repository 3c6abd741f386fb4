/*
 * Feeds each mapper HttpExceptions built from a status and a body, then checks the class and
 * message of the exception it returns. One plain Moshi instance serves both mappers.
 */
package app.network.errors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.error.AppException;
import app.error.BaseRequestException;
import app.error.EmptyRequestException;
import app.error.InputException;
import app.error.InvalidStatusException;

import com.squareup.moshi.Moshi;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.junit.Test;

import retrofit2.HttpException;
import retrofit2.Response;

/** How the backend's and Telekom's refusals become the errors the sign-in screens show. */
public class SignInErrorMappingTest {
  private final Moshi moshi = new Moshi.Builder().build();

  @Test
  public void theBackendsRefusalsKeepTheirMessageAndAMissingEmailIsItsOwnError() {
    NovaErrorMapper mapper = new NovaErrorMapper(moshi);

    // A body carrying errorCode 2000 maps to EmptyRequestException even with status 400. Without
    // an errorCode, a 400 becomes BaseRequestException and keeps the message.
    assertTrue(mapper.mapError(refused(400, "{\"errorCode\":2000,\"message\":\"Enter one.\"}")) instanceof EmptyRequestException);
    Throwable taken = mapper.mapError(refused(400, "{\"message\":\"An account with this e-mail already exists.\"}"));
    assertTrue(taken instanceof BaseRequestException);
    assertEquals("An account with this e-mail already exists.", ((AppException) taken).message);
    Throwable wrong = mapper.mapError(refused(401, "{\"message\":\"Wrong e-mail or password.\"}"));
    // A 401 becomes InputException and again keeps the server's message.
    assertTrue(wrong instanceof InputException);
    assertEquals("Wrong e-mail or password.", ((AppException) wrong).message);
  }

  @Test
  public void telekomsInvalidGrantIsRefusedCredentialsWithoutAMessage() {
    TelekomErrorMapper mapper = new TelekomErrorMapper(moshi);

    Throwable wrong = mapper.mapError(refused(400, "{\"error\":\"invalid_grant\",\"error_description\":\"Wrong\"}"));
    assertTrue(wrong instanceof InputException);
    // For invalid_grant the error_description is dropped, so message is null.
    assertNull(((AppException) wrong).message);
    Throwable other = mapper.mapError(refused(400, "{\"error\":\"invalid_request\",\"error_description\":\"No scope\"}"));
    assertTrue(other instanceof BaseRequestException);
    // Any other error value keeps its error_description as the message.
    assertEquals("No scope", ((AppException) other).message);
    // A 502 whose body is HTML rather than JSON still yields InvalidStatusException.
    assertTrue(mapper.mapError(refused(502, "<html>Bad gateway</html>")) instanceof InvalidStatusException);
  }

  private static HttpException refused(int code, String body) {
    // The body is labelled application/json whatever it holds. Response.error wraps it as a failed
    // response with the given status.
    return new HttpException(Response.error(code, ResponseBody.create(MediaType.get("application/json"), body)));
  }
}
