package unnamed;

import kotlinx.coroutines.flow.Flow;
import io.reactivex.Flowable;
import java.util.List;

/**
 * Organization storage with one-shot reads, two observable forms, and batch save and delete.
 */
public interface OrgDataSource {
    void deleteOrgs(List<Integer> list);

    OrgEntity getOrganizationById(int id);

    List<OrgEntity> getOrgs();

    Flow<List<OrgEntity>> getOrgsFlow();

    Flowable<List<OrgEntity>> getOrgsFlowable();

    void saveOrgs(List<OrgEntity> list);
}
