/*
 * Production credits for a title: origin countries and three lists of people, each of which may be
 * null because nothing checks them. Person, whose JSON adapter Moshi is told to generate, requires
 * both id and name and throws at construction when either is null.
 */
package net.zenvatra.novaplus.networking.model;

import com.squareup.moshi.JsonClass;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ApiProductionInfo {
  public final List<String> originCountries;
  public final List<ApiProductionInfo.Person> directors;
  public final List<ApiProductionInfo.Person> writers;
  public final List<ApiProductionInfo.Person> cast;

  public ApiProductionInfo(List<String> originCountries, List<ApiProductionInfo.Person> directors, List<ApiProductionInfo.Person> writers, List<ApiProductionInfo.Person> cast) {
    this.originCountries = originCountries;
    this.directors = directors;
    this.writers = writers;
    this.cast = cast;
  }

  @JsonClass(
      generateAdapter = true
  )
  public static final class Person {
    public final String id;
    public final String name;

    public Person(String id, String name) {
      Intrinsics.checkNotNullParameter(id, "id");
      Intrinsics.checkNotNullParameter(name, "name");
      this.id = id;
      this.name = name;
    }
  }
}
