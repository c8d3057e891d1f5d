/*
 * Resource transform that returns the given resource unchanged at any size and adds nothing to the
 * disk cache key. A single instance is shared through INSTANCE.
 */
package unnamed;

import android.content.Context;

import java.security.MessageDigest;

public final class IdentityTransformation<T> implements ResourceTransform<T> {

  public static final IdentityTransformation INSTANCE = new IdentityTransformation<>();

  @Override
  public final void updateDiskCacheKey(final MessageDigest messageDigest) {
  }

  @Override
  public final HeldResource<T> transform(
      final Context context, final HeldResource<T> resource, final int width, final int height) {
    return resource;
  }
}
