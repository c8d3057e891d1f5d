/*
 * Injectable class whose constructor takes a chat short-info mapper, a user-started mapper and a
 * notification-options mapper, null-checks each one and stores none of them. It has no fields or
 * other members, so an instance carries no state.
 */
package io.ralravio.core.data.notification.mapper;

import io.ralravio.core.data.call.entity.mapper.NotificationOptionsMapper;
import io.ralravio.core.data.call.entity.mapper.UserStartedMapper;
import io.ralravio.core.data.chats.mapper.ChatShortInfoMapper;

import javax.inject.Inject;

public final class CallNotificationMapper {
    @Inject
    public CallNotificationMapper(ChatShortInfoMapper chatShortInfoMapper, UserStartedMapper userStartedMapper, NotificationOptionsMapper notificationOptionsMapper) {
        chatShortInfoMapper.getClass();
        userStartedMapper.getClass();
        notificationOptionsMapper.getClass();
    }
}
