package app.media;

import x.g.b.b.x2.f;

// Relies entirely on the interface's default methods
@SuppressWarnings("WeakerAccess")
public final class NullDrmListener implements f {

  public static final NullDrmListener INSTANCE = new NullDrmListener();
}
