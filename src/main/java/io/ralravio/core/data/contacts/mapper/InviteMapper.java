/*
 * Maps an InviteDto to an Invite, copying its fields and nested meta one for one and adding two
 * links that join the host repository's current hosts with the invite key.
 */
package io.ralravio.core.data.contacts.mapper;

import io.ralravio.core.network.host.DynamicHostUrlRepository;

import java.time.OffsetDateTime;
import java.util.List;

import javax.inject.Inject;

import unnamed.Invite;
import unnamed.InviteDto;
import unnamed.InviteMeta;
import unnamed.InviteMetaDto;

public final class InviteMapper {
  /**
   * Read on every toInvite call, so the links use whatever hosts the repository returns at mapping
   * time.
   */
  public final DynamicHostUrlRepository hostUrlRepository;

  @Inject
  public InviteMapper(InviteMetaMapper inviteMetaMapper, DynamicHostUrlRepository hostUrlRepository) {
    this.hostUrlRepository = hostUrlRepository;
  }

  /**
   * No separator is inserted between host and key: with frontend host F, API host A and key k, the
   * links are Fk and Acore/invite/k, so each host string must carry its own trailing slash.
   */
  public final Invite toInvite(InviteDto inviteDto) {
    OffsetDateTime activeTo = inviteDto.getActiveTo();
    boolean cancelled = inviteDto.getCancelled();
    String email = inviteDto.getEmail();
    String key = inviteDto.getKey();
    boolean mailed = inviteDto.getMailed();
    InviteMetaDto invited_users = inviteDto.getMeta();
    String item = invited_users.getName();
    String text = invited_users.getType();
    List<Integer> urlTemplate = invited_users.getInvitedUsers();
    String apiUrlTemplate = invited_users.getWelcomeText();

    // Arguments go in the order name, type, welcome text, then the invited user ids, which is not
    // the order in which they were read.
    InviteMeta meta = new InviteMeta(item, text, apiUrlTemplate, urlTemplate);

    // The last two arguments are the invite's frontend link and its API endpoint
    return new Invite(activeTo, cancelled, email, key, mailed, meta, inviteDto.getPhoneNumber(), inviteDto.getQuantity(), inviteDto.getTimeCreated(), inviteDto.getTimeUpdated(), inviteDto.getUsed(), inviteDto.getUserId(), ("" + hostUrlRepository.getFrontendHost() + "" + inviteDto.getKey()), hostUrlRepository.getApiHost() + "core/invite/" + inviteDto.getKey() + "");
  }
}
