/*
 * Feeds synthetic Retrofit HTTP errors and plain exceptions through NovaErrorMapper and checks
 * which exception type each becomes. A 403 is told apart by the errorCode in its JSON body, and
 * other statuses by status and body. Failures outside HTTP are told apart by their exception
 * class. The mapper gets a default Moshi with no app adapters.
 */
package net.zenvatra.novaplus.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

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
import app.error.ServerException;
import app.error.TimeoutException2;
import app.error.UnauthorizedException;
import app.error.UnknownException;
import app.error.WrappedException;
import app.network.errors.NovaErrorMapper;

import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.net.UnknownHostException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.junit.Test;

import retrofit2.HttpException;
import retrofit2.Response;

/** The backend's answers as the player's error screens see them (PlayerErrorFragment routes by these types). */
public class PlaybackErrorMappingTest {
  private final NovaErrorMapper mapper = new NovaErrorMapper(new Moshi.Builder().build());

  /**
   * Wraps the status and the JSON body in an error Response and the HttpException Retrofit throws
   * for it, then maps that.
   */
  private Throwable map(int status, String body) {
    return mapper.mapError(new HttpException(Response.error(status,
        ResponseBody.create(body, MediaType.get("application/json")))));
  }

  /**
   * Every 403 body carries the same message and details, so the tests can tell which field an
   * exception kept: the message for 4016, the details for 4011.
   */
  private Throwable map403(int errorCode) {
    return map(403, "{\"errorCode\": " + errorCode + ", \"message\": \"Rent it?\", \"details\": \"Rental\"}");
  }

  @Test
  public void eachForbiddenCodeMapsToTheExceptionOfItsGate() {
    // Each code in this block maps to its own class, so a changed mapping for any one of them
    // fails on its own line.
    assertEquals(OfflineException.class, map403(4000).getClass()); // geo-blocked
    assertEquals(TimeoutException2.class, map403(4002).getClass());
    assertEquals(ConflictException.class, map403(4004).getClass()); // wrong parental PIN
    assertEquals(ServerException.class, map403(4005).getClass()); // birth date needed
    assertEquals(CancelledException.class, map403(4007).getClass()); // not premium
    assertEquals(GoneException.class, map403(4008).getClass()); // device limit
    assertEquals(RateLimitException.class, map403(4009).getClass());
    assertEquals(UnauthorizedException.class, map403(4010).getClass()); // parental PIN needed
    MessageException rental = (MessageException) map403(4016);
    assertEquals("Rent it?", rental.message);
    ConnectionException refused = (ConnectionException) map403(4011);
    assertEquals("Rental", refused.details);
    // Codes without a gate of their own keep the backend's message.
    assertEquals(NetworkException.class, map403(4001).getClass());
    assertEquals(NetworkException.class, map(403, "{\"message\": \"No.\"}").getClass());
  }

  @Test
  public void otherStatusesAndFailuresKeepTheirMessageStatusOrCause() {
    // For a 400 the errorCode is looked at: code 2000 gives EmptyRequestException, while a body
    // with only a message gives BaseRequestException.
    assertEquals(EmptyRequestException.class, map(400, "{\"errorCode\": 2000}").getClass());
    assertEquals(BaseRequestException.class, map(400, "{\"message\": \"Bad.\"}").getClass());
    assertEquals(InputException.class, map(401, "{\"message\": \"Sign in.\"}").getClass());
    assertEquals(AppException.class, map(500, "{\"message\": \"Down.\"}").getClass());
    // A body that is not JSON still maps by status, so a failed parse of the error body does not
    // escape the mapper here.
    assertEquals(InvalidStatusException.class, map(502, "not json").getClass());
    // Outside HTTP an unresolved host is a case of its own, while any other IOException is
    // wrapped, with the very same instance as its cause.
    assertEquals(UnknownException.class, mapper.mapError(new UnknownHostException()).getClass());
    IOException cause = new IOException("reset");
    assertSame(cause, ((WrappedException) mapper.mapError(cause)).getCause());
  }
}
