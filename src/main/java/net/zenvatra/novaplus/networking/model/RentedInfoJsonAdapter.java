/*
 * Converts between JSON objects and RentedInfo values, passing the "expiresAt" property to the
 * ZonedDateTime adapter that Moshi supplies in the constructor. Reading does no null or presence
 * check. An absent key or a JSON null therefore yields a RentedInfo whose expiresAt is null.
 */
package net.zenvatra.novaplus.networking.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import kotlin.collections.EmptySet;
import app.collections.Intrinsics;

import org.threeten.bp.ZonedDateTime;

public final class RentedInfoJsonAdapter extends JsonAdapter {
   public final JsonReader.Options options;
   public final JsonAdapter<ZonedDateTime> expiresAtAdapter;

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder(31);
      builder.append("GeneratedJsonAdapter(");
      builder.append("RentedInfo");
      builder.append(')');
      return builder.toString();
   }

   public RentedInfoJsonAdapter(Moshi moshi) {
      Intrinsics.e(moshi, "moshi");
      JsonReader.Options options = JsonReader.Options.of(new String[]{"expiresAt"});
      Intrinsics.d(options, "of(\"expiresAt\")");
      this.options = options;
      JsonAdapter adapter = moshi.adapter(ZonedDateTime.class, EmptySet.INSTANCE, "expiresAt");
      Intrinsics.d(adapter, "moshi.adapter(ZonedDateTime::class.java, emptySet(), \"expiresAt\")");
      this.expiresAtAdapter = adapter;
   }

   @Override
   public Object fromJson(JsonReader reader) throws IOException {
      Intrinsics.e(reader, "reader");
      reader.beginObject();
      ZonedDateTime expiresAt = null;

      // Keys for which selectName returns -1 are skipped. If "expiresAt" appears twice, the last
      // value is kept.
      while(reader.hasNext()) {
         switch(reader.selectName(this.options)) {
         case -1:
            reader.skipName();
            reader.skipValue();
            break;
         case 0:
            expiresAt = this.expiresAtAdapter.fromJson(reader);
         }
      }

      reader.endObject();
      return new RentedInfo(expiresAt);
   }

   @Override
   public void toJson(JsonWriter writer, Object value) throws IOException {
      RentedInfo value_ = (RentedInfo) value;
      Intrinsics.e(writer, "writer");
      // A null RentedInfo is refused rather than written as JSON null. A null expiresAt inside a
      // non-null object is still passed to the ZonedDateTime adapter.
      if (value_ == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("expiresAt");
         this.expiresAtAdapter.toJson(writer, value_.expiresAt);
         writer.endObject();
      }
   }
}
