package unnamed;

import kotlin.coroutines.Continuation;

public interface DataSource2<T> {
   DataFlow<T> getData();

   /**
    * Suspend-style call: the continuation comes last and the result is returned as Object.
    */
   Object load(Callback2 transform, Continuation continuation);
}
