/*
 * Function1 that serves as many small mappers, selected by the id fixed at construction. invoke
 * casts its argument to the type that branch expects, so a mismatched argument throws
 * ClassCastException. Branches copy UI state objects with fixed values, rebuild a restored state
 * from a list, map stored file-link entities to FileLocalLink values, test whether a pair's first
 * value is 8, log a throwable, or run draft-post queries on a connection.
 */
package unnamed;

import io.ralravio.R;
import io.ralravio.core.data.file.DownloadsRepository;
import io.ralravio.databinding.FragmentDeferredPostsBinding;
import io.ralravio.ui.deferredposts.queue.DeferredPostsInQueuePresenter;

import java.util.ArrayList;
import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import timber.log.Timber;

public final class MappingFunction implements Function1 {
  public final int id;

  /**
   * The repository argument is not stored; it only selects id 17, the entity-to-link mapping.
   */
  public MappingFunction(DownloadsRepository downloadsRepository) {
    this.id = 17;
  }
  public MappingFunction(int i) {
    this.id = i;
  }

  @Override
  public final Object invoke(final Object o) {
    int i = this.id;
    boolean z = false;
    switch (i) {
      case 0:
        // Cases 0 and 2 differ only in the second argument to copy, true versus false.
        return ToggleState.copy((ToggleState) o, null, true, 1);
      case 1:
        return ((Endpoint) o).getApi();
      case 2:
        return ToggleState.copy((ToggleState) o, null, false, 1);
      case 3:
        // The list needs an Integer at index 0 and a Float at index 1; a null at either index
        // throws NullPointerException through getClass. The whole list is also handed to
        // IndexedValueSupplier with index 0.
        final List list = (List) o;
        final Object companion = RestoredState.Companion;
        Object obj = list.get(0);
        obj.getClass();
        final int intValue = (Integer) obj;
        Object obj2 = list.get(1);
        obj2.getClass();
        return new RestoredState(intValue, (Float) obj2, new IndexedValueSupplier(list, 0));
      case 4:
        return DeferredPostsInQueuePresenter.emptyUnit((Unit) o);
      case 5:
        return DeferredPostsFragment.selectSendTab((FragmentDeferredPostsBinding) o);
      case 6:
        // Cases 6 to 13 all copy a PostTimeState; cases 8 and 13 pass identical arguments, as do 9
        // and 12, so each pair gives the same result.
        return PostTimeState.copy((PostTimeState) o, false, null, null, false, null, false, false, 63);
      case 7:
        return PostTimeState.copy((PostTimeState) o, false, null, null, false, null, true, false, 95);
      case 8:
        return PostTimeState.copy((PostTimeState) o, false, null, null, false, null, false, false, 103);
      case 9:
        return PostTimeState.copy((PostTimeState) o, false, null, null, false, null, false, false, 95);
      case 10:
        return PostTimeState.copy((PostTimeState) o, true, null, null, false, null, false, false, 126);
      case 11:
        return PostTimeState.copy((PostTimeState) o, false, null, null, false, null, false, false, 126);
      case 12:
        return PostTimeState.copy((PostTimeState) o, false, null, null, false, null, false, false, 95);
      case 13:
        return PostTimeState.copy((PostTimeState) o, false, null, null, false, null, false, false, 103);
      case 14:
        return ItemMapper.map(o);
      case 15:
        Pair idItemPair = (Pair) o;
        int m = DownloadsRepository.stability;
        idItemPair.getClass();
        // True only when the pair's first value is 8; case 18 computes the same test in one
        // expression.
        if(((Number) idItemPair.getFirst()).intValue() == 8){
          z = true;
        }

        return z;
      case 16:
        Throwable th = (Throwable) o;
        int m2 = DownloadsRepository.stability;
        // Logs the error and returns Unit, so this branch can act as an error consumer.
        Timber.Forest.e(th);
        return Unit.INSTANCE;
      case 17:
        Iterable iterable = (List) o;
        int m3 = DownloadsRepository.stability;
        iterable.getClass();
        Iterable<FileLocalLinkEntity> iterable2 = (Iterable) iterable;
        // Presizes to the collection's size, or 10 when the iterable is not a Collection.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
        for (FileLocalLinkEntity next : iterable2) {
          next.getClass();
          // A null entry throws NullPointerException before it is mapped.
          arrayList.add(new FileLocalLink(next.getGuid(), next.getLocalName(), next.getLocalPath(), next.getDownloadId()));
        }
        return arrayList;
      case 18:
        Pair idItemPair2 = (Pair) o;
        int m4 = DownloadsRepository.stability;
        idItemPair2.getClass();
        return ((Number) idItemPair2.getFirst()).intValue() == 8 ? true : z;
      case 19:
        return DraftPostDao_Impl.queryAllDrafts((DatabaseConnection) o);
      case 20:

        return DraftPostDao_Impl.queryAllFlowable((DatabaseConnection) o);
      case 21:
        return DraftPostDao_Impl.queryAllFlow((DatabaseConnection) o);
      case 22:
        Offset offset = (Offset) o;
        // The offset is ignored and Unit is returned.
        return Unit.INSTANCE;
      case 23:
         PointerIconType it = (PointerIconType) o;
        MappingFunction function = SharedMappings.MAPPER;
        // Returns true for any argument.
        return true;

      case 24:
        // Case 24 sets the last field to the value createSpacing returns for R.string.withoutTeam.
        // Cases 25 to 28 and the default differ only in the first boolean and the trailing int.
        return TeamSelectionState.copy((TeamSelectionState) o, false, false, null, null, QueueDrainSubscriber.createSpacing(R.string.withoutTeam), 15);
      case 25:
        return TeamSelectionState.copy((TeamSelectionState) o, false, false, null, null, null, 30);
      case 26:
        return TeamSelectionState.copy((TeamSelectionState) o, false, false, null,  null, null, 28);
      case 27:
        return TeamSelectionState.copy((TeamSelectionState) o, false, false, null, null, null, 28);
      case 28:
        return TeamSelectionState.copy((TeamSelectionState) o, true, false, null, null, null, 30);
      // Covers every id above 28 as well as any negative id.
      default:
        return TeamSelectionState.copy((TeamSelectionState) o, false, false, null, null, null, 30);
      }
  }
}
