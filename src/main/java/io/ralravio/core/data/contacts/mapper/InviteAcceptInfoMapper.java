package io.ralravio.core.data.contacts.mapper;

import javax.inject.Inject;

import unnamed.InviteAcceptInfo;
import unnamed.InviteAcceptInfoDto;
import unnamed.InviteAcceptanceDto;

public final class InviteAcceptInfoMapper {
  @Inject
  public InviteAcceptInfoMapper() {
  }

  /**
   * The invite as the acceptance screen shows it: the server's answer field for field.
   */
  public final InviteAcceptInfo toInviteAcceptInfo(InviteAcceptanceDto response) {
    InviteAcceptInfoDto info = response.getData();
    return new InviteAcceptInfo(info.getChatId(), info.getInviterId(), info.getInviterName(),
        info.getInviterUniqueName(), info.getOrgId(), info.getTargetName(), info.getTargetType(),
        info.getText(), info.getUserId());
  }
}
