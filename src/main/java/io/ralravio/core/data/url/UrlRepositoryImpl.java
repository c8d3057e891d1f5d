/*
 * Turns domain objects into image URLs: a full URL and a small preview URL, both rooted at the
 * configured file host, plus a link-preview proxy URL for arbitrary external links. getImageUrl
 * picks a path shape by the runtime type of its argument and hands the common shapes to three
 * static helpers. Those helpers append onto the two shared StringBuilders, and the builders'
 * contents at return become the RalravioUrl. The session's current user id is read only for
 * private chats, and the host values are read from HostConfig on every call.
 */
package io.ralravio.core.data.url;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;

import javax.inject.Inject;

import unnamed.Chat;
import unnamed.ChatFile;
import unnamed.DeferredPost;
import unnamed.EditServerInfo;
import unnamed.GroupSearchResult;
import unnamed.HostConfig;
import unnamed.ImageUrlProvider;
import unnamed.Mention;
import unnamed.RalravioFile;
import unnamed.RalravioUrl;
import unnamed.RalravioUserDto;
import unnamed.RalravioUserEntity;
import unnamed.Post;
import unnamed.PostDto;
import unnamed.PostSendingEntity;
import unnamed.SessionPreferences;
import unnamed.UrlQueryBuilder;
import unnamed.UserEntity;
import unnamed.UserInfo2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;

public final class UrlRepositoryImpl implements ImageUrlProvider {
   /**
    * Supplies the current user's id, used to skip oneself when picking a private chat's avatar.
    */
   public final SessionPreferences userSession;
   /**
    * Supplies the file host for avatars and downloads, and the link-preview host for resolveUrl.
    */
   public final HostConfig hostConfig;

   static {
      new UrlRepositoryImpl.Companion(null);
   }

   @Inject
   public UrlRepositoryImpl(SessionPreferences userSession, HostConfig hostConfig) {
      this.userSession = userSession;
      this.hostConfig = hostConfig;
   }

   /**
    * Percent-encodes the whole input as a query value, so "a b&c" becomes "a+b%26c" and yields
    * linkPreviewHost + "/img?url=a+b%26c".
    */
   @Override
   public final String resolveUrl(String url) {
      try {
         String encoded = URLEncoder.encode(url, StandardCharsets.UTF_8.name());
         return this.hostConfig.getLinkPreviewHost() + "/img?url=" + encoded;
      } catch (Throwable thrown) {
         // URLEncoder.encode declares a checked exception; sneakyThrow rethrows it as-is, and the
         // leading throw tells the compiler this branch never returns.
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Path segments are appended right after the file host with no slash between them. The version
    * becomes an x query on avatar URLs, but file URLs do not carry it. Example: an EditServerInfo
    * with id 7 and version 3 gives host + "new/avatar/org/7" and host + "new/avatar/org/7/100",
    * each followed by x=3 via UrlQueryBuilder.appendQuery.
    */
   @Override
   public final RalravioUrl getImageUrl(Object source, long version) {
      StringBuilder url = new StringBuilder();
      StringBuilder urlSmall = new StringBuilder();
      url.append(this.hostConfig.getFileHost());
      urlSmall.append(this.hostConfig.getFileHost());
      if (source instanceof EditServerInfo) {
         EditServerInfo serverInfo = (EditServerInfo)source;
         url.append("new/avatar/org");
         url.append("/" + serverInfo.getId());
         urlSmall.append("new/avatar/org");
         urlSmall.append("/" + serverInfo.getId());
         urlSmall.append("/100");
         UrlQueryBuilder.appendQuery(urlSmall, "x", String.valueOf(version));
         UrlQueryBuilder.appendQuery(url, "x", String.valueOf(version));
         return new RalravioUrl(url.toString(), urlSmall.toString(), version);
      } else if (source instanceof UserEntity) {
         // User-like types get both URLs with explicit sizes: 400 for the full one and 100 for the
         // small one.
         appendUserAvatarSizedUrls(((UserEntity)source).getId(), url, urlSmall, version);
         return new RalravioUrl(url.toString(), urlSmall.toString(), version);
      } else if (source instanceof RalravioUserEntity) {
         appendUserAvatarSizedUrls(((RalravioUserEntity)source).getId(), url, urlSmall, version);
         return new RalravioUrl(url.toString(), urlSmall.toString(), version);
      } else if (source instanceof UserInfo2) {
         appendUserAvatarSizedUrls(((UserInfo2)source).getId(), url, urlSmall, version);
         return new RalravioUrl(url.toString(), urlSmall.toString(), version);
      } else if (source instanceof RalravioUserDto) {
         appendUserAvatarSizedUrls(((RalravioUserDto)source).getId(), url, urlSmall, version);
         return new RalravioUrl(url.toString(), urlSmall.toString(), version);
      } else if (source instanceof Post) {
         // Post types use the unsized full avatar path; only the small URL carries /100.
         appendUserAvatarUrls(((Post)source).getUserId(), url, urlSmall, version);
         return new RalravioUrl(url.toString(), urlSmall.toString(), version);
      } else if (source instanceof PostDto) {
         appendUserAvatarUrls(((PostDto)source).getUserId(), url, urlSmall, version);
         return new RalravioUrl(url.toString(), urlSmall.toString(), version);
      } else if (source instanceof PostSendingEntity) {
         appendUserAvatarUrls(((PostSendingEntity)source).getUser_id(), url, urlSmall, version);
         return new RalravioUrl(url.toString(), urlSmall.toString(), version);
      } else if (source instanceof DeferredPost) {
         // Builds the same URLs that appendUserAvatarUrls would build for this user id.
         DeferredPost deferredPost = (DeferredPost)source;
         url.append("new/avatar/user");
         url.append("/" + deferredPost.getUserId());
         urlSmall.append("new/avatar/user");
         urlSmall.append("/" + deferredPost.getUserId());
         urlSmall.append("/100");
         UrlQueryBuilder.appendQuery(urlSmall, "x", String.valueOf(version));
         UrlQueryBuilder.appendQuery(url, "x", String.valueOf(version));
         return new RalravioUrl(url.toString(), urlSmall.toString(), version);
      } else if (source instanceof ChatFile) {
         String guid = ((ChatFile)source).getGuid();
         // ChatFile previews ask for size 400, while RalravioFile below asks for 100.
         appendFileUrls(guid, ((ChatFile)source).getName(), url, urlSmall, 400);
         return new RalravioUrl(url.toString(), urlSmall.toString(), version);
      } else if (source instanceof RalravioFile) {
         String guid = ((RalravioFile)source).getGuid();
         appendFileUrls(guid, ((RalravioFile)source).getName(), url, urlSmall, 100);
         return new RalravioUrl(url.toString(), urlSmall.toString(), version);
      } else {
         if (source instanceof Chat) {
            if (!((Chat)source).getPm()) {
               // Group chats use the chat's own avatar, keyed by chat id.
               url.append("new/avatar/chat/" + ((Chat)source).getId());
               urlSmall.append("new/avatar/chat/" + ((Chat)source).getId());
               urlSmall.append("/100");
               UrlQueryBuilder.appendQuery(urlSmall, "x", String.valueOf(version));
               UrlQueryBuilder.appendQuery(url, "x", String.valueOf(version));
            } else {
               // A private chat shows the avatar of the first member other than the current user.
               Object match = null;
               Iterator iterator = ((Iterable)((Chat)source).getThreadUsersAll()).iterator();

               while(iterator.hasNext()) {
                  Object candidate = iterator.next();
                  // Each member entry is read as a Number and later cast to Integer, so the list
                  // must hold Integer ids.
                  int memberId = ((Number)candidate).intValue();
                  if (memberId != this.userSession.getUserId()) {
                     match = candidate;
                     break;
                  }
               }

               Integer userId = (Integer)match;
               // If every member is the current user, or the list is empty, no path is appended
               // and both URLs are just the file host.
               if (userId != null) {
                  appendUserAvatarSizedUrls(userId, url, urlSmall, version);
               }
            }

            return new RalravioUrl(url.toString(), urlSmall.toString(), version);
         } else if (source instanceof Mention) {
            Integer mentionUserId = ((Mention)source).getUserId();
            // A mention without a user id falls back to 0, giving ".../user/0/400" and
            // ".../user/0/100".
            int userId = mentionUserId != null ? mentionUserId.intValue() : 0;
            appendUserAvatarSizedUrls(userId, url, urlSmall, version);
            return new RalravioUrl(url.toString(), urlSmall.toString(), version);
         } else if (source instanceof GroupSearchResult) {
            Integer organizationId = ((GroupSearchResult)source).getOrganizationId();
            int orgId = organizationId != null ? organizationId : 0;
            // Unlike the other avatar paths, this one has no "new/" prefix; a null organization id
            // becomes 0.
            url.append("avatar/org/" + orgId);
            urlSmall.append("avatar/org/" + orgId);
            urlSmall.append("/100");
            UrlQueryBuilder.appendQuery(urlSmall, "x", String.valueOf(version));
            UrlQueryBuilder.appendQuery(url, "x", String.valueOf(version));
            return new RalravioUrl(url.toString(), urlSmall.toString(), version);
         } else {
            // Any other type, including null, gets a RalravioUrl from its no-argument constructor,
            // and the builders go unused.
            return new RalravioUrl();
         }
      }
   }

   /**
    * Example: userId 42 and version 5 give "new/avatar/user/42" and "new/avatar/user/42/100", each
    * then given x=5. Callers must pass builders that already hold the file host.
    */
   public static void appendUserAvatarUrls(int userId, StringBuilder url, StringBuilder urlSmall, long version) {
      url.append("new/avatar/user");
      url.append("/" + userId);
      urlSmall.append("new/avatar/user");
      urlSmall.append("/" + userId);
      urlSmall.append("/100");
      UrlQueryBuilder.appendQuery(urlSmall, "x", String.valueOf(version));
      UrlQueryBuilder.appendQuery(url, "x", String.valueOf(version));
   }

   /**
    * Example: userId 42 and version 5 give "new/avatar/user/42/400" and "new/avatar/user/42/100",
    * each then given x=5.
    */
   public static void appendUserAvatarSizedUrls(int userId, StringBuilder url, StringBuilder urlSmall, long version) {
      url.append("new/avatar/user" + "/" + userId + "/" + 400);
      urlSmall.append("new/avatar/user" + "/" + userId + "/" + 100);
      UrlQueryBuilder.appendQuery(urlSmall, "x", String.valueOf(version));
      UrlQueryBuilder.appendQuery(url, "x", String.valueOf(version));
   }

   /**
    * The full URL is the bare download path with no query. The small URL gets raw=1 when
    * StringsKt.contains(name, "svg", false) holds, and s=size otherwise.
    */
   public static void appendFileUrls(String guid, String name, StringBuilder url, StringBuilder urlSmall, int size) {
      url.append("new/download");
      url.append("/" + guid);
      urlSmall.append("new/download");
      urlSmall.append("/" + guid);
      // The match is case-sensitive and can fall anywhere in the name, so "logo.svg" gets raw=1
      // while "LOGO.SVG" gets s=400 or s=100.
      if (StringsKt.contains(name, "svg", false)) {
         UrlQueryBuilder.appendQuery(urlSmall, "raw", "1");
      } else {
         UrlQueryBuilder.appendQuery(urlSmall, "s", String.valueOf(size));
      }

   }

   // Rethrows a checked exception without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased at run time, so the original throwable propagates unchanged.
      throw (T) thrown;
   }

   public static final class Companion {
      public Companion(DefaultConstructorMarker marker) {
      }
   }
}
