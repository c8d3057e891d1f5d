/*
 * An injectable class with a no-argument constructor and no other members.
 */
package io.ralravio.core.data.contacts.mapper;

import javax.inject.Inject;

public final class InviteMetaMapper {
  @Inject
  public InviteMetaMapper() {
  }
}
