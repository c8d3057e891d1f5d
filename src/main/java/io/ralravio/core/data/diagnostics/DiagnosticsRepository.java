/*
 * Holds nine injected collaborators in final public fields, each stored unchanged by the
 * constructor, plus two date formatters that are built once and shared by every instance.
 */
package io.ralravio.core.data.diagnostics;

import android.content.Context;

import io.ralravio.core.data.connection.ConnectionStatus;
import io.ralravio.core.device.AppInfoProvider;
import io.ralravio.core.network.diagnostics.MirrorProbe;
import io.ralravio.core.network.host.DynamicHostUrlRepository;
import io.ralravio.core.system.diagnostics.EnvironmentReader;

import java.time.format.DateTimeFormatter;

import javax.inject.Inject;

import unnamed.DispatcherProvider;
import unnamed.FileStore;
import unnamed.SessionPreferences;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DiagnosticsRepository {
  public final Context context;
  public final FileStore configProvider;
  public final EnvironmentReader environmentReader;
  public final DynamicHostUrlRepository hostUrlRepository;
  public final MirrorProbe mirrorProbe;
  public final ConnectionStatus connectionStatus;
  public final SessionPreferences networkState;
  public final AppInfoProvider appInfoProvider;
  public final DispatcherProvider dispatchers;
  /**
   * Created once when the class loads; it carries no state or methods.
   */
  public static final Companion Companion = new Companion(null);
  /**
   * Static, so one formatter serves every instance; DateTimeFormatter is immutable, which lets
   * concurrent callers share it.
   */
  public static final DateTimeFormatter primaryFormatter;
  public static final DateTimeFormatter secondaryFormatter;

  /**
   * Parameters are positional, and DiagnosticsRepository__Factory passes them in this same order,
   * so adding or reordering one means changing that factory's createInstance as well.
   */
  @Inject
  public DiagnosticsRepository(
      Context context,
      FileStore configProvider,
      EnvironmentReader environmentReader,
      DynamicHostUrlRepository hostUrlRepository,
      MirrorProbe mirrorProbe,
      ConnectionStatus connectionStatus,
      SessionPreferences networkState,
      AppInfoProvider appInfoProvider,
      DispatcherProvider dispatchers)
  {
    // Each field is final and set only here, so a reference cannot be swapped after construction.
    this.context = context;
    this.configProvider = configProvider;
    this.environmentReader = environmentReader;
    this.hostUrlRepository = hostUrlRepository;
    this.mirrorProbe = mirrorProbe;
    this.connectionStatus = connectionStatus;
    this.networkState = networkState;
    this.appInfoProvider = appInfoProvider;
    this.dispatchers = dispatchers;
  }

  static {
    // Runs once during class initialisation, before any instance exists; a pattern that
    // DateTimeFormatter.ofPattern rejects would throw here and stop the class from loading.
    DateTimeFormatter ofPattern = DateTimeFormatter.ofPattern("");
    primaryFormatter = ofPattern;
    DateTimeFormatter secondaryPattern = DateTimeFormatter.ofPattern("");
    secondaryFormatter = secondaryPattern;
  }

  public static final class Companion {
    public Companion(DefaultConstructorMarker marker) {}
  }
}
