/*
 * Holds one localTime text. The constructor parameter time carries the name localTime in its
 * annotation and is stored in localTime.
 */
package net.zenvatra.novaplus.networking.model.response;

import app.collections.i;

import x.k.a.q;
import x.k.a.v_2;

@v_2(generateAdapter = true)
public final class ServerTimeResponse {

  public final String localTime;

  public ServerTimeResponse(@q(name = "localTime") String time) {
    i.e(time, "time");
    this.localTime = time;
  }
}
