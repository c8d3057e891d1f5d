/*
 * Stateless class with only an empty injectable constructor and no fields.
 */
package io.ralravio.core.data.file.mapper;

import javax.inject.Inject;

public final class ChatFileMapper {
   @Inject
   public ChatFileMapper() {
   }
}
