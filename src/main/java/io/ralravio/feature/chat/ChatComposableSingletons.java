/*
 * Keeps chat composable content as static fields built once when the class initializes. Each
 * ComposableContent gets a fixed int key, a false flag and a content object, either a
 * ScreenPreviewLambda or a PreviewContent, made with a small index.
 */
package io.ralravio.feature.chat;

import unnamed.ComposableContent;
import unnamed.PreviewContent;
import unnamed.ScreenPreviewLambda;

public final class ChatComposableSingletons {
  /**
   * INSTANCE is the single shared holder; the content fields are static, so they exist without it.
   */
  public static final ChatComposableSingletons INSTANCE = new ChatComposableSingletons();

  public static final ComposableContent lambda1 = new ComposableContent(-1904438531, false, new ScreenPreviewLambda(28));

  public static final ComposableContent lambda2 = new ComposableContent(1062201579, false, new ScreenPreviewLambda(29));

  public static final ComposableContent lambda3 = new ComposableContent(483083720, false, new PreviewContent(0));

  public static final ComposableContent lambda4 = new ComposableContent(-259647503, false, new PreviewContent(1));

  static {
    new ComposableContent(420533206, false, new PreviewContent(2));
    new ComposableContent(-37626701, false, new PreviewContent(3));
    new ComposableContent(167909380, false, new PreviewContent(4));
    new ComposableContent(2065375088, false, new PreviewContent(5));
  }
}
