/*
 * Carries the suspended state of FileDownloader.pollUntilDone between resumptions. The long and
 * object fields hold its locals, and label records where it stopped. invokeSuspend stores the
 * incoming result and calls pollUntilDone again with this object so that execution continues from
 * there.
 */
package io.ralravio.core.data.file;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;


@DebugMetadata(
   c = "io.ralravio.core.data.file.FileDownloader",
   f = "FileDownloader.kt",
   l = {112, 117, 122, 125},
   m = "pollUntilDone",
   v = 2
)
public final class PollUntilDoneContinuation extends ContinuationImpl {
   long J$0;
   long J$1;
   long J$2;
   Object L$0;
   Object L$1;
   Object L$2;
   Object L$3;
   int label;
   Object result;
   final FileDownloader this$0;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit marks the label, so pollUntilDone can tell it is being resumed with
      // this continuation rather than started afresh.
      this.label |= Integer.MIN_VALUE;
      return FileDownloader.pollUntilDone(this.this$0, null, 0L, null, null, 0L, this);
   }

   public PollUntilDoneContinuation(FileDownloader downloader, Continuation completion) {
      super(completion);
      this.this$0 = downloader;
   }
}
