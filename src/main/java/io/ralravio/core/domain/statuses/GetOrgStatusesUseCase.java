/*
 * Builds the list of status strings shown for a user across organizations and hands it to
 * OrgStatusesDelegate for caching. updateStatuses pairs each EditServerInfo with the
 * OrganizationsStatusDto that has the same id, cleans its text, and appends the user's presence
 * extra as a final entry. It then runs cacheRichStatusesCoroutine on the delegate's IO dispatcher.
 * getImageThumbUrl derives an organization's thumbnail URL, using the update time as the
 * invalidation key. Both methods are static and take the use case as their first argument in order
 * to reach its injected collaborators.
 */
package io.ralravio.core.domain.statuses;

import io.ralravio.core.data.organization.OrgStatusesDelegate;
import io.ralravio.core.data.organization.OrgsRepository;
import io.ralravio.core.domain.avatar.GetImageUrlUseCase;
import io.ralravio.core.domain.presence.GetUserPresenceUseCase;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import unnamed.CacheRichStatusesCoroutineKt;
import unnamed.DispatcherProvider;
import unnamed.EditServerInfo;
import unnamed.OrganizationsStatusDto;
import unnamed.RalravioUrl;
import unnamed.HtmlTextKt;
import unnamed.StringUtils;
import unnamed.UserPresence;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;

public final class GetOrgStatusesUseCase {
   public final OrgsRepository orgsRepository;

   public final OrgStatusesDelegate orgStatusesDelegate;

   public final GetUserPresenceUseCase userPresenceUseCase;

   public final GetImageUrlUseCase imageUrlUseCase;

   public final DispatcherProvider dispatchers;

   @Inject
   public GetOrgStatusesUseCase(OrgsRepository orgsRepository0, OrgStatusesDelegate orgStatusesDelegate0, GetUserPresenceUseCase userPresenceUseCase0, GetImageUrlUseCase imageUrlUseCase0, DispatcherProvider dispatcher0)
   {
      super();
      
      this.orgsRepository = orgsRepository0;
      this.orgStatusesDelegate = orgStatusesDelegate0;
      this.userPresenceUseCase = userPresenceUseCase0;
      this.imageUrlUseCase = imageUrlUseCase0;
      this.dispatchers = dispatcher0;
   }

   /**
    * The invalidate key is the update time in whole seconds since the epoch, so a later edit gives
    * a larger key. With no update time, it falls back to RalravioUrl.Companion.getInvalidateKey().
    */
   public static final String getImageThumbUrl(GetOrgStatusesUseCase useCase, EditServerInfo editServerInfo)
   {
      GetImageUrlUseCase imageUrlUseCase = useCase.imageUrlUseCase;
      OffsetDateTime timeUpdated = editServerInfo.getTimeUpdated();
      long invalidateKey;
      if (timeUpdated != null)
      {
         invalidateKey = timeUpdated.toEpochSecond();
      } else {
         invalidateKey = RalravioUrl.Companion.getInvalidateKey();
      }
      return imageUrlUseCase.imageUrlProvider.getImageUrl(editServerInfo, invalidateKey).getThumbUrl();
   }

   /**
    * Returns one string per entry of editInfo, in editInfo's order, plus one trailing entry, so
    * three organizations yield a four-element list. The value returned is whatever withContext
    * returns for the given continuation.
    */
   public static final Object updateStatuses(GetOrgStatusesUseCase useCase, int userId, List editInfo, List statuses, Continuation continuation)
   {
      Iterable orgs = (Iterable) editInfo;
      // collectionSizeOrDefault presizes the list to editInfo's size, or to 10 when editInfo is
      // not a Collection.
      ArrayList orgStatuses = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(orgs, 10));
      Iterator orgIterator = orgs.iterator();

      // One status per organization, empty when the organization has none
      while (orgIterator.hasNext()) {
         EditServerInfo info = (EditServerInfo) orgIterator.next();
         // A linear search finds the first DTO whose orgId equals the organization's id, so later
         // duplicates are ignored. The cost grows as organizations times statuses.
         Iterator statusIterator = ((Iterable) statuses).iterator();
         Object match;
         do {
            if (!statusIterator.hasNext()) {
               match = null;
               break;
            }
            match = statusIterator.next();
         } while (((OrganizationsStatusDto) match).getOrgId() != info.getId());

         OrganizationsStatusDto orgStatus = (OrganizationsStatusDto) match;
         String normalized = null;
         if (orgStatus != null) {
            String status = orgStatus.getStatus();
            if (status != null) {
               // Blank lines are removed before HTML entities are unescaped. A matching DTO whose
               // status is null also yields an empty string, which keeps positions aligned with
               // editInfo.
               normalized = HtmlTextKt.unescapeHtml(StringUtils.removeBlankLines(status));
            }
         }
         orgStatuses.add(normalized != null ? normalized : "");
      }

      // Presence is looked up by userId in the presence source's map. A user with no entry, or one
      // with a null extra, contributes an empty string.
      UserPresence presence = useCase.userPresenceUseCase.presenceSource.getPresences().get(userId);
      String extra;
      if (presence != null) {
         extra = presence.getExtra();
      } else {
         extra = null;
      }

      // The user's presence extra is appended after the organization statuses
      String commonStatus = extra != null ? extra : "";

      OrgStatusesDelegate delegate = useCase.orgStatusesDelegate;
      // plus builds a new list with commonStatus last and leaves orgStatuses itself unchanged.
      ArrayList allStatuses = (ArrayList) CollectionsKt.plus(orgStatuses, commonStatus);
      // The caching runs on the delegate's io() dispatcher, and withContext suspends the caller
      // until cacheRichStatusesCoroutine completes.
      return BuildersKt.withContext(delegate.getDispatchers().io(), (scope, cont) -> CacheRichStatusesCoroutineKt.cacheRichStatusesCoroutine(delegate, userId, allStatuses, cont), continuation);
   }
}
