/*
 * Holds the user's UI scale as a singleton state flow whose starting value is read from
 * SharedPreferences when the repository is built. Callers observe uiScaleFlow, a read-only view of
 * uiScaleState.
 */
package io.ralravio.core.data.uiscale;

import android.content.SharedPreferences;

import io.ralravio.core.di.RalravioSharedPreferences;

import javax.inject.Inject;
import javax.inject.Singleton;

import unnamed.UiScale;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

@Singleton
public final class UiScaleRepository {
   public final SharedPreferences preferences;
   public final MutableStateFlow uiScaleState;
   public final StateFlow uiScaleFlow;

   static {
      new UiScaleRepository.Companion(null);
   }

   @Inject
   public UiScaleRepository(@RalravioSharedPreferences SharedPreferences preferences) {
      this.preferences = preferences;
      // A missing key gives 100. The stored percent and the text size, which defaults to 16, both
      // pass through UiScale.Companion helpers before forming the initial UiScale.
      int interfacePercent = preferences.getInt("ui_scale_interface_percent", 100);
      this.uiScaleState = StateFlowKt.MutableStateFlow(new UiScale(UiScale.Companion.nearestInterfacePercent(interfacePercent), UiScale.Companion.coerceTextSizeSp(preferences.getInt("ui_scale_text_size_sp", 16))));
      this.uiScaleFlow = FlowKt.asStateFlow(this.uiScaleState);
   }

   public static final class Companion {
      public Companion(DefaultConstructorMarker marker) {
      }
   }
}
