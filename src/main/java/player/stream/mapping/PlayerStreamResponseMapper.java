/*
 * Turns a PlayerStreamResponse into a PlayerStream; both the argument and the result are marked
 * non-null.
 */
package player.stream.mapping;

import net.zenvatra.novaplus.networking.model.response.PlayerStreamResponse;
import net.zenvatra.novaplus.streams.model.PlayerStream;

import org.jetbrains.annotations.NotNull;

public interface PlayerStreamResponseMapper {

  @NotNull
  PlayerStream map(@NotNull PlayerStreamResponse playerStreamResponse);
}
