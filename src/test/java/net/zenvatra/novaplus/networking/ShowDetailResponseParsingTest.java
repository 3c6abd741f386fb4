/*
 * Parses show-detail JSON with the adapter taken from the app's configured Moshi, so the field
 * names, required values and fallbacks checked here are the ones the networking layer applies. One
 * body fills every mapped field and includes an unknown key that must be ignored. Another lacks
 * the required show and must fail. A third has an unreadable headline that must become null while
 * the rest still parses.
 */
package net.zenvatra.novaplus.networking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import app.network.di.MoshiDefinition;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;

import net.zenvatra.novaplus.networking.model.response.ShowDetailResponse;

import org.junit.Test;

import x.k.a.g0_2;

/** A show-detail body as the backend sends it, read through the Moshi that MoshiDefinition builds for Retrofit. */
public class ShowDetailResponseParsingTest {
  /**
   * Invokes the MoshiDefinition factory with null arguments, reads its moshi field and asks it for
   * the ShowDetailResponse adapter once per test instance.
   */
  private final JsonAdapter<ShowDetailResponse> adapter =
      ((g0_2) MoshiDefinition.INSTANCE.invoke(null, null)).moshi.adapter(ShowDetailResponse.class);

  @Test
  public void readsEveryField() throws Exception {
    ShowDetailResponse response = adapter.fromJson("{"
        + "\"tvshow\":{\"id\":\"show-1\",\"type\":\"tvshow\",\"title\":\"Northern Lights\","
        + "\"genres\":[{\"id\":\"drama\",\"title\":\"Drama\"}],\"isFavorite\":true,\"unknownKey\":1},"
        + "\"headline\":{\"content\":{\"id\":\"show-1-s1e1\",\"type\":\"episode\"},"
        + "\"playButton\":{\"id\":\"play\",\"buttonText\":\"Play\"},\"stream\":{\"isLive\":false,\"length\":2700}},"
        + "\"seasons\":[{\"id\":\"s1\",\"name\":\"Season 1\",\"isDefault\":true}],"
        + "\"sections\":[{\"id\":\"episodes\",\"name\":\"Episodes\",\"content\":[{\"id\":\"show-1-s1e1\",\"type\":\"episode\"}]}],"
        + "\"alike\":[],\"defaultSorting\":\"newest\"}");

    assertEquals("show-1", response.tvshow.id);
    assertEquals("Northern Lights", response.tvshow.title);
    assertEquals("Drama", response.tvshow.genres.get(0).title);
    assertTrue(response.tvshow.isFavorite);
    assertEquals("show-1-s1e1", response.headline.content.id);
    // The JSON key buttonText lands in label, and further down alike lands in relatedContent, so
    // the key mapping is checked as well as the values.
    assertEquals("Play", response.headline.playButton.label);
    assertEquals(Integer.valueOf(2700), response.headline.stream.length);
    assertEquals("Season 1", response.seasons.get(0).name);
    assertTrue(response.seasons.get(0).isDefault);
    assertEquals("episode", response.sections.get(0).items.get(0).type);
    assertTrue(response.relatedContent.isEmpty());
    // productionInfo is absent from the body and stays null instead of failing the parse.
    assertNull(response.productionInfo);
    assertEquals("newest", response.title);
  }

  @Test
  public void rejectsABodyWithoutItsRequiredShow() {
    JsonDataException error = assertThrows(JsonDataException.class,
        () -> adapter.fromJson("{\"seasons\":[],\"sections\":[]}"));
    // The message names the missing key and the path, $ being the document root, so renaming the
    // JSON key would show up here.
    assertEquals("Required value 'tvshow' missing at $", error.getMessage());
  }

  @Test
  public void aHeadlineThatCannotBeReadBecomesNull() throws Exception {
    // ApiHeadline is @AdaptedWithMoshi: its required content is missing, so it reads as null.
    ShowDetailResponse response = adapter.fromJson(
        "{\"tvshow\":{\"id\":\"show-1\",\"type\":\"tvshow\"},\"headline\":{\"playButton\":{\"id\":\"play\"}}}");

    assertEquals("show-1", response.tvshow.id);
    assertNull(response.headline);
  }
}
