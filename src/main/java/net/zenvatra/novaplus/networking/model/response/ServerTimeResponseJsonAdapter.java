/*
 * Reads and writes ServerTimeResponse as an object with the single name localTime, whose value is
 * held as a String. The constructor sets up the name list and a String adapter looked up under the
 * property name time. a() requires the value and builds the response, and e() writes it back under
 * localTime.
 */
package net.zenvatra.novaplus.networking.model.response;

import c0.r.k;
import app.collections.i;

import java.io.IOException;
import java.util.Objects;

import x.k.a.d0_2;
import x.k.a.g0_2;
import x.k.a.j0.b_2;
import x.k.a.u;
import x.k.a.w_2;
import x.k.a.z_2;

public final class ServerTimeResponseJsonAdapter extends u<ServerTimeResponse> {

  public final z_2.a options;

  public final u<String> localTimeAdapter;

  public ServerTimeResponseJsonAdapter(g0_2 moshi) {
    i.e(moshi, "moshi");
    z_2.a readerOptions = z_2.a.a("localTime");
    i.d(readerOptions, "of(\"localTime\")");
    this.options = readerOptions;
    // The adapter is looked up under time, the constructor parameter name, rather than localTime.
    u<String> localTimeAdapter = moshi.d(String.class, k.b, "time");
    i.d(localTimeAdapter, "moshi.adapter(String::class.java, emptySet(),\n      \"time\")");
    this.localTimeAdapter = localTimeAdapter;
  }

  @Override public ServerTimeResponse a(z_2 reader) throws IOException {
    i.e(reader, "reader");
    reader.b();
    // Null until localTime is read; any other name is passed over in the loop.
    String time = null;
    while (reader.h()) {
      switch (reader.y(this.options)) {
        case -1:
          reader.y0();
          reader.A0();
          break;
        case 0:
          time = this.localTimeAdapter.a(reader);
          // An explicit null throws here. The error is built with both names, time and localTime.
          if (time == null) {
            w_2 exception = b_2.n("time", "localTime", reader);
            i.d(exception, "unexpectedNull(\"time\", \"localTime\",\n            reader)");
            throw exception;
          }
          break;
      }
    }
    reader.e();
    // With no localTime name the read fails here, so ServerTimeResponse always receives a non-null
    // time.
    if (time == null) {
      w_2 exception = b_2.g("time", "localTime", reader);
      i.d(exception, "missingProperty(\"time\", \"localTime\", reader)");
      throw exception;
    }
    return new ServerTimeResponse(time);
  }

  @Override public void e(d0_2 writer, ServerTimeResponse value_) throws IOException {
    ServerTimeResponse serverTimeResponse = value_;
    i.e(writer, "writer");
    // A null ServerTimeResponse is rejected with a NullPointerException before anything is
    // written.
    Objects.requireNonNull(serverTimeResponse, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.b();
    writer.i("localTime");
    this.localTimeAdapter.e(writer, serverTimeResponse.localTime);
    writer.f();
  }

  @Override public String toString() {
    // Always returns GeneratedJsonAdapter(ServerTimeResponse).
    StringBuilder sb = new StringBuilder(38);
    String builderAction = sb.append("GeneratedJsonAdapter(").append("ServerTimeResponse").append(')').toString();
    i.d(builderAction, "StringBuilder(capacity).…builderAction).toString()");
    return builderAction;
  }
}
