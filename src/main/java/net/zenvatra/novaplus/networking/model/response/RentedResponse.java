/*
 * Wraps a single list of OverviewResponse.Section values, which the constructor hands to i.e and
 * then stores as sections.
 */
package net.zenvatra.novaplus.networking.model.response;

import app.collections.i;

import java.util.List;

import x.k.a.v_2;

@v_2(generateAdapter = true)
public final class RentedResponse {

  public final List<OverviewResponse.Section> sections;

  public RentedResponse(List<OverviewResponse.Section> sections) {
    i.e(sections, "sections");
    this.sections = sections;
  }
}
