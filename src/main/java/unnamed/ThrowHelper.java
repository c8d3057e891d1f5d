/*
 * Groups small helpers of two sorts. Instance methods implement several callback interfaces, and
 * kind affects only accept. Static helpers build messages with StringBuilder and then throw or log
 * them. Of the interface methods, convert returns its input, apply returns Unit, create makes a
 * RemindersFragment, and createExtractors returns one DefaultExtractor. In accept, kinds 3 to 6 do
 * nothing, kind 14 logs an fcm registration, and every other kind logs an hms one. Each throw
 * helper exits only by throwing.
 */
package unnamed;

import android.media.metrics.LogSessionId;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.textclassifier.TextClassifier;

import com.google.firebase.components.DependencyException;
import com.huawei.hms.support.log.HMSLog;

import java.io.IOException;
import java.util.List;
import kotlin.Unit;
import timber.log.Timber;
import androidx.fragment.app.FragmentFactory;
import androidx.media3.extractor.Extractor;
import com.github.terrakok.cicerone.androidx.Creator;

public final class ThrowHelper implements ThrowingConsumer, GestureHelper.GestureListener, VoidFunction, ExtractorProvider, Creator<FragmentFactory, androidx.fragment.app.Fragment>, DoubleMapper {
    /**
     * kind is read only by accept; every other method behaves the same for any kind.
     */
    public final int kind;

    public ThrowHelper(int kind) {
        this.kind = kind;
    }

    private final void ignore(Object value) {
    }

    @Override
    public double convert(double p0) {
        // The companion is read but not used, so the input comes back unchanged, for example 2.5
        // returns 2.5.
        DoubleTransforms.Companion companion = DoubleTransforms.Companion;
        return p0;
    }

    @Override
    public Object apply(Object value) {
        Void ignored = (Void) value;
        return Unit.INSTANCE;
    }

    @Override
    public androidx.fragment.app.Fragment create(FragmentFactory fragmentManager) {
        return new RemindersFragment();
    }

    @Override
    public Extractor[] createExtractors() {
        // Each call allocates a new one-element array holding a new DefaultExtractor.
        return new Extractor[]{new DefaultExtractor()};
    }

  /**
   * The owner argument is discarded; only kind is kept.
   */
  public ThrowHelper(Object owner, int kind) {
    super();
    this.kind = kind;
  }

  public static LayoutInflater inflaterFor(ViewGroup parent) {
      LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      // getClass() throws NullPointerException if from returned null, so a non-null inflater is
      // always returned.
      inflater.getClass();
      return inflater;
  }

  public static TextClassifier textClassifierOf(Object holdingVariable) {
      // The cast is unchecked at the call site: null passes through, and a non-TextClassifier
      // throws ClassCastException.
      return (TextClassifier) holdingVariable;
  }

  public static String concat3(String prefix, String classfield, String suffix) {
      StringBuilder builder = new StringBuilder(prefix);
      return builder.append(classfield).append(suffix).toString();
  }

  public static String appendAll3(StringBuilder builder, String messageText, String variable, String suffix) {
      builder.append(messageText);
      builder.append(variable);
      builder.append(suffix);
      return builder.toString();
  }

  public static LogSessionId noSessionId() {
      return LogSessionId.LOG_SESSION_ID_NONE;
  }

  public static void fail() {
      throw new AssertionError();
  }

  public static void throwLengthMismatch(int streamSize, long contentLengthHeader) {
      try {
          // The IOException is passed through rethrow so that it escapes without a throws clause;
          // a stream of 10 with a header of 12 gives "Content-Length (12) and stream length (10)
          // disagree".
          throw new IOException("Content-Length (" + contentLengthHeader + ") and stream length (" + streamSize + ") disagree");
      } catch (Throwable undeclared$) {
          throw rethrow(undeclared$);
      }
  }

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable undeclaredThrowable) throws T {
      // The cast to T is erased at runtime, so the original exception propagates unchanged; the
      // RuntimeException return type lets callers write "throw rethrow(...)" so the compiler
      // treats the call as terminating.
      throw (T) undeclaredThrowable;
  }

  public static void throwStateWithIndex(int value, String messageText) {
      // The message is the text followed by the number, so "index " and 3 give "index 3".
      throw new IllegalStateException(new StringBuilder(messageText).append(value).toString().toString());
  }

  public static void throwIllegalArgument(int value, String messageText, Object message) {
      // The order is text, then value, then message, so "bad " with 3 and "x" gives "bad 3x".
      String s1 = new StringBuilder(messageText).append(value).append(message).toString();
      throw new IllegalArgumentException(s1);
  }

  public static void throwIndexOutOfBounds(int index, StringBuilder stringBuilder) {
      // The index is appended to the caller's own builder, so that builder is modified before the
      // exception is thrown.
      stringBuilder.append(index);
      String s = stringBuilder.toString();
      throw new IndexOutOfBoundsException(s);
  }

  public static void logError(Exception exception, StringBuilder text, String message) {
      // The exception's message (the text "null" if it has none) is appended to the caller's
      // builder, and message is passed to HMSLog.e as its first argument.
      text.append(exception.getMessage());
      HMSLog.e(message, text.toString());
  }

  public static void throwIllegalStateWithCause(Object classField, Object variable, Object messageText, Throwable exception) {
      // String concatenation turns any null piece into the text "null".
      String string = "" + classField + variable + messageText;
      throw new IllegalStateException(string, exception);
  }

  public static void throwDependency(Object classField, Object variable, String messageText) {
      // The order is text, then classField, then variable.
      throw new DependencyException(new StringBuilder(messageText).append(classField).append(variable).toString());
  }

  public static void throwIllegalState(Object classField, String messageText) {
      String s1 = new StringBuilder(messageText).append(classField).toString();
      throw new IllegalStateException(s1);
  }

  public static void throwFormatted(String messageText, Object[] variable) {
      // String.format uses the default locale; a malformed pattern throws IllegalFormatException,
      // itself an IllegalArgumentException, before the intended exception is built.
      String formatted = String.format(messageText, variable);
      throw new IllegalArgumentException(formatted);
  }

  public static void appendLists(StringBuilder builder, List classField, String s, List variable, String suffix) {
      // Each list is appended through its toString, for example "[1, 2]".
      builder.append(classField);
      builder.append(s);
      builder.append(variable);
      builder.append(suffix);
  }

  public static void appendBooleans(StringBuilder builder, boolean classField, String s, boolean variable, String suffix) {
      builder.append(classField);
      builder.append(s);
      builder.append(variable);
      builder.append(suffix);
  }

  public static void throwStateWithSuffix(int v, String s) {
      String s1 = new StringBuilder(s).append(v).toString();
      throw new IllegalStateException(s1.toString());
  }

  @Override
  public void accept(Object value) {
      // Kinds 3 to 6 only cast or ignore the value and have no effect; only the logging kinds do
      // anything.
      switch(this.kind) {
      case 3: {
          Unit unitValue = (Unit)value;
          Unit unitField = Unit.INSTANCE;
          return;
      }
      case 4:
          break;
      case 5: {
          Boolean flag = (Boolean)value;
          Unit unitField = Unit.INSTANCE;
          break;
      }
      case 6: {
          SendPostDto message = (SendPostDto)value;
          Unit unitField = Unit.INSTANCE;
          return;
      }
      // Kind 14 tags the log with the PUSH category and reports an fcm registration.
      case 14: {
          Timber.Forest logger = Timber.Forest;
          LogCategoryKt.tag(logger, LogCategory.PUSH);
          logger.i("register provider=fcm ok");
          return;
      }
      case 15: {
          Timber.Forest logger2 = Timber.Forest;
          LogCategoryKt.tag(logger2, LogCategory.PUSH);
          logger2.i("register provider=hms ok");
          return;
      }
      // Every kind not handled above, including 15's duplicate, logs the same hms message.
      default: {
          Timber.Forest logger3 = Timber.Forest;
          LogCategoryKt.tag(logger3, LogCategory.PUSH);
          logger3.i("register provider=hms ok");
          return;
      }
      }
  }
}
