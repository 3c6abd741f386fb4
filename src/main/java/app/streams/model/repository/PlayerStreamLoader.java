package app.streams.model.repository;

import app.domain.playback.PlayerStreamRequestData;

import kotlin.coroutines.Continuation;

import net.zenvatra.novaplus.streams.model.PlayerStream;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * [PlayerStreamLoader] returns PlayerStream for given request data.
 */

public interface PlayerStreamLoader {

  /**
   * Loads requested [PlayerStream].
   *
   * @param request PlayerStreamRequestData parameters
   * @return PlayerStream
   */
  @Nullable
  Object load(@NotNull PlayerStreamRequestData request, @NotNull Continuation<? super PlayerStream> continuation);
}
