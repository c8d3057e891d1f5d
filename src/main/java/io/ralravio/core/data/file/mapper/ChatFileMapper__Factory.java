/*
 * Creates ChatFileMapper for Toothpick without reading anything from the scope, because the
 * constructor takes no arguments. All flags are false, so each request yields a new mapper.
 */
package io.ralravio.core.data.file.mapper;

import toothpick.Factory;
import toothpick.Scope;

public final class ChatFileMapper__Factory implements Factory<ChatFileMapper> {
   @Override
   public boolean hasScopeAnnotation() {
      return false;
   }

   @Override
   public boolean hasSingletonAnnotation() {
      return false;
   }

   @Override
   public boolean hasReleasableAnnotation() {
      return false;
   }

   @Override
   public boolean hasProvidesSingletonAnnotation() {
      return false;
   }

   @Override
   public boolean hasProvidesReleasableAnnotation() {
      return false;
   }

   @Override
   public ChatFileMapper createInstance(Scope scope) {
      // The scope is ignored and getTargetScope is not called, since there is nothing to resolve.
      return new ChatFileMapper();
   }

   @Override
   public Scope getTargetScope(Scope scope) {
      return scope;
   }
}
