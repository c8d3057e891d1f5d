/*
 * Requests for type 3 tracks are cached by id in trackOutputs, so repeated track calls for the
 * same id return the same wrapper; every other type goes straight to the delegate. When endTracks
 * runs, each cached wrapper is marked if any track of a type other than 3 or 5 was requested. Seek
 * maps pass through to the delegate unchanged.
 */
package unnamed;

import android.util.SparseArray;
import kotlin.jvm.functions.Function1;

/** Wraps another output and gives every track of type 3 its own wrapping track output. */
public final class TrackSplittingOutput implements ExtractorSink {

  public final TrackParser.Factory trackFactory;
  public final ExtractorSink delegate;
  /**
   * Wrappers keyed by track id; entries are added on first request and never removed.
   */
  public final SparseArray<WrappedTrackSink> trackOutputs;
  public boolean hasOtherTracks;

  public TrackSplittingOutput(ExtractorSink delegate, TrackParser.Factory trackFactory) {
    this.delegate = delegate;
    this.trackFactory = trackFactory;
    trackOutputs = new SparseArray<>();
  }

  @Override
  public final void seekMap(Function1 seekMap) {
    delegate.seekMap(seekMap);
  }

  @Override
  public final void endTracks() {
    delegate.endTracks();
    // Runs after the delegate's endTracks, and only marks wrappers that exist at this point; a
    // wrapper created later is not marked.
    if (hasOtherTracks) {
      for (int i = 0; i < trackOutputs.size(); i++) {
        trackOutputs.valueAt(i).otherTracksPresent = true;
      }
    }
  }

  @Override
  public final TrackSink track(int id, int type) {
    // Type 5 tracks, like type 3, do not count as other tracks, but unlike type 3 they still go to
    // the delegate unwrapped.
    if (type != 3 && type != 5) {
      hasOtherTracks = true;
    }
    if (type != 3) {
      return delegate.track(id, type);
    }
    WrappedTrackSink trackOutput = trackOutputs.get(id);
    if (trackOutput != null) {
      return trackOutput;
    }
    WrappedTrackSink newTrackOutput = new WrappedTrackSink(delegate.track(id, type), trackFactory);
    trackOutputs.put(id, newTrackOutput);
    return newTrackOutput;
  }
}
