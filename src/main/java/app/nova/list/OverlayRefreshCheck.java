package app.nova.list;

/**
 * A Runnable that refreshes the ads overlay's volume icon by calling updateVolumeIcon each time it
 * runs.
 */
public final class OverlayRefreshCheck implements Runnable {
    public final AdsOverlayFragment overlay;

    public OverlayRefreshCheck(AdsOverlayFragment overlay)   {
        this.overlay = overlay;
    }

    @Override
    public void run() {
        AdsOverlayFragment overlay = this.overlay;
        overlay.updateVolumeIcon();
    }
}
