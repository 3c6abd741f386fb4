/*
 * A name and value pair from the API; both are required, and the constructor throws when either is
 * null.
 */
package net.zenvatra.novaplus.networking.model;

import kotlin.jvm.internal.Intrinsics;

public final class ApiCustomField {
  public final String name;
  public final String value;

  public ApiCustomField(String name, String value) {
    Intrinsics.checkNotNullParameter(name, "name");
    Intrinsics.checkNotNullParameter(value, "value");
    this.name = name;
    this.value = value;
  }
}
