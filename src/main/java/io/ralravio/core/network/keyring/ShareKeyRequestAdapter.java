/*
 * Serializes ShareKeyRequest objects with Gson under fixed snake_case field names, and refuses
 * deserialization by throwing UnsupportedOperationException.
 */
package io.ralravio.core.network.keyring;

import com.google.gson.TypeAdapter;

import java.io.IOException;

import unnamed.ShareKeyRequest;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.JsonReader;

public final class ShareKeyRequestAdapter extends TypeAdapter<ShareKeyRequest> {
  @Override
  public ShareKeyRequest read(JsonReader in) {
    throw new UnsupportedOperationException("ShareKeyRequest is never received");
  }

  // Writes nulls explicitly for this object, then restores the writer's previous setting.
  @Override
  public void write(JsonWriter out, ShareKeyRequest value) throws IOException {
    boolean had = out.getSerializeNulls();
    out.setSerializeNulls(true);
    try {
      out.beginObject();
      // Because null serialization is forced on, a null field is written as an explicit JSON null
      // instead of being left out, so all four keys appear in the order shown.
      out.name("session_hash").value(value.getSessionHash());
      out.name("once_only").value(value.getOnceOnly());
      out.name("ttl").value(value.getTtl());
      out.name("key").value(value.getKey());
      out.endObject();
    } finally {
      out.setSerializeNulls(had);
    }
  }
}
