/*
 * Carries out each step of syncing organisations between a remote API and a local DAO as one
 * function, and kind chooses the step. Kind 4 starts a sync from the stored entities: it sends
 * their ids and the newest update time, then chains kinds 1, 2 and 3 over an RxJava Single. In
 * that chain the server's diff deletes removed orgs, the new and updated orgs are loaded, and the
 * result is saved. Kinds 0 and 5 save fetched organisations and return the first one or the mapped
 * list, and any other kind triggers a repository refresh. The repository is the only state, and
 * every step shares it.
 */
package unnamed;

import io.ralravio.core.data.mappers.OrgMapper;
import io.ralravio.core.data.organization.OrgsRepository;

import java.time.Instant;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Single;

// Steps of the organisations sync of the repository; kind selects the step.
public final class OrgsSyncAction implements Function1 {
    /**
     * Values 0 to 5 pick a step; any other value falls through to the refresh.
     */
    public final int kind;
    public final OrgsRepository repository;

    public OrgsSyncAction(OrgsRepository $repository, int kind) {
        this.kind = kind;
        this.repository = $repository;
    }

    @Override
    public final Object invoke(Object p) {
        int kind = this.kind;
        OrgsRepository repo = this.repository;
        switch (kind) {
            case 0: {
                List list = (List) p;
                list.getClass();
                OrgsDao orgsDao = repo.orgsDao;
                Iterable items = (Iterable) list;
                // Sized to the input count, or to 10 when the iterable's size is not known.
                ArrayList<OrgEntity> entities = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
                for (EditServerInfo item : (Iterable<EditServerInfo>) items) {
                    entities.add(OrgMapper.toEntity(item));
                }
                orgsDao.saveOrgs(entities);
                // An empty list still calls saveOrgs with no entities and returns null.
                return (EditServerInfo) CollectionsKt.firstOrNull(list);
            }
            case 1: {
                OrgsDiff diff = (OrgsDiff) p;
                diff.getClass();
                // Deletion is skipped when nothing was removed; the returned list puts new orgs
                // before updated ones.
                if (!((Collection) diff.getRemoved()).isEmpty()) {
                    repo.orgsDao.deleteOrgs(diff.getRemoved());
                }
                return CollectionsKt.plus((Collection) diff.getNew(), (Iterable) diff.getUpdated());
            }
            case 2: {
                List list = (List) p;
                list.getClass();
                // Used as the flatMap step of the kind 4 chain.
                return repo.loadOrgs(list);
            }
            case 3: {
                List list = (List) p;
                list.getClass();
                OrgsDao orgsDao = repo.orgsDao;
                Iterable items = (Iterable) list;
                ArrayList<OrgEntity> entities = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
                for (EditServerInfo item : (Iterable<EditServerInfo>) items) {
                    entities.add(OrgMapper.toEntity(item));
                }
                orgsDao.saveOrgs(entities);
                // Unlike kind 0, returns the whole list as passed in, after saving it.
                return list;
            }
            case 4: {
                List list = (List) p;
                list.getClass();
                Iterable orgs = (Iterable) list;
                // Finds the most recently updated organisation.
                Iterator iterator = orgs.iterator();
                boolean hasNext = iterator.hasNext();
                String lastUpdated = null;
                Object latest;
                if (!hasNext) {
                    latest = null;
                } else {
                    latest = iterator.next();
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        OrgEntity current = (OrgEntity) latest;
                        OrgEntity candidate = (OrgEntity) next;
                        OffsetDateTime currentUpdated = current.getTime_updated();
                        Instant currentInstant;
                        long currentMillis;
                        // A missing update time counts as 0 ms, so such an org ranks below any org
                        // updated after the epoch.
                        if (currentUpdated != null && (currentInstant = currentUpdated.toInstant()) != null) {
                            currentMillis = currentInstant.toEpochMilli();
                        } else {
                            currentMillis = 0L;
                        }
                        OffsetDateTime candidateUpdated = candidate.getTime_updated();
                        Instant candidateInstant;
                        long candidateMillis;
                        if (candidateUpdated != null && (candidateInstant = candidateUpdated.toInstant()) != null) {
                            candidateMillis = candidateInstant.toEpochMilli();
                        } else {
                            candidateMillis = 0L;
                        }
                        // The strict comparison keeps the earlier of two orgs with equal times.
                        if (Intrinsics.compare(currentMillis, candidateMillis) < 0) {
                            latest = next;
                        }
                    }
                }
                OrgEntity latestOrg = (OrgEntity) latest;
                ArrayList ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(orgs, 10));
                for (OrgEntity org : (Iterable<OrgEntity>) orgs) {
                    ids.add(Integer.valueOf(org.getId()));
                }
                List idList = CollectionsKt.toList(ids);
                // lastUpdated stays null for an empty list, or when the newest org has no update
                // time, and the request is then built with null.
                if (latestOrg != null) {
                    OffsetDateTime timeUpdated = latestOrg.getTime_updated();
                    if (timeUpdated != null) {
                        lastUpdated = DateFormatter.format(timeUpdated);
                    }
                }
                OrgsApi api = repo.api;
                Iterable idItems = (Iterable) idList;
                ArrayList encodedIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(idItems, 10));
                // Each id is written in base 64 with the alphabet below; negative ids become empty.
                for (Number number : (Iterable<Number>) idItems) {
                    // Example: id 100 gives 100 % 64 = 36, the character 'A', then 100 / 64 = 1,
                    // the character '1'; digits come out least significant first, so reversing
                    // yields "1A".
                    long value = number.intValue();
                    String encoded;
                    if (value < 0L) {
                        encoded = "";
                    } else {
                        StringBuilder builder = new StringBuilder();
                        do {
                            builder = builder.append("0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ_."
                                    .charAt((int) (value % 64L)));
                            value /= 64L;
                        } while (value != 0L);
                        encoded = builder.reverse().toString();
                    }
                    encodedIds.add(encoded);
                }
                // Ids are joined with "/" and a limit of -1, so the list is never cut short with
                // "...".
                String joinedIds = kotlin.collections.CollectionsKt.joinToString(encodedIds, "/", "", "", -1, "...", null);
                RxSingle request = api.syncOrgs(new SyncOrgsRequest(joinedIds, lastUpdated));
                OrgsSyncAction applyDiff = new OrgsSyncAction(repo, 1);
                OrgsRxFunction applyDiffFunction = new OrgsRxFunction(applyDiff, 8);
                request.getClass();
                // Chain order: apply the diff (kind 1), load the new and updated orgs (kind 2),
                // then save them and emit the list (kind 3).
                Single diffed = new io.reactivex.internal.operators.single.SingleMap<>(request, applyDiffFunction);
                OrgsSyncAction load = new OrgsSyncAction(repo, 2);
                OrgsRxFunction loadFunction = new OrgsRxFunction(load, 9);
                Single loaded = new io.reactivex.internal.operators.single.SingleFlatMap<>(diffed, loadFunction);
                OrgsSyncAction save = new OrgsSyncAction(repo, 3);
                OrgsRxFunction saveFunction = new OrgsRxFunction(save, 10);
                return new io.reactivex.internal.operators.single.SingleMap<>(loaded, saveFunction);
            }
            case 5: {
                OrgsResponse response = (OrgsResponse) p;
                response.getClass();
                // Saves the mapped entities and returns them mapped back, so callers get what was
                // stored.
                ArrayList entities = OrgMapper.toEntities(response.getOrgs());
                repo.orgsDao.saveOrgs(entities);
                return OrgMapper.fromEntities(entities);
            }
            default: {
                OrgsEvent event = (OrgsEvent) p;
                // The event's contents are not read; any event just triggers a refresh.
                repo.refresh();
                return Unit.INSTANCE;
            }
        }
    }
}
