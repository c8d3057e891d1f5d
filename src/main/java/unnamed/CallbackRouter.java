/*
 * Runs one of many small callbacks through a single Function1, chosen by the integer fixed at
 * construction. Most branches check or cast the argument and return Unit. Several log a Throwable
 * through Timber. Others parse a deep link, delegate to the posts DAO, interactor, repository or
 * search fragment, build lists, or return a ChatFile id. The kind field is the only state, so one
 * instance always runs the same branch.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import io.ralravio.core.domain.link.PostLinkPreviewResolver;
import io.ralravio.core.storage.database.PostsLocalRepositoryImpl;
import io.ralravio.databinding.FragmentPostsSearchBinding;
import io.ralravio.ui.chat.interactors.PostsInteractor;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import timber.log.Timber;

public final class CallbackRouter implements Function1 {
    // Selects which callback invoke() runs.
    public final int kind;

    /**
     * The resolver argument is not stored; an instance built this way always runs the deep-link
     * check of case 0.
     */
    public CallbackRouter(PostLinkPreviewResolver resolver) {
        this.kind = 0;
    }

    public CallbackRouter(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object p0) {
        // Each branch casts p0 to the type it expects, so an argument of the wrong type throws
        // ClassCastException, and a null argument in the requireNonNull branches throws
        // NullPointerException.
        switch (kind) {
            case 0:
                Objects.requireNonNull((String) p0);
                InnerLink link = DeepLinkParser.parseDeepLink((String) p0);
                // The result is true only when the parser returns a PostLink or PostRef; any other
                // InnerLink type, or null, gives false.
                return Boolean.valueOf(link instanceof PostLink ? true : link instanceof PostRef);
            case 1:
                Objects.requireNonNull((String) p0);
                return Unit.INSTANCE;
            case 2:
                Objects.requireNonNull((String) p0);
                return Unit.INSTANCE;
            case 3:
                ((Float) p0).floatValue();
                return Unit.INSTANCE;
            case 4:
                ((Boolean) p0).booleanValue();
                return Unit.INSTANCE;
            case 5:
                Objects.requireNonNull((ArgumentHolder) p0);
                return Unit.INSTANCE;
            case 6:
                Objects.requireNonNull((BotAction) p0);
                return Unit.INSTANCE;
            case 7:
                Objects.requireNonNull((BotAction) p0);
                return Unit.INSTANCE;
            case 8:
                Objects.requireNonNull((String) p0);
                return Unit.INSTANCE;
            case 9:
                return PostsDaoImpl.queryPosts((DatabaseConnection) p0);
            case 10:
                return PostsInteractor.mapCount((Integer) p0);
            case 11:
                return PostsLocalRepositoryImpl.collectListResults((Object[]) p0);
            case 12:
                return Unit.INSTANCE;
            case 13:
                // This and the other Timber branches log the throwable at error level and return
                // Unit.
                Timber.Forest.e((Throwable) p0);
                return Unit.INSTANCE;
            case 14:
                Timber.Forest.e((Throwable) p0);
                return Unit.INSTANCE;
            case 15: {
                List list = (List) p0;
                Objects.requireNonNull(list);
                // collectionSizeOrDefault gives the list's size when it is a Collection and 10
                // otherwise, so the result array is presized to the input.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                for (UnsentPost post : (Iterable<UnsentPost>) list) {
                    // Each unsent post becomes a SendingPost in the SENDING state with the same
                    // chat id, text and uuid, and input order is kept.
                    arrayList.add(new SendingPost(post.getChat_id(), PostState.SENDING, post.getText(), post.getUuid()));
                }
                return arrayList;
            }
            case 16:
                return Unit.INSTANCE;
            case 17:
                Timber.Forest.e((Throwable) p0);
                return Unit.INSTANCE;
            case 18:
                return Unit.INSTANCE;
            case 19:
                Timber.Forest.e((Throwable) p0);
                return Unit.INSTANCE;
            case 20:
                return PostsSearchFragment.bindViews((FragmentPostsSearchBinding) p0);
            case 21:
                Timber.Forest.e((Throwable) p0);
                return Unit.INSTANCE;
            case 22:
                Timber.Forest.e((Throwable) p0);
                return Unit.INSTANCE;
            case 23:
                Timber.Forest.e((Throwable) p0);
                return Unit.INSTANCE;
            case 24:
                Timber.Forest.e((Throwable) p0);
                return Unit.INSTANCE;
            case 25:
                return Unit.INSTANCE;
            case 26: {
                // Text-processing activities of this app, or exported ones this app may start
                Context context = (Context) p0;
                // Flag 0 asks the package manager for all activities that accept
                // ACTION_PROCESS_TEXT with plain text.
                List<ResolveInfo> listQueryIntentActivities = context.getPackageManager().queryIntentActivities(new Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain"), 0);
                ArrayList arrayList = new ArrayList(listQueryIntentActivities.size());
                for (ResolveInfo resolveInfo : listQueryIntentActivities) {
                    // A checkSelfPermission result of 0 is PERMISSION_GRANTED, so an exported
                    // activity of another app that requires a permission this app lacks is
                    // dropped.
                    if (context.getPackageName().equals(resolveInfo.activityInfo.packageName) || (resolveInfo.activityInfo.exported && (resolveInfo.activityInfo.permission == null || context.checkSelfPermission(resolveInfo.activityInfo.permission) == 0))) {
                        arrayList.add(resolveInfo);
                    }
                }
                return arrayList;
            }
            case 27:
                Objects.requireNonNull((List) p0);
                return Unit.INSTANCE;
            case 28:
                Objects.requireNonNull((ChatFile) p0);
                return ((ChatFile) p0).getId();
            // Any kind above 28 or below 0 lands here and behaves exactly like case 28.
            default:
                Objects.requireNonNull((ChatFile) p0);
                return ((ChatFile) p0).getId();
        }
    }
}
