package io.ralravio.core.data.uiscale;

import android.content.SharedPreferences;

import io.ralravio.core.di.RalravioSharedPreferences;

import javax.inject.Inject;
import javax.inject.Singleton;

import unnamed.CameraStateFlow;
import unnamed.FlowUtils;
import unnamed.LoadStates;
import unnamed.StateFlowHolder;
import unnamed.UiScale;
import unnamed.cu2;

/**
 * Holds the interface and text scale, read from preferences once at construction.
 */
@Singleton
public final class UiScaleRepository {
   public final SharedPreferences preferences;
   public final StateFlowHolder uiScaleState;
   public final CameraStateFlow uiScaleFlow;

   static {
      new UiScaleRepository.Companion(null);
   }

   @Inject
   public UiScaleRepository(@RalravioSharedPreferences SharedPreferences preferences) {
      this.preferences = preferences;
      UiScale.Companion interfaceScale = UiScale.Companion;
      // Defaults are 100 percent for the interface and 16 sp for text when the keys are absent.
      // Both stored values go through nearestInterfacePercent and coerceTextSizeSp before use.
      int interfacePercent = preferences.getInt("ui_scale_interface_percent", 100);
      UiScale.Companion textScale = UiScale.Companion;
      this.uiScaleState = LoadStates.wrap(new UiScale(interfaceScale.nearestInterfacePercent(interfacePercent), textScale.coerceTextSizeSp(preferences.getInt("ui_scale_text_size_sp", 16))));
      // Built from uiScaleState, so it must come after that field is assigned.
      this.uiScaleFlow = FlowUtils.toStateFlow(this.uiScaleState);
   }

   public static final class Companion {
      public Companion(cu2 marker) {
      }
   }
}
