/*
 * Keeps the message background-mode flag in a StateFlow backed by the settings repository: reads
 * come from the flow, and writes go to settings first and then to the flow.
 */
package io.ralravio.core.data.settings;

import javax.inject.Inject;

import unnamed.MessageDisplayRepository;
import unnamed.SettingsRepository;
import unnamed.FeatureFlag;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class MessageDisplayRepositoryImpl implements MessageDisplayRepository {
  public final SettingsRepository settings;
  public final MutableStateFlow backgroundMode;

  @Inject
  public MessageDisplayRepositoryImpl(SettingsRepository settingsRepository) {
    settingsRepository.getClass();
    this.settings = settingsRepository;
    // The flow is seeded once from settings; a change to the same flag made elsewhere through
    // SettingsRepository does not reach it.
    this.backgroundMode = StateFlowKt.MutableStateFlow(settingsRepository.getFlag(FeatureFlag.MESSAGE_BACKGROUND_MODE));
  }

  @Override
  public final StateFlow observeBackgroundMode() {
    return FlowKt.asStateFlow(this.backgroundMode);
  }

  @Override
  public final boolean isBackgroundMode() {
    return ((Boolean) this.backgroundMode.getValue()).booleanValue();
  }

  @Override
  public final void setBackgroundMode(boolean enabled) {
    // Persisting before updating the flow means observers only see a value that settings already
    // hold.
    this.settings.setFlag(FeatureFlag.MESSAGE_BACKGROUND_MODE, enabled);
    this.backgroundMode.setValue(Boolean.valueOf(enabled));
  }
}
