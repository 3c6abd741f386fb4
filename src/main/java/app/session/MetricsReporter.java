/*
 * Routes player metrics, named by string keys, into a playback monitor's fields and notifications,
 * and routes unknown keys into custom-metric requests on the client. The constructor picks an ad
 * or content monitor that shares the client and the settings' timer. Each reportMetric2 call first
 * checks that the client is active, then casts the varargs to the boxed type each key expects. It
 * ignores calls with too few values or an inactive monitor. For state, resolution, bitrate and CDN
 * host it notifies only on a real change.
 */
package app.session;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import app.analytics.client.ClientException;
import app.analytics.client.ClientSettings;
import app.analytics.client.LogSettings;
import app.analytics.client.SessionClient;
import app.analytics.client.UpdateMetricRequest;
import app.analytics.client.playback.PlaybackSnapshot.PlaybackStateType;
import app.analytics.logging.Logger2;
import app.analytics.util.Timer2;
import app.common.text.StringUtil;

public class MetricsReporter {
  public PlaybackMonitor playbackMonitor;
  public Logger2 logger;
  public SessionClient client;
  /**
   * Also the log sink; log writes nothing while this is null.
   */
  public Timer2 timer = null;

  public MetricsReporter(Context context, SessionClient client, ClientSettings clientSettings,
                         boolean isAdSession) {
    this.client = client;
    this.timer = clientSettings.getTimer();
    if (isAdSession) {
      playbackMonitor = new AdSessionReporter(this.client, clientSettings.getTimer());
    } else {
      playbackMonitor = new SessionBase(this.client, clientSettings.getTimer());
    }
  }

  /**
   * True when no client was given or it is no longer active; reportMetric2 stops at once in that
   * case.
   */
  public boolean isInactive(String logMessage) {
    if (this.client == null || !this.client.isActive()) {
      return true;
    }
    return false;
  }

  public void log(String s, LogSettings.LogLevel level) {
    if (timer != null) {
      // Levels not listed, such as NONE, are not written.
      switch (level) {
        case DEBUG:
          timer.log(s, LogSettings.LogLevel.DEBUG);
          break;
        case INFO:
          timer.log(s, LogSettings.LogLevel.INFO);
          break;
        case WARNING:
          timer.log(s, LogSettings.LogLevel.WARNING);
          break;
        case ERROR:
          timer.log(s, LogSettings.LogLevel.ERROR);
          break;
      }
    }
  }

  public final void reportCdnIp(String host, String cdnIp) {
    PlaybackMonitor playbackMonitor = this.playbackMonitor;
    synchronized (playbackMonitor) {
      if (playbackMonitor.active) {
        if (playbackMonitor.cdnHost == null || !playbackMonitor.cdnHost.equals(host)) {
          playbackMonitor.cdnHost = host;
          playbackMonitor.cdnIp = cdnIp;
          playbackMonitor.notifyUpdate();
        }
      }
    }
  }

  public void reportMetric2(String metricName, Object... values) {
    if (isInactive("reportMetric()")) {
      return;
    }
    switch (metricName) {

      case "Conviva.playback_state":
        if (values.length >= 1) {
          // The first value's string form must name a PlaybackStateType constant, or valueOf
          // throws IllegalArgumentException.
          PlaybackStateType type =
            PlaybackStateType.valueOf(String.valueOf(values[0]));
          PlaybackMonitor playbackMonitor = this.playbackMonitor;
          if (playbackMonitor != null) {
            synchronized (playbackMonitor) {
              if (!playbackMonitor.active || playbackMonitor.playbackState == type) {
                return;
              }
              // accumulate runs under the same lock while the old state is still stored, before
              // playbackState is replaced.
              playbackMonitor.accumulate();
              playbackMonitor.playbackState = type;
              playbackMonitor.notifyUpdate();
            }
          }
        }
        break;
      case "Conviva.playback_head_time":
        if (values.length >= 1) {
          // Expects a boxed Long, so an Integer throws ClassCastException; the value is stored as
          // a double without locking or notifying.
          long headTime = ((Long) values[0]).longValue();
          PlaybackMonitor playbackMonitor2 = this.playbackMonitor;
          if (playbackMonitor2 != null && playbackMonitor2.active) {
            playbackMonitor2.headTime = (double) headTime;
          }
        }
        break;
      case "Conviva.playback_dropped_frames_count":
        if (values.length >= 1) {
          int frames = ((Integer) values[0]).intValue();
          PlaybackMonitor playbackMonitor3 = this.playbackMonitor;
          // Counts of zero or below are ignored, so only a positive count is recorded.
          if (playbackMonitor3 != null && frames > 0 && playbackMonitor3.active) {
            playbackMonitor3.droppedFrames = frames;
            playbackMonitor3.notifyDroppedFrames();
          }
        }
        break;
      case "Conviva.playback_frame_rate":
        if (values.length >= 1) {
          int frameRate = ((Integer) values[0]).intValue();
          PlaybackMonitor playbackMonitor4 = this.playbackMonitor;
          if (playbackMonitor4 != null && playbackMonitor4.active) {
            playbackMonitor4.frameRate = frameRate;
            playbackMonitor4.notifyFrameRate();
          }
        }
        break;
      case "Conviva.playback_resolution":
        if (values.length >= 2) {
          int width = ((Integer) values[0]).intValue();
          int height = ((Integer) values[1]).intValue();
          PlaybackMonitor playbackMonitor5 = this.playbackMonitor;
          if (playbackMonitor5 != null) {
            synchronized (playbackMonitor5) {
              if (playbackMonitor5.active) {
                // Negative sizes are clamped before comparison, so reporting -1 x 720 over a
                // stored 0 x 720 sends no update.
                if (width < 0) {
                  width = 0;
                }
                if (height < 0) {
                  height = 0;
                }
                if (playbackMonitor5.width != width || playbackMonitor5.height != height) {
                  playbackMonitor5.width = width;
                  playbackMonitor5.height = height;
                  playbackMonitor5.notifyUpdate();
                }
              }
            }
          }
        }
        break;
      case "Conviva.playback_cdn_ip":
        // With only a host, the IP becomes an empty string; the host comparison in reportCdnIp
        // still decides whether anything changes.
        if (values.length >= 2) {
          reportCdnIp(String.valueOf(values[0]), String.valueOf(values[1]));
          break;
        } else if (values.length == 1) {
          reportCdnIp(String.valueOf(values[0]), "");
        }
        break;
      case "Conviva.playback_bitrate":
        if (values.length >= 1) {
          reportBitrate(((Integer) values[0]).intValue(), false);
        }
        break;
      case "Conviva.playback_buffer_length":
        if (values.length >= 1) {
          long value = (long) ((Integer) values[0]).intValue();
          PlaybackMonitor playbackMonitor6 = this.playbackMonitor;
          if (playbackMonitor6 != null && playbackMonitor6.active) {
            playbackMonitor6.bufferLength = (double) value;
          }
        }
        break;
      case "Conviva.playback_seek_started":
        // Seek start passes the first value as the position, or -1 without one; seek end always
        // passes -1. The active flag is not checked for seeks.
        if (values.length >= 1) {
          int fromMs = ((Integer) values[0]).intValue();
          PlaybackMonitor playbackMonitor7 = this.playbackMonitor;
          if (playbackMonitor7 != null) {
            playbackMonitor7.seek(true, fromMs);
            break;
          }
        } else {
          PlaybackMonitor playbackMonitor8 = this.playbackMonitor;
          if (playbackMonitor8 != null) {
            playbackMonitor8.seek(true, -1);
            break;
          }
        }
        break;
      case "Conviva.playback_seek_ended":
        PlaybackMonitor playbackMonitor9 = this.playbackMonitor;
        if (playbackMonitor9 != null) {
          playbackMonitor9.seek(false, -1);
          break;
        }
        break;
      case "Conviva.playback_avg_bitrate":
        if (values.length >= 1) {
          reportBitrate(((Integer) values[0]).intValue(), true);
        }
        break;
      case "Conviva.playback_encoded_frame_rate":
        if (values.length >= 1) {
          // Sent as a one-entry metadata map through the monitor rather than stored in a field.
          int encodedFrameRate = (int) ((Integer) values[0]).intValue();
          Map<String, Object> map = new HashMap<>();
          map.put("Conviva.encodedFrameRate", encodedFrameRate);
          playbackMonitor.sendMetadata(map);
        }
        break;
      default:
        // Here the metric name itself is ignored: the first two values become key and value, so
        // ("k", 3) sends k = "3". An invalid key is only logged, and a ClientException is printed
        // and swallowed.
        if (values.length >= 2) {
          String key = String.valueOf(values[0]);
          String value = String.valueOf(values[1]);
          if (!StringUtil.isValid(key)) {
            log("reportMetric() : Metric key is not a valid string", LogSettings.LogLevel.ERROR);
          } else {
            try {
              SessionClient client = this.client;
              int sessionId = this.playbackMonitor.sessionId;
              if (!client.isActive()) {
                throw new ClientException("This instance of Conviva.Client is not active.");
              }
              UpdateMetricRequest request = new UpdateMetricRequest(client, sessionId, key, value);
              client.dispatcher.dispatch(request, "Client.updateCustomMetric");
            } catch (ClientException e) {
              e.printStackTrace();
            }
          }
        }
        break;
    }
  }

  /**
   * avgBitrate picks which of the two bitrate fields is set, and an unchanged value returns before
   * notifyUpdate.
   */
  public final void reportBitrate(int bitrate, boolean avgBitrate) {
    PlaybackMonitor playbackMonitor = this.playbackMonitor;
    if (playbackMonitor != null) {
      synchronized (playbackMonitor) {
        if (playbackMonitor.active) {
          if (avgBitrate) {
            if (playbackMonitor.averageBitrate == bitrate) {
              return;
            }
            playbackMonitor.averageBitrate = bitrate;
          } else if (playbackMonitor.bitrate == bitrate) {
            return;
          } else {
            playbackMonitor.bitrate = bitrate;
          }
          playbackMonitor.notifyUpdate();
        }
      }
    }
  }

  public interface UpdateListener {
    void update();

    void update(String str);
  }
}
