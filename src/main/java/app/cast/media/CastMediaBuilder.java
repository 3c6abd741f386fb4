/*
 * Builds Google Cast load payloads from the app's media description and its list of streams.
 * buildQueueItem turns subtitle streams into text MediaTracks whose ids are their positions in the
 * stream collection. It picks one general stream as the content URL, using the current ExoPlayer
 * audio selection and the connected device's model, and packs DRM values and an optional overlay
 * image into custom data. getActiveTrackIds maps the current subtitle selection onto the same
 * position-based ids, so the collection must iterate in the same order in both calls.
 * buildLoadRequest builds a live request whose custom data describes a DAI stream and ad label
 * texts, and both builders rethrow JSONException unchecked.
 */
package app.cast.media;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Base64;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.cast.MediaLoadRequestData;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.MediaTrack;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.common.images.WebImage;
import com.evnorix.ottplayer.MediaProvider;
import com.evnorix.ottplayer.model.MediaInfo;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;

import net.zenvatra.voyo.sk.R;

import org.json.JSONException;
import org.json.JSONObject;

import app.media.LocaleUtils;
import app.media.image.BitmapTransform;
import app.player.model.MediaSource;
import app.nova.fade.CollectionUtils;

public final class CastMediaBuilder {
    /**
     * Model names compared against the connected device's model in buildQueueItem; a match lets
     * default-flagged streams be chosen.
     */
    public static final String[] ultraModels = {"Chromecast Ultra"};

    /**
     * Returns the ids of the selected subtitle tracks as positions in streams, the same numbering
     * buildQueueItem gives its MediaTracks. Selections that are not ExoTrackSelection, or whose
     * format x.g.b.b.z2.v_2.l does not accept, add nothing.
     */
    public static final long[] getActiveTrackIds(Collection<? extends MediaSource> streams,
            TrackSelectionArray trackSelections) {
        TrackSelection[] selections = trackSelections.getAll();
        List<Long> trackIds = new ArrayList<>();
        for (TrackSelection selection : selections) {
            Long trackId = null;
            if (selection instanceof ExoTrackSelection) {
                Format format = ((ExoTrackSelection) selection).getSelectedFormat();
                String language = LocaleUtils.INSTANCE.toLanguageCode(format.language);

                Integer index;
                if (x.g.b.b.z2.v_2.l(format.sampleMimeType)) {
                    // Position of the first subtitle stream in the selected language, or -1
                    index = -1;
                    // Counts every stream, not just subtitles, so the result lines up with the
                    // MediaTrack ids. For example, with streams [general, subtitle "cs", subtitle
                    // "en"] and "en" selected, the match is at position 2 and id 2 is returned.
                    int position = 0;
                    for (MediaSource stream : streams) {
                        if (stream instanceof MediaSource.SubtitleTrack
                                && Objects.equals(LocaleUtils.INSTANCE.toLanguageCode(
                                        ((MediaSource.SubtitleTrack) stream).getLanguage()), language)) {
                            index = position;
                            break;
                        }
                        position++;
                    }
                } else {
                    index = null;
                }

                // A null index (not a subtitle format) and -1 (no subtitle stream in that
                // language) both leave trackId null, so the selection is skipped.
                if (index != null && index != -1) {
                    trackId = (long) index.intValue();
                }
            }
            if (trackId != null) {
                trackIds.add(trackId);
            }
        }

        // Copies into a primitive array in selection order; with no matching selections the array
        // is empty.
        long[] result = new long[trackIds.size()];
        int i = 0;
        for (Long trackId : trackIds) {
            result[i] = trackId;
            i++;
        }
        return result;
    }

    /**
     * Builds a queue item for a buffered stream; NoSuchElementException when streams holds no
     * GeneralTrack, and runtime failures from the overlay drawing, are not caught here.
     */
    public static final MediaQueueItem buildQueueItem(
            CastContext castContext,
            MediaInfo mediaInfo,
            Collection<? extends MediaSource> streams,
            MediaProvider.DrmData drm,
            TrackSelectionArray trackSelections,
            MediaProvider.ProductPlacement productPlacement) {
        try {
            MediaMetadata metadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
            // The local title wins over the original one; when both are null the metadata has no
            // title key.
            String title = mediaInfo.getLocalTitle();
            if (title == null) {
                title = mediaInfo.getOriginalTitle();
            }
            if (title != null) {
                metadata.putString(MediaMetadata.KEY_TITLE, title);
            }
            String episodeTitle = mediaInfo.getEpisodeTitle();
            if (episodeTitle != null) {
                metadata.putString(MediaMetadata.KEY_SUBTITLE, episodeTitle);
            }

            List<MediaTrack> tracks = new ArrayList<>();
            int index = 0;
            for (MediaSource stream : streams) {
                if (stream instanceof MediaSource.SubtitleTrack) {
                    MediaSource.SubtitleTrack subtitle = (MediaSource.SubtitleTrack) stream;
                    // The MediaTrack id is the stream's position in streams, the numbering
                    // getActiveTrackIds relies on.
                    tracks.add(new MediaTrack.Builder(
                            index,
                            MediaTrack.TYPE_TEXT
                    )
                            .setName(new Locale(subtitle.getLanguage()).getDisplayLanguage())
                            .setLanguage(subtitle.getLanguage())
                            .setContentId(subtitle.url)
                            .setSubtype(MediaTrack.SUBTYPE_SUBTITLES)
                            .build());
                }
                // Increments for every stream, so ids can have gaps where non-subtitle streams
                // sit.
                index++;
            }

            // Stays null when no Cast session or device is connected, in which case
            // isSupportedDevice depends on how CollectionUtils.indexOf treats null.
            String modelName = null;
            CastSession session = castContext
                    .getSessionManager()
                    .getCurrentCastSession();
            if (session != null) {
                CastDevice device = session.getCastDevice();
                if (device != null) {
                    modelName = device.getModelName();
                }
            }
            boolean isSupportedDevice = CollectionUtils.indexOf(ultraModels, modelName) >= 0;

            boolean hasDefaultTrack = false;
            for (MediaSource stream : streams) {
                if (stream instanceof MediaSource.GeneralTrack && ((MediaSource.GeneralTrack) stream).isDefault()) {
                    hasDefaultTrack = true;
                    break;
                }
            }
            // Default-flagged streams are wanted only when at least one exists and the device
            // model is listed in ultraModels.
            boolean useDefaultTracks = hasDefaultTrack && isSupportedDevice;

            ExoTrackSelection audioSelection = null;
            // Takes the first ExoTrackSelection whose selected format x.g.b.b.z2.v_2.k accepts;
            // its language drives the stream choice below.
            for (TrackSelection selection : trackSelections.getAll()) {
                if (selection instanceof ExoTrackSelection
                        && x.g.b.b.z2.v_2.k(((ExoTrackSelection) selection).getSelectedFormat().sampleMimeType)) {
                    audioSelection = (ExoTrackSelection) selection;
                    break;
                }
            }
            Format audioFormat;
            String audioLanguage;
            if (audioSelection != null && (audioFormat = audioSelection.getSelectedFormat()) != null) {
                audioLanguage = audioFormat.language;
            } else {
                audioLanguage = null;
            }
            String defaultLanguage = LocaleUtils.INSTANCE.toLanguageCode(audioLanguage);

            // Prefer a stream in the audio language whose default flag matches the device capability
            MediaSource.GeneralTrack audioStream = null;
            for (MediaSource stream : streams) {
                if (stream instanceof MediaSource.GeneralTrack) {
                    MediaSource.GeneralTrack track = (MediaSource.GeneralTrack) stream;
                    // With useDefaultTracks true the stream must be flagged default; with it false
                    // it must not be, and the language must match in both cases.
                    if (Objects.equals(LocaleUtils.INSTANCE.toLanguageCode(track.getLanguage()), defaultLanguage)
                            && (useDefaultTracks && track.isDefault()
                            || (!useDefaultTracks && !track.isDefault()))) {
                        audioStream = track;
                        break;
                    }
                }
            }
            // Falls back to the first GeneralTrack in any language when no stream matched both
            // language and flag.
            if (audioStream == null) {
                for (MediaSource stream : streams) {
                    if (stream instanceof MediaSource.GeneralTrack) {
                        audioStream = (MediaSource.GeneralTrack) stream;
                        break;
                    }
                }
                if (audioStream == null) {
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }
            }

            // With org.json, put with a null value removes the key, so a null drm leaves both keys
            // out of customData.
            JSONObject customData = new JSONObject()
                    .put("licenseServerUrl", drm == null ? null : drm.getLicenseServerUrl())
                    .put("token", drm == null ? null : drm.getToken());

            if (productPlacement != null) {
                Drawable drawable = productPlacement.getDrawable();
                BitmapTransform transform = new BitmapTransform(80, 80);

                // Bounds must be set before draw, or the drawable paints into an empty rectangle;
                // createBitmap needs positive intrinsic width and height.
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(),
                        Bitmap.Config.ARGB_8888);
                drawable.draw(new Canvas(bitmap));

                // BitmapTransform(80, 80) is applied to the full-size render, and its result is
                // what gets encoded.
                Bitmap image = (Bitmap) transform.invoke(bitmap);
                ByteArrayOutputStream output = new ByteArrayOutputStream();
                // PNG is lossless, so the quality argument has no effect; the bytes are written to
                // output before image is recycled, and image must not be used after.
                image.compress(Bitmap.CompressFormat.PNG, 100, output);
                image.recycle();

                customData
                        .put("productPlacementOverlay", Base64.encodeToString(output.toByteArray(), Base64.DEFAULT))
                        .put("productPlacementLocation", productPlacement.getLocation().name());
            }

            // The chosen general stream's url becomes the content id, with a fixed content type
            // and the subtitle tracks attached.
            com.google.android.gms.cast.MediaInfo castMediaInfo = new com.google.android.gms.cast.MediaInfo
                    .Builder(audioStream.url)
                    .setStreamType(com.google.android.gms.cast.MediaInfo.STREAM_TYPE_BUFFERED)
                    .setContentType("video/x-unknown")
                    .setMediaTracks(tracks)
                    .setMetadata(metadata)
                    .setCustomData(customData)
                    .build();

            MediaQueueItem mediaItem = new MediaQueueItem
                    .Builder(castMediaInfo)
                    .setActiveTrackIds(getActiveTrackIds(streams, trackSelections))
                    .build();

            return mediaItem;
        } catch (JSONException e) {
            // Callers write throw sneakyThrow(e) so the compiler sees the branch end, even though
            // the method itself throws the JSONException.
            throw sneakyThrow(e);
        }
    }

    public static final MediaLoadRequestData buildLoadRequest(
            Context context,
            MediaSource.DaiTrack.DaiLiveTrack stream,
            MediaInfo mediaInfo) {
        try {
            // Keys put with null values (contentSourceId, videoId) are dropped from the JSON by
            // org.json.
            JSONObject customData = new JSONObject()
                    .put(
                            "daiRequest",
                            new JSONObject()
                                    .put("assetKey", stream.assetKey)
                                    .put("contentSourceId", null)
                                    .put("videoId", null)
                                    .put("apiKey", stream.apiKey)
                                    .put("attemptPreroll", false)
                                    .put("startTime", System.currentTimeMillis())
                                    .put("format", stream.getStreamFormat().toImaFormat().name().toLowerCase(Locale.ROOT))
                    )
                    .put(
                            "adsLabelFormat",
                            new JSONObject()
                                    .put("one", context.getString(R.string.cast_ads_label_format_one))
                                    .put("many", context.getString(R.string.cast_ads_label_format_many))
                    );

            MediaMetadata metadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_GENERIC);
            metadata.addImage(new WebImage(Uri.parse("https://www.example.com")));

            String title = mediaInfo.getLocalTitle();
            if (title == null) {
                title = mediaInfo.getOriginalTitle();
            }
            if (title != null) {
                metadata.putString(MediaMetadata.KEY_TITLE, title);
            }

            String episodeTitle = mediaInfo.getEpisodeTitle();
            if (episodeTitle != null) {
                metadata.putString(MediaMetadata.KEY_SUBTITLE, episodeTitle);
            }

            String contentType;
            // A null stream format makes this switch throw NullPointerException; values other than
            // DASH, HLS and MP4 throw NoWhenBranchMatchedException, which is unchecked and not
            // caught below.
            switch (stream.getStreamFormat()) {
                case DASH:
                    contentType = "application/dash+xml";
                    break;
                case HLS:
                    contentType = "application/x-mpegurl";
                    break;
                case MP4:
                    contentType = "video/mp4";
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }

            return new MediaLoadRequestData
                    .Builder()
                    .setMediaInfo(
                            new com.google.android.gms.cast.MediaInfo
                                    .Builder("https://www.example.com")
                                    .setCustomData(customData)
                                    .setMetadata(metadata)
                                    .setContentType(contentType)
                                    .setStreamType(com.google.android.gms.cast.MediaInfo.STREAM_TYPE_LIVE)
                                    .build()
                    )
                    .setAutoplay(true)
                    .build();
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so at runtime the original exception is thrown unchanged and
        // the method never returns.
        throw (T) thrown;
    }
}
