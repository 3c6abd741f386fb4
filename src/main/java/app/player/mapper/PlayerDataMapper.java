/*
 * Declares conversions from stream, catalogue, live-channel and autoplay models into the player's
 * PlayerData and PlayerData.Content. It also declares how analytics parameters are built from
 * PlayerData plus an optional string.
 */
package app.player.mapper;

import app.download.LiveChannel;

import net.zenvatra.novaplus.domain.Content;
import net.zenvatra.novaplus.domain.analytics.AnalyticsVideoParams;
import net.zenvatra.novaplus.player.model.parcelable.PlayerData;
import net.zenvatra.novaplus.streams.model.PlayerStream;

public interface PlayerDataMapper {
    AnalyticsVideoParams toAnalyticsParams(PlayerData playerData, String str);

    PlayerData.Content toAutoPlayContent(PlayerData.AutoPlayContent autoPlayContent);

    PlayerData.Content toContent(Content content);

    PlayerData.Content toLiveChannelContent(LiveChannel liveChannel);

    PlayerData toPlayerData(PlayerStream playerStream);
}
