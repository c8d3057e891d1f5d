/*
 * Supplies on demand one of several objects built from a Context, with the branch picked by the
 * variant fixed at construction. Variants 3 and 4 return data-store files under one subdirectory
 * after FileChecks.verify, and 5 opens a SharedPreferences file. Any value outside 0 to 5,
 * negative ones included, goes to ContextFactories.create. Nothing is cached here, so each invoke
 * call runs its branch again.
 */
package unnamed;

import android.content.Context;

import io.ralravio.core.network.auth.cookie.EncryptedPrefsCookiePersistor;

import java.io.File;
import kotlin.jvm.functions.Function0;

public final class LazyProvider implements Function0
{
   public final int variant;
   public final Context context;
   
   public LazyProvider(final Context context, final int variant) {
      this.variant = variant;
      this.context = context;
   }
   
   @Override
   public final Object invoke() {
      int variant = this.variant;
      Context context = this.context;
      switch (variant) {
         case 0:
            {
               Object sentinel = ContextHolders.sentinel;
               return new ContextBackedStore(context);
            }
         case 1:
            return ContextLookup.resolve(context);
         case 2:
            return EncryptedPrefsCookiePersistor.create(context);
         case 3:
            {
               File file = DataFiles.dataStoreFile(context, "firebaseSessions/sessionConfigsDataStore.data");
               FileChecks.verify(file);
               return file;
            }
         case 4:
            {
               File file = DataFiles.dataStoreFile(context, "firebaseSessions/sessionDataStore.data");
               FileChecks.verify(file);
               return file;
            }
         case 5:
            {
               int flag = StoreSettings.flag;
               // Mode 0 is MODE_PRIVATE, so the preferences file is private to the app.
               return context.getSharedPreferences("chucker_preferences", 0);
            }
         default:
            return ContextFactories.create(context);
      }
   }
}
