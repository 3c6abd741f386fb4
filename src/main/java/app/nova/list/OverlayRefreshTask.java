package app.nova.list;

/**
 * Each run calls updateVolumeIcon on the held ads overlay.
 */
public final class OverlayRefreshTask implements Runnable {
    public final AdsOverlayFragment overlay;

    public OverlayRefreshTask(AdsOverlayFragment overlay)   {
        this.overlay = overlay;
    }

    @Override
    public final void run() {
        this.overlay.updateVolumeIcon();
    }
}
