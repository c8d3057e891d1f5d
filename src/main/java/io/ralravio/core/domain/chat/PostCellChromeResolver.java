/*
 * Resolves and memoizes thumbnail URLs by user id: both overloads check one shared LinkedHashMap
 * first and ask the ImageUrlProvider only on a miss, storing the answer for later calls.
 */
package io.ralravio.core.domain.chat;

import java.util.LinkedHashMap;

import javax.inject.Inject;

import unnamed.ImageUrlProvider;
import unnamed.Post;
import unnamed.SessionPreferences;

public final class PostCellChromeResolver {

  @Inject
  public PostCellChromeResolver(ImageUrlProvider imageSource,
      SessionPreferences dispatchers) {
    this.imageSource = imageSource;
    this.dispatchers = dispatchers;
    this.thumbUrlCache = new LinkedHashMap<>();
  }

  public final ImageUrlProvider imageSource;
  public final SessionPreferences dispatchers;
  // Thumbnail URLs keyed by user id.
  public final LinkedHashMap thumbUrlCache;

  /**
   * For example, calling getThumbUrl(7) twice calls getImageUrl once with an ImageIdRequest for 7,
   * and the second call reads the cache; a Post whose user id is 7 hits the same entry.
   */
  public final String getThumbUrl(int userId) {
    Integer key = Integer.valueOf(userId);
    LinkedHashMap data = this.thumbUrlCache;
    Object thumbUrl = data.get(key);
    // A stored null reads back as null, so a null thumb URL is fetched again on the next call;
    // entries are never removed.
    if (thumbUrl == null) {
      thumbUrl = this.imageSource.getImageUrl(new ImageIdRequest(userId), 0L).getThumbUrl();
      data.put(key, thumbUrl);
    }

    return (String) thumbUrl;
  }

  public final String getThumbUrl(Post post) {
    Integer userId = post.getUserId();
    LinkedHashMap data = this.thumbUrlCache;
    Object thumbUrl = data.get(userId);
    if (thumbUrl == null) {
      thumbUrl = this.imageSource.getImageUrl(post, 0L).getThumbUrl();
      data.put(userId, thumbUrl);
    }

    return (String) thumbUrl;
  }
}
