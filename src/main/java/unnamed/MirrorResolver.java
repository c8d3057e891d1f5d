package unnamed;

import java.net.URI;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Определяет зеркальные бэкенды по имени и по хосту фронтенда.
 */
public final class MirrorResolver {

    public static final MirrorResolver INSTANCE = new MirrorResolver();

    private static final String RU_PREFIX = "";

    private static final String MIRROR_NAME_SUFFIX = "_MIRROR";

    private static final String SCHEME_SEPARATOR = "://";

    private MirrorResolver() {
    }

    /**
     * true, если имя зеркала для хоста [current] (его собственное или имя
     * зеркала из [endpoints] с тем же хостом фронтенда) начинается с [RU_PREFIX].
     */
    public final boolean isRuMirror(Endpoint current, List<Endpoint> endpoints) {
        String currentHost = hostOrNull(current.getFrontend());
        if (currentHost == null) {
            return false;
        }
        String name = current.getName();
        String name2 = isMirrorByName(current) ? name : null;
        if (name2 == null) {
            Iterator<Endpoint> it = endpoints.iterator();
            Endpoint endpoint;
            while (true) {
                if (it.hasNext()) {
                    Endpoint candidate = it.next();
                    if (INSTANCE.isMirrorByName(candidate) && Intrinsics.areEqual(INSTANCE.hostOrNull(candidate.getFrontend()), currentHost)) {
                        endpoint = candidate;
                        break;
                    }
                } else {
                    endpoint = null;
                    break;
                }
            }
            Endpoint relatedMirror = endpoint;
            name2 = relatedMirror != null ? relatedMirror.getName() : null;
        }
        String backendName = name2;
        return backendName != null && StringsKt.startsWith(backendName, RU_PREFIX, true);
    }

    /**
     * Хост фронтенда [current], если он сам зеркало или в [endpoints] есть
     * зеркало с тем же хостом; иначе null.
     */
    public final String mirrorHostOf(Endpoint current, List<Endpoint> endpoints) {
        String currentHost = hostOrNull(current.getFrontend());
        if (currentHost == null) {
            return null;
        }
        boolean currentIsMirror = isMirrorByName(current);
        if (!currentIsMirror) {
            for (Endpoint it : endpoints) {
                if (INSTANCE.isMirrorByName(it) && Intrinsics.areEqual(INSTANCE.hostOrNull(it.getFrontend()), currentHost)) {
                    currentIsMirror = true;
                    break;
                }
            }
        }
        if (currentIsMirror) {
            return currentHost;
        }
        return null;
    }

    /** Зеркало = бэк, чьё имя заканчивается на "_MIRROR". */
    private final boolean isMirrorByName(Endpoint endpoint) {
        return StringsKt.endsWith(endpoint.getName(), MIRROR_NAME_SUFFIX, true);
    }

    // Хост фронтенда в нижнем регистре; адрес без схемы дополняется "https://",
    // для пустого или некорректного адреса — null.
    private final String hostOrNull(String frontend) {
        String f = StringsKt.trim(frontend).toString();
        if (!(f.length() > 0)) {
            f = null;
        }
        if (f == null) {
            return null;
        }
        if (!StringsKt.contains(f, SCHEME_SEPARATOR, false)) {
            f = "https://".concat(f);
        }
        String host;
        try {
            host = new URI(f).getHost();
        } catch (Throwable e) {
            host = null;
        }
        if (host == null) {
            return null;
        }
        return host.toLowerCase(Locale.ROOT);
    }
}
