package io.ralravio.core.data.settings;

import javax.inject.Inject;

import unnamed.FlowUtils;
import unnamed.CameraStateFlow;
import unnamed.LoadStates;
import unnamed.MessageDisplayRepository;
import unnamed.StateFlowHolder;
import unnamed.SettingsRepository;
import unnamed.FeatureFlag;

public final class MessageDisplayRepositoryImpl implements MessageDisplayRepository {
  public final SettingsRepository settings;
  public final CameraStateFlow backgroundMode;

  @Inject
  public MessageDisplayRepositoryImpl(SettingsRepository settingsRepository) {
    settingsRepository.getClass();
    this.settings = settingsRepository;
    // The flag is read once here. A later change made other than through setBackgroundMode is not
    // reflected.
    this.backgroundMode = LoadStates.wrap(settingsRepository.getFlag(FeatureFlag.MESSAGE_BACKGROUND_MODE));
  }

  @Override
  public final StateFlowHolder observeBackgroundMode() {
    return FlowUtils.toStateFlow(this.backgroundMode);
  }

  @Override
  public final boolean isBackgroundMode() {
    // The cast assumes the held value is always a Boolean.
    return ((Boolean) this.backgroundMode.getValue()).booleanValue();
  }

  @Override
  public final void setBackgroundMode(boolean z) {
    // Persists first, then updates memory, so observers see an already stored value.
    this.settings.setFlag(FeatureFlag.MESSAGE_BACKGROUND_MODE, z);
    this.backgroundMode.setValue(null, Boolean.valueOf(z));
  }
}
