package io.ralravio.start;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;

import org.robolectric.RuntimeEnvironment;

/**
 * The start's stand-in for another app that hands the app a link or a share: {@code open URI} is the VIEW intent of a
 * link, {@code share text TEXT} and {@code share files FILE ...} are SEND and SEND_MULTIPLE as a share sheet hands
 * them to the app that the user picks in it (an activity of the app that runs takes it as its new intent where Android
 * hands it on so: StartApp's open).
 */
final class StartLinks {

    private StartLinks() {
    }

    /** The intent of {@code open URI} or {@code share ...}, to the app's activity that takes it; FOLDER: where the files' paths start. */
    static Intent intent(String verb, String arg, File folder) {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent;
        if (verb.equals("open")) {
            // as a browser or another app opens it: the manifest's VIEW filter names only the built-in endpoints' hosts, so a
            // link to the endpoint set by hand reaches the app's launcher activity by its name (am start -a VIEW -d URI -n)
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(arg)).addCategory(Intent.CATEGORY_BROWSABLE)
                    .setComponent(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()).getComponent());
        } else if (arg.startsWith("text ")) {
            intent = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, arg.substring(5));
        } else if (arg.startsWith("files ")) {
            ArrayList<Uri> uris = new ArrayList<>();
            for (String name : arg.substring(6).trim().split("\\s+")) uris.add(StartHost.picked(folder, name));
            String type = uris.size() == 1 ? URLConnection.guessContentTypeFromName(uris.get(0).getLastPathSegment()) : null;
            intent = uris.size() == 1 ? new Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_STREAM, uris.get(0))
                    : new Intent(Intent.ACTION_SEND_MULTIPLE).putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
            intent.setType(type != null ? type : "*/*").addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            throw new IllegalArgumentException("share text TEXT | share files FILE ...: " + arg);
        }
        if (intent.getComponent() == null) {
            // the share sheet lists the activities whose filters take it; the user picks the app's
            ResolveInfo taker = null;
            for (ResolveInfo info : app.getPackageManager().queryIntentActivities(intent, 0)) {
                if (info.activityInfo.packageName.equals(app.getPackageName())) taker = info;
            }
            if (taker == null) throw new IllegalStateException("the app's manifest takes no " + intent);
            intent.setComponent(new ComponentName(taker.activityInfo.packageName, taker.activityInfo.name));
        }
        // started from another app: in a task of its own
        return intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
}
