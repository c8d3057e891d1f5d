// Stand-in for PersistentCookieJar's SerializableCookie: a cookie to and from one Base64 string, for persistors that store strings.
package com.franmontiel.persistentcookiejar.persistence;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Base64;

import okhttp3.Cookie;

public class SerializableCookie {

    public String encode(Cookie cookie) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (DataOutputStream out = new DataOutputStream(bytes)) {
            out.writeUTF(cookie.name());
            out.writeUTF(cookie.value());
            out.writeBoolean(cookie.persistent());
            out.writeLong(cookie.expiresAt());
            out.writeUTF(cookie.domain());
            out.writeUTF(cookie.path());
            out.writeBoolean(cookie.secure());
            out.writeBoolean(cookie.httpOnly());
            out.writeBoolean(cookie.hostOnly());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return Base64.getEncoder().encodeToString(bytes.toByteArray());
    }

    /** The cookie, or null when the string holds none. */
    public static Cookie decode(String encoded) {
        try (DataInputStream in = new DataInputStream(new ByteArrayInputStream(Base64.getDecoder().decode(encoded)))) {
            Cookie.Builder builder = new Cookie.Builder().name(in.readUTF()).value(in.readUTF());
            boolean persistent = in.readBoolean();
            long expiresAt = in.readLong();
            if (persistent) {
                builder.expiresAt(expiresAt);
            }
            String domain = in.readUTF();
            builder.path(in.readUTF());
            if (in.readBoolean()) {
                builder.secure();
            }
            if (in.readBoolean()) {
                builder.httpOnly();
            }
            if (in.readBoolean()) {
                builder.hostOnlyDomain(domain);
            } else {
                builder.domain(domain);
            }
            return builder.build();
        } catch (IOException | IllegalArgumentException e) {
            return null;
        }
    }
}
