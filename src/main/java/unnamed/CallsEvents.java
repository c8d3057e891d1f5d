/*
 * Receives what the call's media engine reports. Some events concern the whole call: disconnect,
 * reconnect, clearing state, the own microphone's mute, and video turning on or off. Others
 * concern one participant, identified by an int user id. Reactions, network quality, client type
 * and errors arrive as strings.
 */
package unnamed;

import java.util.List;

/**
 * What the call's media engine reports about the call and its participants.
 */
public interface CallsEvents {
    void onDisconnect();

    void onUserIn(int userId);

    void onUserOut(int userId);

    void onUserReaction(int userId, String reaction);

    void userSpeakStarted(int userId);

    void userSpeakStopped(int userId);

    void initialUsers(List<Integer> userIds);

    void enableVideo();

    void disableVideo();

    void onUserHandRaised(int userId);

    void onUserHandLowered(int userId);

    void handUp(boolean withVideo);

    void onError(int userId, String error);

    void onAudioAndVideoChanged(int userId, boolean isActivated, boolean audio);

    void clearState();

    void onReconnect();

    void onSuccessUserConnection(int userId);

    void onNetworkQualityChanged(int userId, String quality);

    void onUserErrorConnection(int userId, String error);

    void onMicrophoneMuteChanged(boolean isMute);

    void onClientTypeChanged(int userId, String clientType);
}
