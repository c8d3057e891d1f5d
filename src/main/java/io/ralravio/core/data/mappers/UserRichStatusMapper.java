/*
 * Holds an injected Gson instance in a public field and has no other members.
 */
package io.ralravio.core.data.mappers;

import com.google.gson.Gson;

import javax.inject.Inject;

public final class UserRichStatusMapper {
    public final Gson gson;

    @Inject
    public UserRichStatusMapper(Gson gson) {
        this.gson = gson;
    }
}
